/*
 * Plays one Media through InterstitialAdManager.playMedia when a Unity ad finishes, whatever its
 * FinishState. When Unity Ads reports an error, it shows the ads-failed dialog on the manager's
 * context instead. Ready and start events are ignored.
 */
package app.ads;

import com.lanbevel.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.ads2.DialogHelper;

public class UnityAdsListener implements IUnityAdsListener
{

    public final InterstitialAdManager owner;

    public final Media media;


    public UnityAdsListener(InterstitialAdManager owner, Media media)
    {
        this.owner = owner;
        this.media = media;
    }


    @Override
    public void onUnityAdsReady(String placementId)
    {

    }


    @Override
    public void onUnityAdsStart(String placementId)
    {

    }


    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result)
    {
        InterstitialAdManager.playMedia(owner, media);
    }


    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message)
    {
        // On this path a dialog is shown instead of playback, so the Media is not started.
        DialogHelper.showAdsFailed(owner.context);
    }
}
