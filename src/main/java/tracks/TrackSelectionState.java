/*
 * Keeps one TrackOverride per renderer index in a SparseArray, each holding a disabled flag and an
 * override list; both fields stay mutable after creation.
 */
package tracks;

import android.util.SparseArray;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.List;

/** The track choice made in the player's track dialog: per renderer index, whether it is off and its overrides. */
public final class TrackSelectionState {
    public static int classInitTrigger;

    /**
     * A renderer with no entry returns null from get, so callers need a default for that case.
     */
    public final SparseArray<TrackOverride> overrides = new SparseArray<>();

    /** One renderer's choice. */
    public static final class TrackOverride {
        public boolean disabled;
        public List<DefaultTrackSelector.SelectionOverride> selectionOverrides;

        public TrackOverride(boolean disabled, List<DefaultTrackSelector.SelectionOverride> selectionOverrides) {
            this.disabled = disabled;
            this.selectionOverrides = selectionOverrides;
        }
    }
}
