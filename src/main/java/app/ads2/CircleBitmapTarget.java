package app.ads2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class CircleBitmapTarget extends d8.b_2 {

    public final Context context;
    public final ImageView imageView;

    public CircleBitmapTarget(ImageView target, Context context, ImageView imageView) {
        super(target);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void h(Bitmap bitmap) {
        Resources resources = context.getResources();
        f0.b_2 drawable = new f0.b_2(resources, bitmap);
        drawable.k = true;
        drawable.j = true;
        // Half the smaller of m and l: 200 and 150 give 75.
        drawable.g = Math.min(drawable.m, drawable.l) / 2;
        // The shader and fields are set before invalidateSelf, so the next draw uses them.
        drawable.d.setShader(drawable.e);
        drawable.invalidateSelf();
        imageView.setImageDrawable(drawable);
    }
}
