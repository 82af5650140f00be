/*
 * Plays a one-shot entrance animation on a view, picked by type, with the start delay staggered by
 * index so list items arrive one after another. An index of -1 takes a fixed delay and, for the
 * slide types, a longer run. Each case first puts the view in its start state, offset and
 * transparent, so it is not seen in its final place before the animators start; a type outside 1
 * to 4 leaves the view unchanged.
 */
package app.ads2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class EntranceAnimations {

    // type 1: slide up, 2: fade in, 3: slide in from the left, 4: slide in from the right
    public static void animateEntrance(View view, int index, int type) {
        switch (type) {
            case 1: {
                // Example: index 2 gives position 3, a 450 ms delay and a 150 ms slide up from 500
                // px; index -1 starts from 800 with no delay and runs 450 ms.
                boolean isLast = (index == -1);
                int position = index + 1;

                int startOffset = 500;
                view.setTranslationY(isLast ? 800 : startOffset);
                view.setAlpha(0);

                AnimatorSet set = new AnimatorSet();
                ObjectAnimator translateY = ObjectAnimator.ofFloat(view, "translationY", isLast ? 800 : startOffset, 0);
                // The alpha animator has no start delay of its own, so the fade starts at once
                // while the slide waits for its delay.
                ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1);

                translateY.setStartDelay(isLast ? 0 : 150L * position);
                translateY.setDuration((isLast ? 3 : 1) * 150L);
                set.playTogether(translateY, alpha);
                set.start();
                break;
            }
            case 2: {
                boolean isLast = (index == -1);
                view.setAlpha(0);

                AnimatorSet set = new AnimatorSet();
                ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 0, 0.5f, 1);
                ObjectAnimator reset = ObjectAnimator.ofFloat(view, "alpha", 0);
                reset.start();

                // Integer division: index 0 waits 166 ms and index 2 waits 500 ms; index -1 waits
                // 250 ms.
                fade.setStartDelay(isLast ? 250 : 500L * (index + 1) / 3);
                fade.setDuration(500L);
                set.play(fade);
                set.start();
                break;
            }
            case 3: {
                boolean isLast = (index == -1);
                int position = index + 1;

                float offset = -400f;
                view.setTranslationX(offset);
                view.setAlpha(0);

                AnimatorSet set = new AnimatorSet();
                ObjectAnimator translateX = ObjectAnimator.ofFloat(view, "translationX", offset, 0);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1);
                ObjectAnimator reset = ObjectAnimator.ofFloat(view, "alpha", 0);
                reset.start();

                // Example: index 1 waits 300 ms and slides for 150 ms; index -1 waits 150 ms and
                // slides for 300 ms.
                translateX.setStartDelay(isLast ? 150 : 150L * position);
                translateX.setDuration((isLast ? 2 : 1) * 150L);
                set.playTogether(translateX, alpha);
                set.start();
                break;
            }
            case 4: {
                boolean isLast = (index == -1);
                int position = index + 1;

                float offset = 400f;
                // Unlike the fixed -400 of type 3, the start offset here depends on the view's
                // current x.
                view.setTranslationX(view.getX() + offset);
                view.setAlpha(0);

                AnimatorSet set = new AnimatorSet();
                ObjectAnimator translateX = ObjectAnimator.ofFloat(view, "translationX", view.getX() + offset, 0);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1);
                ObjectAnimator reset = ObjectAnimator.ofFloat(view, "alpha", 0);
                reset.start();

                translateX.setStartDelay(isLast ? 150 : 150L * position);
                translateX.setDuration((isLast ? 2 : 1) * 150L);
                set.playTogether(translateX, alpha);
                set.start();
                break;
            }
        }
    }
}
