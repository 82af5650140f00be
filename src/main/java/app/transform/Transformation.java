/*
 * A cache key that also turns a resource into another of the same type for a requested size in a
 * given context; note that the height parameter comes before the width.
 */
package app.transform;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T>
        extends Key {

    Resource<T> transform(Context context,
                                Resource<T> resource,
                                int outHeight,
                                int outWidth);
}
