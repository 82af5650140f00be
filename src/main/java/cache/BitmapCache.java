package cache;

import android.graphics.Bitmap;

import imageloading.BitmapLoader;

/**
 * A string-keyed bitmap cache; every size rule comes from LruCache2.
 */
public class BitmapCache extends LruCache2<String, Bitmap> implements
        BitmapLoader.BitmapStore {

    public BitmapCache(int maxSize) {
        super(maxSize);

    }
}
