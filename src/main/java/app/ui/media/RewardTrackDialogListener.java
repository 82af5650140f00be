/*
 * Serves as either a rewarded-ad callback or an ExoPlayer track-dialog callback, depending on
 * which constructor built it. The four fields are untyped, and their meaning comes from the
 * constructor. In the ad case they hold an episode dialog item, a content-type string, an episode
 * and an index. In the track case they hold a track selector, its parameters, a track group array
 * and a renderer index. Each callback casts the fields back to the types its constructor stored.
 */
package app.ui.media;

import com.lanbevel.data.model.episode.LatestEpisodes;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.Map;
import java.util.Objects;

public final class RewardTrackDialogListener implements OnUserEarnedRewardListener, TrackSelectionDialogBuilder.DialogCallback {
    public final Object target;
    public final Object argument;
    public final Object payload;
    public final int index;

    /**
     * Builds the rewarded-ad form, which onUserEarnedReward uses.
     */
    public RewardTrackDialogListener(EpisodeDialogHelper.EpisodeDialogItem episodeDialogItem, String str, LatestEpisodes latestEpisodes, int i) {
        this.target = episodeDialogItem;
        this.argument = str;
        this.payload = latestEpisodes;
        this.index = i;
    }

    /**
     * Builds the track-dialog form, which onTracksSelected uses.
     */
    public RewardTrackDialogListener(DefaultTrackSelector defaultTrackSelector, DefaultTrackSelector.Parameters parameters, int i, TrackGroupArray trackGroupArray) {
        this.target = defaultTrackSelector;
        this.argument = parameters;
        this.index = i;
        this.payload = trackGroupArray;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        EpisodeDialogHelper.EpisodeDialogItem episodeDialogItem = (EpisodeDialogHelper.EpisodeDialogItem) this.target;
        String str = (String) this.argument;
        LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
        int i = this.index;
        Objects.requireNonNull(episodeDialogItem);
        // Only the exact string "serie" plays a series episode with the stored index; any other
        // string plays a single episode. A null string throws here.
        if (str.equals("serie")) {
            episodeDialogItem.playSerieEpisode(latestEpisodes, i);
        } else {
            episodeDialogItem.playEpisode(latestEpisodes);
        }
    }

    /**
     * Valid only when built with the track-selector constructor. Applies the dialog result to the
     * stored selector: the renderer at index is disabled or not, and the chosen overrides replace
     * those of the stored groups.
     */
    @Override // com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder.DialogCallback
    public void onTracksSelected(boolean z, Map<TrackGroup, TrackSelectionOverride> overrides) {
        TrackGroupArray groups = (TrackGroupArray) this.payload;
        // buildUpon starts from the stored parameters, so other settings carry over. The stored
        // parameters are never replaced, so every call starts from the same snapshot.
        DefaultTrackSelector.Parameters.Builder builder = ((DefaultTrackSelector.Parameters) this.argument).buildUpon().setRendererDisabled(this.index, z);
        for (int g = 0; g < groups.length; g++) {
            builder.clearOverride(groups.get(g));
        }
        for (TrackSelectionOverride override : overrides.values()) {
            builder.addOverride(override);
        }
        ((DefaultTrackSelector) this.target).setParameters(builder);
    }
}
