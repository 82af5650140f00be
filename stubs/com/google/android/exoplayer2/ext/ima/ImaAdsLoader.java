// Stand-in for ExoPlayer's IMA extension loader: the IMA SDK is not at hand, so it reports an ad tag with no ads.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.net.Uri;

import com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImaAdsLoader implements AdsLoader {
    /** The ad tag to request. */
    public final DataSpec adTagDataSpec;
    private final List<AdsLoadedListener> listeners = new ArrayList<>();

    public ImaAdsLoader(Context context, Uri adTagUri) {
        adTagDataSpec = new DataSpec(adTagUri);
    }

    public com.google.ads.interactivemedia.v3.api.AdsLoader getAdsLoader() {
        // Listeners added here are kept but never called, so no ads manager is ever reported.
        return listeners::add;
    }

    @Override
    public void setPlayer(Player player) {
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
            AdViewProvider adViewProvider, EventListener eventListener) {
        // Reports an ad playback state with no ad groups at once, so content plays without ads.
        // The real loader requests the ad tag through IMA.
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    }

    public void stop() {
    }

    @Override
    public void release() {
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
            IOException exception) {
    }

    /** Skips the ad that is playing; no ad plays in this stand-in. */
    public void skipAd() {
    }
}
