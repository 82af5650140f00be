package tracking;

/** The moments (milliseconds into the ad) at which the ad's progress is reported. */
public class TimestampTracker {
    /**
     * Starts as an empty array, not null; the setter stores the given array itself, without
     * copying it.
     */
    private long[] timestamps = new long[0];

    public void setTimestamps(long[] timestamps) {
        this.timestamps = timestamps;
    }

    public long[] getTimestamps() {
        return timestamps;
    }
}
