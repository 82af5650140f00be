/*
 * Drives one Appodeal interstitial shown before an episode plays. The ad is shown as soon as it
 * loads, and closing it hands the stored season item and index to the view holder's playEpisode.
 * Load, show and expiry failures are ignored, so playback starts only from onInterstitialClosed.
 */
package app.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import model.SeasonDetail;

public class AppodealAdCallbacks implements InterstitialCallbacks
{

    public final EpisodesAdapter.EpisodeViewHolder listener;

    public final int index;

    public final SeasonDetail item;

    public final Context context;


    public AppodealAdCallbacks(EpisodesAdapter.EpisodeViewHolder listener, Context context,
                               SeasonDetail item, int index)
    {
        this.listener = listener;
        this.context = context;
        this.item = item;
        this.index = index;
    }


    @Override
    public void onInterstitialLoaded(boolean b)
    {
        // The stored context must be an EasyPlexMainPlayer, or the cast throws ClassCastException.
        Appodeal.show((EasyPlexMainPlayer) context, Appodeal.INTERSTITIAL);
    }


    @Override
    public void onInterstitialFailedToLoad()
    {

    }


    @Override
    public void onInterstitialShown()
    {

    }


    @Override
    public void onInterstitialShowFailed()
    {

    }


    @Override
    public void onInterstitialClicked()
    {

    }


    @Override
    public void onInterstitialClosed()
    {
        listener.playEpisode(item, index, context);
    }


    @Override
    public void onInterstitialExpired()
    {

    }
}
