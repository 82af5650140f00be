package app.ads2;

import android.annotation.SuppressLint;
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

    /** This device's id, which saved positions carry. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** A duration in seconds as "1h 30m" (or "45m"); with remaining, followed by " left". */
    public static String formatDuration(int seconds, boolean remaining) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        String text = hours > 0 ? hours + "h " + minutes + "m" : minutes + "m";
        return remaining ? text + " left" : text;
    }
}
