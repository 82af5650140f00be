// Stand-in for the Smaato SDK's AnimationHelper (not served): shows a view at once, without animation.
package com.smaato.sdk.video.utils;

import android.view.View;

public class AnimationHelper {
    public void showWithAnim(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
