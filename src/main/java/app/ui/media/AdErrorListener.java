/*
 * Shows the ad network's error text as a short toast in whichever screen or list row requested the
 * ad. Each constructor accepts one kind of owner and records a matching kind number from 0 to 8.
 * adError uses that number to cast the owner back and find a Context: list holders reach it
 * through their enclosing adapter or task, and activities serve as the Context themselves. Only
 * the constructors set kind, so the cast in each branch matches the type of the stored owner.
 */
package app.ui.media;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

import app.reward.SearchResultsAdapter;

import java.util.Objects;

public final class AdErrorListener implements OnAdError {
    /**
     * Tag from 0 to 8, fixed by whichever constructor was called; it picks both the branch and the
     * cast in adError.
     */
    public final int kind;
    /**
     * The object that requested the ad, stored untyped so that one field can hold any of the nine
     * owner types.
     */
    public final Object owner;

    public AdErrorListener(LatestEpisodesAdapter.EpisodeViewHolder reviewAdRewardOwner) {
        this.kind = 0;
        this.owner = reviewAdRewardOwner;
    }

    public AdErrorListener(BaseTask.MediaAdapterHolder mediaAdapterHolder) {
        this.kind = 1;
        this.owner = mediaAdapterHolder;
    }

    public AdErrorListener(HomeAdapter.HomeAdapterHolder homeAdapterHolder) {
        this.kind = 2;
        this.owner = homeAdapterHolder;
    }

    public AdErrorListener(MovieDetailsActivity movieDetailsActivity) {
        this.kind = 3;
        this.owner = movieDetailsActivity;
    }

    public AdErrorListener(MovieNotificationLaunchActivity movieNotificationLaunchActivity) {
        this.kind = 4;
        this.owner = movieNotificationLaunchActivity;
    }

    public AdErrorListener(SearchResultsAdapter.MediaPlayHandler mediaPlayHandler) {
        this.kind = 5;
        this.owner = mediaPlayHandler;
    }

    public AdErrorListener(EpisodeDetailsActivity episodeDetailsActivity) {
        this.kind = 6;
        this.owner = episodeDetailsActivity;
    }

    public AdErrorListener(ValleVoActivity valleVoActivity) {
        this.kind = 7;
        this.owner = valleVoActivity;
    }

    public AdErrorListener(StreamingetailsActivity streamingetailsActivity) {
        this.kind = 8;
        this.owner = streamingetailsActivity;
    }

    @Override // com.appnext.core.callbacks.OnAdError
    public final void adError(String str) {
        // Duration 0 is Toast.LENGTH_SHORT. Joining with the empty string turns a null message
        // into the text "null" instead of throwing.
        switch (this.kind) {
            // Holder-based owners have no Context of their own, so the toast uses the context
            // field of the adapter or task that contains them.
            case 0:
                Toast.makeText(((LatestEpisodesAdapter.EpisodeViewHolder) this.owner).outer.context, "" + str, 0).show();
                return;
            case 1:
                Toast.makeText(((BaseTask.MediaAdapterHolder) this.owner).task.context, "" + str, 0).show();
                return;
            case 2:
                Toast.makeText(((HomeAdapter.HomeAdapterHolder) this.owner).outer.context, "" + str, 0).show();
                return;
            // Activity owners are Contexts, so the activity itself is passed to makeText.
            case 3:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.owner;
                int i = MovieDetailsActivity.STATE;
                Objects.requireNonNull(movieDetailsActivity);
                Toast.makeText(movieDetailsActivity, "" + str, 0).show();
                return;
            case 4:
                MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.owner;
                Objects.requireNonNull(movieNotificationLaunchActivity);
                Toast.makeText(movieNotificationLaunchActivity, "" + str, 0).show();
                return;
            case 5:
                Toast.makeText(((SearchResultsAdapter.MediaPlayHandler) this.owner).adapter.context, "" + str, 0).show();
                return;
            case 6:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.owner;
                Objects.requireNonNull(episodeDetailsActivity);
                Toast.makeText(episodeDetailsActivity, "" + str, 0).show();
                return;
            case 7:
                ValleVoActivity valleVoActivity = (ValleVoActivity) this.owner;
                Objects.requireNonNull(valleVoActivity);
                Toast.makeText(valleVoActivity, "" + str, 0).show();
                return;
            // Kind 8 lands here, since it is the only value the constructors set that no case
            // above matches.
            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.owner;
                Objects.requireNonNull(streamingetailsActivity);
                Toast.makeText(streamingetailsActivity, "" + str, 0).show();
                return;
        }
    }
}
