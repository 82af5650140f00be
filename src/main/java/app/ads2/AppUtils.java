package app.ads2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Locale;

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

    /** Hides the status and navigation bars, now or after the given delay in milliseconds. */
    public static void hideSystemUi(Activity activity, boolean immersive, int delayMillis) {
        View decorView = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (immersive) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        int uiFlags = flags;
        decorView.postDelayed(() -> decorView.setSystemUiVisibility(uiFlags), delayMillis);
    }

    /** The subtitle's MIME type from its file extension: WebVTT, TTML or else SubRip. */
    public static String getSubtitleMimeType(Uri uri) {
        String path = String.valueOf(uri.getLastPathSegment()).toLowerCase(Locale.ROOT);
        if (path.endsWith(".vtt")) {
            return MimeTypes.TEXT_VTT;
        } else if (path.endsWith(".ttml") || path.endsWith(".xml") || path.endsWith(".dfxp")) {
            return MimeTypes.APPLICATION_TTML;
        }
        return MimeTypes.APPLICATION_SUBRIP;
    }

    /** This device's id, which saved positions carry. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
