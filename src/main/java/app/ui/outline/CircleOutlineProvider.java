/*
 * Gives a CircularImageView a circular outline, which the view system uses for shadows and
 * clipping.
 */
package app.ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.mikhaellopez.circularimageview.CircularImageView;

import org.jetbrains.annotations.Nullable;

public final class CircleOutlineProvider extends ViewOutlineProvider {

    public final CircularImageView view;

    public CircleOutlineProvider(CircularImageView view) {
        this.view = view;
    }

    @Override
    public void getOutline(@Nullable View view1, @Nullable Outline outline) {
        if (outline == null) {
            return;
        }
        // The oval spans the view's shorter side on both axes.
        int size = Math.min(view.getWidth(), view.getHeight());
        // Anchored at the top-left, so a 200x100 view gets a 100x100 circle in its left part.
        outline.setOval(0, 0, size, size);
    }
}
