package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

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

    /** Makes the toolbar the screen's action bar, without a title; the app bar, when given, starts expanded. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBarLayout) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true, false);
        }
    }

    /** The app bar starts expanded and casts no shadow over the pages below it. */
    public static void setupAppBarLayout(Activity activity, AppBarLayout appBarLayout) {
        appBarLayout.setExpanded(true, false);
        appBarLayout.setElevation(0f);
    }

    /** Lets the screen's content reach under a translucent status bar. */
    public static void setupWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
