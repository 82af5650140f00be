/*
 * Wraps a stream whose total length is known in advance and counts the bytes read through it. If
 * the stream ends before contentLength bytes have arrived, the read throws an IOException instead
 * of ending normally.
 */
package io.cache;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ContentLengthInputStream extends FilterInputStream {
    public final long contentLength;
    public int bytesRead;

    public ContentLengthInputStream(InputStream inputStream, long contentLength) {
        super(inputStream);
        this.contentLength = contentLength;
    }

    public final synchronized int available() throws IOException {
        // Returns the larger of the bytes still expected and the wrapped stream's ready count,
        // cast to int. Example: length 100, 40 read and 10 buffered gives 60.
        return (int) Math.max(this.contentLength - ((long) this.bytesRead), (long) this.in.available());
    }

    /**
     * Adds a non-negative count to bytesRead. A result of -1 means end of stream, and it throws if
     * bytes are still owed. The count is returned unchanged.
     */
    public final int onBytesRead(int count) throws IOException {
        if (count >= 0) {
            this.bytesRead += count;
        } else if (this.contentLength - ((long) this.bytesRead) > 0) {
            throw new IOException("Failed to read all expected data, expected: " + this.contentLength + ", but read: " + this.bytesRead);
        }
        return count;
    }

    public final synchronized int read() throws IOException {
        int read = super.read();
        // One byte read counts as 1. End of stream is passed on as -1 so that the shortfall check
        // runs.
        int delta = 1;
        if (read < 0) {
            delta = -1;
        }
        onBytesRead(delta);
        return read;
    }

    public final synchronized int read(byte[] buffer, int i, int length) throws IOException {
        return onBytesRead(super.read(buffer, i, length));
    }

    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }
}
