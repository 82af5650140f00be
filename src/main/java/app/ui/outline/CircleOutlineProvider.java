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
        // A null outline is possible, and returning leaves no outline set.
        if (outline == null) {
            return;
        }
        // The oval spans 0 to f on both axes, so f = 100 gives a 100 by 100 circle.
        outline.setOval(0, 0, view.f, view.f);
    }
}
