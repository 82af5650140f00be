package cache;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * A string-keyed bitmap cache for Volley's image loader, counting entries up to maxSize.
 */
public class BitmapCache extends LruCache<String, Bitmap> implements
        ImageLoader.ImageCache {

    public BitmapCache(int maxSize) {
        super(maxSize);

    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
