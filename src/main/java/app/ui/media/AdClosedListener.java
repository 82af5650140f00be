/*
 * Appnext close callback that resumes playback once an ad is dismissed. Each of the three
 * constructors stores its caller and arguments in shared Object fields and fixes a type code.
 * onAdClosed switches on that code, casts the fields back to the types that constructor took and
 * calls the matching play method. The casts hold because one constructor always sets the type and
 * the field contents together.
 */
package app.ui.media;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;
import com.lanbevel.data.model.episode.LatestEpisodes;

import java.util.Objects;

import app.ads.AdConfigurator;
import app.ads.EpisodesAdapter;
import model.SeasonDetail;

public final class AdClosedListener implements OnAdClosed {
    public final int type;
    /**
     * The object whose play method is called back. item, position and extra hold its arguments,
     * and item and extra mean different things for each type.
     */
    public final Object receiver;
    public final Object item;
    public final int position;
    public final Object extra;

    @Override
    public final void onAdClosed() {
        // Code 0 comes from the dialog-item constructor and 1 from the ad-loader one. Code 2 comes
        // from the view-holder one and reaches default.
        switch (this.type) {
            case 0: {
                EpisodeDialogHelper.EpisodeDialogItem episodeListHolder = (EpisodeDialogHelper.EpisodeDialogItem) this.receiver;
                String v = (String) this.item;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.extra;
                int p = this.position;
                Objects.requireNonNull(episodeListHolder);
                // Only the exact string "serie" plays a series episode with the position. Any
                // other value plays the episode as anime without it, and a null item throws here.
                if (v.equals("serie")) {
                    episodeListHolder.loadSerieEpisode(latestEpisodes, p);
                    break;
                }
                episodeListHolder.loadAnimeEpisode(latestEpisodes);
                break;
            }
            case 1: {
                AdConfigurator.AdLoader2 vprPossisionsList = (AdConfigurator.AdLoader2) this.receiver;
                SeasonDetail v = (SeasonDetail) this.item;
                int p = this.position;
                Context context = (Context) this.extra;
                int vprPossisions = AdConfigurator.AdLoader2.initMarker;
                vprPossisionsList.startEpisode(v, p, context);
                break;
            }
            default: {

                EpisodesAdapter.EpisodeViewHolder episodesAdapter = (EpisodesAdapter.EpisodeViewHolder) this.receiver;
                SeasonDetail p = (SeasonDetail) this.item;
                int c = this.position;
                Context context = (Context) this.extra;
                int beginMediaNotif = EpisodesAdapter.EpisodeViewHolder.VIEW_TYPE;
                episodesAdapter.playEpisode(p, c, context);
                break;
            }
        }
    }

    public AdClosedListener(AdConfigurator.AdLoader2 receiver, SeasonDetail item, int position, Context extra) {
        this.type = 1;
        this.receiver = receiver;
        this.item = item;
        this.position = position;
        this.extra = extra;
    }

    public AdClosedListener(EpisodesAdapter.EpisodeViewHolder receiver, SeasonDetail item, int position, Context extra) {
        this.type = 2;
        this.receiver = receiver;
        this.item = item;
        this.position = position;
        this.extra = extra;
    }

    public AdClosedListener(EpisodeDialogHelper.EpisodeDialogItem receiver, String item, LatestEpisodes extra, int position) {
        this.type = 0;
        this.receiver = receiver;
        this.item = item;
        this.extra = extra;
        this.position = position;
    }
}
