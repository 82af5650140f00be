package app.ui.media;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.ads.EpisodesAdapter;
import model.SeasonDetail;

/**
 * The "watch ads to play" button of the player's episode list: shows a rewarded ad and plays the
 * episode once the ad has been shown.
 */
public final class SeriesFragment implements View.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final SeasonDetail episode;
    public final int position;
    public final Dialog dialog;

    public SeriesFragment(EpisodesAdapter.EpisodeViewHolder holder, Context context, SeasonDetail episode, int position, Dialog dialog) {
        this.holder = holder;
        this.context = context;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        new StartAppAd(context).showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
            }

            @Override
            public void adDisplayed(Ad ad) {
                holder.playEpisode(episode, position, context);
            }

            @Override
            public void adClicked(Ad ad) {
            }

            @Override
            public void adNotDisplayed(Ad ad) {
            }
        });
        dialog.dismiss();
    }
}
