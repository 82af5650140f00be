/*
 * A filter stream that, after mark, refuses to read or skip more bytes than the mark's read limit,
 * so the position stays within the range a reset can return to. The limit counts down as bytes are
 * consumed, and reset clears it.
 */
package io.cache;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MarkLimitInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means no mark limit is set
    public int readLimit;

    public MarkLimitInputStream(InputStream inputStream) {
        super(inputStream);
        this.readLimit = Integer.MIN_VALUE;
    }

    public int available() throws IOException {
        return this.readLimit == Integer.MIN_VALUE ? super.available() : Math.min(this.readLimit, super.available());
    }

    /**
     * Caps a request at the remaining limit. It returns -1 when the limit is used up, the limit
     * when the request exceeds it, and otherwise the request. Example: limit 5 and a request of 8
     * gives 5.
     */
    public final long getAllowedBytes(long j) {
        if (this.readLimit == 0) {
            return -1;
        }
        if (this.readLimit != Integer.MIN_VALUE && j > ((long) this.readLimit)) {
            return (long) this.readLimit;
        }
        return j;
    }

    /**
     * Lowers the remaining limit by the bytes actually consumed. A count of -1 (end of stream)
     * leaves the limit as it is.
     */
    public final void consumeLimit(long j) {
        if (this.readLimit != Integer.MIN_VALUE && j != -1) {
            this.readLimit = (int) (((long) this.readLimit) - j);
        }
    }

    public synchronized void mark(int i) {
        super.mark(i);
        this.readLimit = i;
    }

    public int read() throws IOException {
        if (getAllowedBytes(1) == -1) {
            return -1;
        }
        int read = super.read();
        consumeLimit(1);
        return read;
    }

    public synchronized void reset() throws IOException {
        super.reset();
        this.readLimit = Integer.MIN_VALUE;
    }

    public long skip(long j) throws IOException {
        j = getAllowedBytes(j);
        if (j == -1) {
            // When the limit is used up, skip reports 0 bytes skipped, while the read methods
            // report -1.
            return 0;
        }
        j = super.skip(j);
        consumeLimit(j);
        return j;
    }

    public int read(byte[] buffer, int i, int length) throws IOException {
        length = (int) getAllowedBytes((long) length);
        if (length == -1) {
            return -1;
        }
        i = super.read(buffer, i, length);
        consumeLimit((long) i);
        return i;
    }
}
