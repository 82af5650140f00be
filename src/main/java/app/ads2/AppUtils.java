package app.ads2;

import android.content.Context;
import android.provider.Settings;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Helpers shared by the screens. */
public final class AppUtils {
    /** The property that points the app at its backend. */
    public static final String BASE_URL_PROPERTY = "lanbevel.api.url";

    /** The backend's address, read from the setting that the start or a test gives. */
    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /** This device's id, which the backend and the resume points tell devices apart by. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
