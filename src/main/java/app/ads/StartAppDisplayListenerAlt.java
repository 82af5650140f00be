/*
 * StartApp display listener that calls the episode holder's playEpisode with the stored season
 * item, position and context the moment the ad is displayed. No other event acts, so an ad that is
 * never displayed never starts the episode from here.
 */
package app.ads;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import model.SeasonDetail;

public class StartAppDisplayListenerAlt implements AdDisplayListener {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final SeasonDetail item;
    public final int position;
    public final Context context;

    public StartAppDisplayListenerAlt(EpisodesAdapter.EpisodeViewHolder owner,
                               SeasonDetail item, int position, Context context) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void adHidden(Ad arg0) {
    }

    @Override
    public void adDisplayed(Ad arg0) {
        owner.playEpisode(item, position, context);
    }

    @Override
    public void adClicked(Ad arg0) {
    }

    @Override
    public void adNotDisplayed(Ad arg0) {
    }
}
