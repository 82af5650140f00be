/*
 * Behaves the same as AppodealAdCallbacks. It shows the Appodeal interstitial on load in the
 * EasyPlexMainPlayer context, and once the ad is closed it calls playEpisode on the view holder
 * with the stored item, index and context. Every other callback, failures included, does nothing,
 * so a failed ad never reaches playEpisode.
 */
package app.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import model.SeasonDetail;

public class AppodealRetryCallbacks implements InterstitialCallbacks
{

    public final EpisodesAdapter.EpisodeViewHolder listener;

    /**
     * Passed unchanged as the second argument of playEpisode.
     */
    public final int index;

    public final SeasonDetail item;

    public final Context context;


    public AppodealRetryCallbacks(EpisodesAdapter.EpisodeViewHolder listener, Context context,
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
