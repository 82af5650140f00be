/*
 * Adapts several ad and player components to StateMachine.Listener. Each constructor stores the
 * component and a kind tag. onStateChanged casts the from and to states to that component's state
 * type and forwards them with the metadata. Most kinds delegate to a static method on the
 * component's class; the rich media kind is handled inline and acts only on CLICKED. A listener
 * must be registered only on a machine whose states match its kind, or the casts fail.
 */
package dispatch;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.player.MediaPlayerState;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayer;

public final class StateChangeListener implements StateMachine.Listener {
    /**
     * The component notified on each transition. Its class is fixed by whichever constructor set
     * kind.
     */
    public final Object target;
    public final int kind;

    @Override
    public final void onStateChanged(final Object from, final Object to, final Metadata metadata) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 all take AdStateMachine states and differ only in the receiving
                // class.
                AdInteractor.b((AdInteractor) this.target, (AdStateMachine.State) from, (AdStateMachine.State) to, metadata);
                break;
            case 1:
                CsmAdInteractor.d((CsmAdInteractor) this.target, (AdStateMachine.State) from, (AdStateMachine.State) to, metadata);
                break;
            case 2:
                ImpressionDetector.a((ImpressionDetector) this.target, (AdStateMachine.State) from, (AdStateMachine.State) to, metadata);
                break;
            case 3:
                ImageAdInteractor.e((ImageAdInteractor) this.target, (AdStateMachine.State) from, (AdStateMachine.State) to, metadata);
                break;
            case 4: {
                RichMediaAdInteractor interactor = (RichMediaAdInteractor) this.target;
                AdStateMachine.State from2 = (AdStateMachine.State) from;
                AdStateMachine.State to2 = (AdStateMachine.State) to;
                // Only the destination state is inspected; the previous state and the metadata are
                // ignored.
                switch (to2) {
                    case INIT:
                    case CREATED:
                    case ON_SCREEN:
                    case IMPRESSED:
                    case COMPLETE:
                    case TO_BE_DELETED:
                        break;
                    // On entering CLICKED, the ad object's click tracking URLs are sent as beacons
                    // with its API context. For example, ON_SCREEN to CLICKED fires them, while
                    // IMPRESSED to COMPLETE only passes through the empty branch.
                    case CLICKED: {
                        interactor.a.debug(LogDomain.AD, "event %s: going to send click beacons", to2);
                        RichMediaAdObject o = interactor.getAdObject();
                        interactor.b.trackBeaconUrls(o.getClickTrackingUrls(), o.getSomaApiContext());
                        break;
                    }
                    // An AdStateMachine.State constant not listed above is logged as an error, not
                    // thrown.
                    default:
                        interactor.a.error(LogDomain.AD, "Unexpected type of new state: %s", to2);
                        break;
                }
                break;
            }
            case 5:
                // The MRAID, VAST player and system media player kinds each use their own state
                // type, so these listeners cannot be swapped with the ad state machine ones.
                MraidInteractor.l((MraidInteractor) this.target, (MraidStateMachineFactory.State) from, (MraidStateMachineFactory.State) to, metadata);
                break;
            case 6:
                VastVideoPlayerPresenter.f((VastVideoPlayerPresenter) this.target, (com.smaato.sdk.video.vast.player.b_2) from, (com.smaato.sdk.video.vast.player.b_2) to, metadata);
                break;
            default:
                // Every constructor sets a tag from 0 to 7, so only the SystemMediaPlayer overload
                // (kind 7) reaches this default.
                SystemMediaPlayer.g((SystemMediaPlayer) this.target, (MediaPlayerState) from, (MediaPlayerState) to, metadata);
        }

    }

    public StateChangeListener(final AdInteractor interactor) {
        this.kind = 0;
        this.target = interactor;
    }

    public StateChangeListener(final CsmAdInteractor interactor) {
        this.kind = 1;
        this.target = interactor;
    }

    public StateChangeListener(final ImpressionDetector detector) {
        this.kind = 2;
        this.target = detector;
    }

    public StateChangeListener(final ImageAdInteractor interactor) {
        this.kind = 3;
        this.target = interactor;
    }

    public StateChangeListener(final RichMediaAdInteractor interactor) {
        this.kind = 4;
        this.target = interactor;
    }

    public StateChangeListener(final MraidInteractor interactor) {
        this.kind = 5;
        this.target = interactor;
    }

    public StateChangeListener(final VastVideoPlayerPresenter presenter) {
        this.kind = 6;
        this.target = presenter;
    }

    public StateChangeListener(final SystemMediaPlayer player) {
        this.kind = 7;
        this.target = player;
    }
}
