package app.transform;

import android.content.Context;

import resource.LoadedResource;

public interface Transformation<T>
        extends Key {

    /**
     * Height comes before width; callers and implementations must keep this order.
     */
    LoadedResource<T> transform(Context context,
                                LoadedResource<T> resource,
                                int outHeight,
                                int outWidth);
}
