package app.ads2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Helpers shared by the screens. */
public final class AppUtils {
    /** The property that points the app at its backend. */
    public static final String BASE_URL_PROPERTY = "lanbevel.api.url";
    // Read by the ad listeners only to load this class.
    public static int adState;
    public static int adsFlag;
    // How many details pages have opened since each network's interstitial last showed.
    public static int ironSourceCount;
    public static int appnextCount;
    public static int vungleCount;
    public static int maxCount;

    /** The backend's address, read from the setting that the start or a test gives. */
    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
