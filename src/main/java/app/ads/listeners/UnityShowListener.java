/*
 * Continues playback on the details screen after a Unity ad finishes showing. If ResumeOrNot is
 * true the held media is resumed; if false it is started. The failure, start and click handlers
 * are empty, so a failed show does not continue playback from this listener.
 */
package app.ads.listeners;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityShowListener implements IUnityAdsShowListener {
    public final boolean ResumeOrNot;
    public final Media media;

    public final MovieDetailsActivity activity;

    public UnityShowListener(MovieDetailsActivity activity, boolean z, Media media) {
        this.activity = activity;
        this.ResumeOrNot = z;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Runs for every completion state, whether the ad was watched fully or skipped.
        if (ResumeOrNot)
            activity.resumePlayback(media);
        else {
            int i = MovieDetailsActivity.detailsFlag;
            activity.startPlayback(media);
        }
    }
}
