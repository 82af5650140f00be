/*
 * Receives the array of ad progress moments together with a skipFirst flag.
 */
package network;

/** Given the moments of the ad at which its progress is reported. */
public interface TimestampCallback {
    void submitTimestamps(long[] timestamps, boolean skipFirst);
}
