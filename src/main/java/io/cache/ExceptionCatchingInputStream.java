package io.cache;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Wraps a stream and records the last IOException from read or skip before rethrowing it, so the
 * failure can still be checked after the caller has moved on.
 */
public final class ExceptionCatchingInputStream extends InputStream {
    /**
     * Holds released instances; access is guarded by synchronizing on the queue itself.
     */
    public static final Queue<ExceptionCatchingInputStream> POOL;
    public IOException exception;
    public InputStream wrapped;
    static {
        POOL = new ArrayDeque(0);
    }

    public final int available() throws IOException {
        return this.wrapped.available();
    }

    public final void close() throws IOException {
        this.wrapped.close();
    }

    public final void mark(int i) {
        this.wrapped.mark(i);
    }

    public final boolean markSupported() {
        return this.wrapped.markSupported();
    }

    public final int read() throws IOException {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            // Only read and skip record exceptions; available, close, mark and reset pass failures
            // through unrecorded.
            this.exception = e;
            throw e;
        }
    }

    /**
     * Does not close wrapped. After release, wrapped is null, so any further call on this instance
     * throws NullPointerException until a new stream is set.
     */
    public final void release() {
        this.exception = null;
        this.wrapped = null;
        Queue queue = POOL;
        synchronized (queue) {
            ((ArrayDeque) queue).offer(this);
        }
    }

    public final synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    public final long skip(long j) throws IOException {
        try {
            return this.wrapped.skip(j);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    public final int read(byte[] buffer) throws IOException {
        try {
            return this.wrapped.read(buffer);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    public final int read(byte[] buffer, int i, int length) throws IOException {
        try {
            return this.wrapped.read(buffer, i, length);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }
}
