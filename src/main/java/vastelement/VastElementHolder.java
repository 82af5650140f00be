/*
 * Pairs an AnimationHelper, fixed at construction, with a view field that stays null until
 * something assigns it, so getView may return null.
 */
package vastelement;

import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

/** A VAST element's view, once attached, and the helper that animates it. */
public class VastElementHolder {
    public final AnimationHelper animationHelper;
    public VastElementView view;

    public VastElementHolder(AnimationHelper animationHelper) {
        this.animationHelper = animationHelper;
    }

    public VastElementView getView() {
        return view;
    }
}
