/*
 * Glide target that shows each loaded bitmap as a circular drawable. The drawable goes to the
 * imageView field, which the constructor takes separately from the target view handed to the
 * superclass.
 */
package app.ads2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class CircleBitmapTarget extends BitmapImageViewTarget {

    public final Context context;
    public final ImageView imageView;

    public CircleBitmapTarget(ImageView target, Context context, ImageView imageView) {
        super(target);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        // The context's resources give the rounded drawable its target density.
        Resources resources = context.getResources();
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
        // Circular: the corner radius is half the smaller side, 200 and 150 give 75.
        drawable.setCircular(true);
        // Only the imageView field is updated here, not the view given to the superclass.
        imageView.setImageDrawable(drawable);
    }
}
