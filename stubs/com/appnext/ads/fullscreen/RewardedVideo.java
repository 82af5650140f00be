// Stand-in for Appnext's RewardedVideo: loading reports success; showing reports opened, video ended (the reward), then closed.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.callbacks.OnVideoEnded;

public class RewardedVideo extends Ad {
    private OnVideoEnded onVideoEnded;

    public RewardedVideo(Context context, String placementId) {
        super(context, placementId);
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        this.onVideoEnded = callback;
    }

    @Override
    protected void onShown() {
        // Reports the video ended at once on every show, where Appnext waits for the video to
        // finish.
        if (onVideoEnded != null) {
            onVideoEnded.videoEnded();
        }
    }
}
