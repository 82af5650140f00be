/*
 * Wraps a LiveData phase that observers watch; each phase maps to a bar percentage, so DONE gives
 * 100 while IDLE and FETCHING both give 0.
 */
package status;

import androidx.lifecycle.LiveData;

/** The state of a fetch that a progress bar shows: its current phase, as live data. */
public class FetchStatus {
    public LiveData<Phase> phase;

    public FetchStatus(LiveData<Phase> phase) {
        this.phase = phase;
    }

    /** Where a fetch stands; the bar shows only while fetching. */
    public enum Phase {
        IDLE, FETCHING, DONE;

        /** The percentage shown by the bar: full once done, else none. */
        public int progress() {
            return this == DONE ? 100 : 0;
        }
    }
}
