/*
 * Runs an ad break as a state machine. dispatchEvent asks the current AdState for its successor
 * through the StateLocator. When no successor comes back it moves to FallbackState, then saves the
 * ExoPlayer resume position and calls enter on the new state with this player. onAdComplete feeds
 * the machine by dropping the finished ad from the pod and picking the next event from what is
 * left. The public fields are open to every state, since each receives this object in enter.
 */
package app.player.ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.List;
import java.util.Objects;

import admodel.AdBreak;
import admodel.AdPod;
import app.network2.ApiResponseCallback;
import adstate.AdEvent;
import adstate.AdState;
import locator.StateLocator;
import media.MediaIntentFactory;
import network.AdPlayerCallback;
import network.AdSource;
import player.AdPlayerHolder;
import player.ExoPlayerHolder;
import states.FallbackState;
import states.InitialState;
import states.VpaidState;

public abstract class AbstractAdPlayer implements AdPlayerCallback, AdPlaybackHandler {
    public AdPlayerHolder adPlayerHolder;
    public AdBreak adBreak;
    public AdSource adSource;
    public MediaIntentFactory currentMedia;
    public final StateLocator locator;
    public Lifecycle lifecycle;
    public ExoPlayerHolder exoPlayerHolder;
    public ApiResponseCallback adController;
    public AdPod adPod;
    /**
     * Null until the first dispatchEvent that passes the lifecycle check; after that it is
     * non-null, or the dispatch throws.
     */
    public AdState currentState;
    /**
     * Set true by the first dispatchEvent that passes the lifecycle check and never reset in this
     * class.
     */
    public boolean stateInitialized;

    public AbstractAdPlayer(final StateLocator locator) {
        this.currentState = null;
        this.stateInitialized = false;
        this.locator = locator;
    }

    /**
     * Treats the head of the pod's list as the finished ad and removes it. For example, a pod of
     * two ads leaves one, so the event is VPAID_MANIFEST or NEXT_AD by the vpaid flag of
     * currentAd(). A pod of one, an empty list or a null pod falls through to the finish events.
     */
    public void onAdComplete() {
        final AdPod adPod = this.adPod;
        boolean hasNextAd = false;
        if (adPod != null) {
            final List<MediaIntentFactory> ads = adPod.ads;
            if (ads != null && !ads.isEmpty()) {
                this.adPod.ads.remove(0);
            }
        }
        final AdPod adPod2 = this.adPod;
        if (adPod2 != null) {
            final List<MediaIntentFactory> remaining = adPod2.ads;
            if (remaining != null && !remaining.isEmpty()) {
                hasNextAd = true;
            }
        }
        if (hasNextAd) {
            AdEvent event;
            if (this.adPod.currentAd().vpaid) {
                event = AdEvent.VPAID_MANIFEST;
            } else {
                event = AdEvent.NEXT_AD;
            }
            this.dispatchEvent(event);
        }
        else if (this.currentState != null && this.currentState instanceof VpaidState) {
            this.dispatchEvent(AdEvent.VPAID_FINISH);
        }
        else {
            this.dispatchEvent(AdEvent.AD_FINISH);
        }
    }

    /**
     * Events are dropped while the lifecycle is below CREATED, and a null lifecycle lets every
     * event through. A non-null lifecycle must be a LifecycleRegistry, since it is cast without a
     * check.
     */
    public void dispatchEvent(final AdEvent event) {
        if (this.lifecycle != null) {
            final LifecycleRegistry registry = (LifecycleRegistry)this.lifecycle;
            if (!registry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                return;
            }
        }
        AdState next;
        if (this.currentState != null) {
           next = this.currentState.next(event, this.locator);
        }
        else {
            // The very first event goes to no state; it only moves the machine into InitialState,
            // whatever the event is.
            this.stateInitialized = true;
            next = this.locator.get(InitialState.class);
        }
        if (next != null) {
            this.currentState = next;
        }
        else {
            // A state with no successor sends the machine to FallbackState. An unhandled event
            // while already in FallbackState returns here, without re-entering the state or
            // touching the resume position.
            if (this.currentState instanceof FallbackState) {
                return;
            }
            this.currentState = this.locator.get(FallbackState.class);
        }
        // The resume position is captured before enter runs, so the new state sees where playback
        // stood. It is skipped for a null player or a playback state of 1.
        final ExoPlayerHolder exoPlayerHolder = this.exoPlayerHolder;
        if (exoPlayerHolder != null) {
            final SimpleExoPlayer player = exoPlayerHolder.player;
            if (player != null && player.getPlaybackState() != 1) {
                final int currentWindowIndex = player.getCurrentWindowIndex();
                // Stays stored as-is when the current window cannot be seeked; otherwise the
                // position is clamped to at least zero.
                long max = -9223372036854775807L;
                if (player.isCurrentWindowSeekable()) {
                    max = Math.max(0L, player.getCurrentPosition());
                }
                exoPlayerHolder.resumePosition = max;
            }
        }
        // Throws if the locator returned null for InitialState or FallbackState.
        Objects.requireNonNull(this.currentState);
        this.currentState.enter(this);
    }

    public void updateProgress(final long n) {
        final AdBreak adBreak = this.adBreak;
        if (adBreak != null) {
            Objects.requireNonNull(adBreak);
        }
    }
}
