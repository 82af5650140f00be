/*
 * Wraps one of two deferred actions behind OneTimeAction.Listener. The constructor used fixes the
 * kind tag, and doAction switches on that tag. Tag 0 hands the stored AdInteractor to
 * AdInteractor.a; the other tag starts an animation on a VastElementHolder's view.
 */
package dispatch;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import animation.AnimationStarter;
import vastelement.VastElementHolder;

public final class ActionRunner implements OneTimeAction.Listener {
    public final Object target;
    public final int kind;

    @Override
    public final void doAction() {
        // Kind 0 is set only by the AdInteractor constructor, and every other value is treated as
        // a VastElementHolder. The target must therefore match the tag, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                AdInteractor.a((AdInteractor) this.target);
                break;
            default:
                VastElementHolder holder = (VastElementHolder) this.target;
                VastElementView view = holder.getView();
                AnimationHelper animationHelper = holder.animationHelper;
                // When getView returns null, nothing is animated. Otherwise the view goes to an
                // AnimationStarter built on the holder's animation helper.
                Objects.onNotNull(view, new AnimationStarter(animationHelper));
        }

    }

    public ActionRunner(final AdInteractor interactor) {
        this.kind = 0;
        this.target = interactor;
    }

    public ActionRunner(final VastElementHolder holder) {
        this.kind = 1;
        this.target = holder;
    }
}
