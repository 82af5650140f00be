/*
 * A Consumer adapter that hands each VAST element view it receives to the stored AnimationHelper's
 * showWithAnim, so the view appears through that helper's animation.
 */
package animation;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

/** Shows a VAST element's view through the animation helper. */
public final class AnimationStarter implements Consumer<VastElementView> {
    public final AnimationHelper animationHelper;

    public AnimationStarter(AnimationHelper animationHelper) {
        this.animationHelper = animationHelper;
    }

    @Override
    public void accept(VastElementView view) {
        animationHelper.showWithAnim(view);
    }
}
