/*
 * Holds free, total and maximum runtime memory, plus hasValues, which tells a real reading apart
 * from the no-argument constructor's zeros.
 */
package crashreport;

/** The runtime's memory figures at the time of a crash; empty when none were read. */
public final class MemoryInfo {
    public final long freeMemory;
    public final long totalMemory;
    public final long maxMemory;
    public final boolean hasValues;

    public MemoryInfo(long freeMemory, long totalMemory, long maxMemory, boolean hasValues) {
        this.freeMemory = freeMemory;
        this.totalMemory = totalMemory;
        this.maxMemory = maxMemory;
        this.hasValues = hasValues;
    }

    public MemoryInfo() {
        this(0L, 0L, 0L, false);
    }
}
