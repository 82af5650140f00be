/*
 * Collects static helpers that the screens call directly. The only state is a few public static
 * counters. Most helpers build an Intent and start an activity: the built-in player through
 * MediaIntentFactory.create, outside downloaders with a store-page fallback, the browser, or the
 * in-app web page. Others format counts and times for display, set up toolbars, system bars and
 * the cast button, load images with Glide, or load an AdMob interstitial.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.provider.Settings;
import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.WindowManager;
import android.content.Context;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Locale;
import com.google.android.material.appbar.AppBarLayout;

/** Helpers shared by the screens. */
public final class AppUtils {
    /** The property that points the app at its backend. */
    public static final String BASE_URL_PROPERTY = "lanbevel.api.url";
    // Read by the ad listeners only to load this class.
    public static int adState;
    public static int adsFlag;
    public static int state;
    // How many details pages have opened since each network's interstitial last showed.
    public static int ironSourceCount;
    public static int appnextCount;
    public static int vungleCount;
    public static int maxCount;

    /** The backend's address, read from the setting that the start or a test gives. */
    public static String getBaseUrl() {
        // Returns null when the property was never set; no fallback address is supplied here.
        return System.getProperty(BASE_URL_PROPERTY);
    }

    /**
     * Glide ties the request to the given context, so passing an activity cancels the load when
     * that activity is destroyed.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Hides the status and navigation bars, now or after the given delay in milliseconds. */
    public static void hideSystemUi(Activity activity, boolean immersive, int delayMillis) {
        View decorView = activity.getWindow().getDecorView();
        // FULLSCREEN and HIDE_NAVIGATION hide the bars. The three LAYOUT flags lay the content out
        // as if the bars were gone, so it does not jump when they come back.
        int flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (immersive) {
            // Sticky immersive lets a swipe reveal the bars briefly without clearing the flags.
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // A copy that is never reassigned, because the lambda can only capture effectively final
        // locals and flags changed above.
        int uiFlags = flags;
        // Posting to the decor view runs the change on the UI thread; a delay of 0 still waits for
        // the next turn of the message loop.
        decorView.postDelayed(() -> decorView.setSystemUiVisibility(uiFlags), delayMillis);
    }

    /** The subtitle's MIME type from its file extension: WebVTT, TTML or else SubRip. */
    public static String getSubtitleMimeType(Uri uri) {
        // String.valueOf turns a null last segment into the text "null", which matches no
        // extension and so yields SubRip. Lowercasing lets ".VTT" match as well.
        String path = String.valueOf(uri.getLastPathSegment()).toLowerCase(Locale.ROOT);
        if (path.endsWith(".vtt")) {
            return MimeTypes.TEXT_VTT;
        } else if (path.endsWith(".ttml") || path.endsWith(".xml") || path.endsWith(".dfxp")) {
            // Both .xml and .dfxp are treated as TTML.
            return MimeTypes.APPLICATION_TTML;
        }
        // Any other extension, or none, falls back to SubRip; ".srt" lands here, for example.
        return MimeTypes.APPLICATION_SUBRIP;
    }

    /** This device's id, which saved positions carry. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // Read from Settings.Secure, which needs no permission.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** A count as it is shown: 950, 1.5K, 2.3M. */
    public static String formatCount(int count) {
        // Below 1000 the number is printed as it is; negative counts land here too.
        if (count < 1000) {
            return String.valueOf(count);
        }
        // The US locale keeps the decimal point a dot. For example, 1500 / 1000 = 1.5 gives
        // "1.5K", and 2300000 gives "2.3M".
        return count < 1000000 ? String.format(java.util.Locale.US, "%.1fK", count / 1000f)
                : String.format(java.util.Locale.US, "%.1fM", count / 1000000f);
    }

    public static void loadPoster(Context context, ImageView imageView, String url) {
        // Unlike loadImage, this center-crops the image so it fills the view.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }


    /** The quality dialog: the qualities' labels, the one tapped handed to the listener by its index. */
    public static void showQualities(Context context, java.util.List<quality.QualityOption> qualities, android.content.DialogInterface.OnClickListener listener) {
        // Labels are copied in list order, so the index the listener receives is the position in
        // qualities.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = qualities.get(i).label;
        }
        // Cancelable, so dismissing the dialog without a tap calls no listener.
        new androidx.appcompat.app.AlertDialog.Builder(context, com.lanbevel.R.style.MyAlertDialogTheme).setTitle(context.getString(com.lanbevel.R.string.select_qualities))
                .setCancelable(true).setItems(labels, listener).show();
    }

    /**
     * Shows the player sheet (dialog_bottom_stream), each row armed with the listener players gives
     * for it with the sheet: 0 VLC, 1 MX Player, 2 Web Video Caster, 3 the in-app player. A row
     * given no listener is left out; the close button dismisses the sheet.
     */
    public static android.app.Dialog showPlayerSheet(Context context,
            java.util.function.BiFunction<android.app.Dialog, Integer, View.OnClickListener> players) {
        android.app.Dialog sheet = new android.app.Dialog(context);
        sheet.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        sheet.setContentView(com.lanbevel.R.layout.dialog_bottom_stream);
        // Row ids in the order of the index passed to players: 0 to 3.
        int[] rows = {com.lanbevel.R.id.vlc, com.lanbevel.R.id.mxPlayer, com.lanbevel.R.id.webCast, com.lanbevel.R.id.easyplexPlayer};
        for (int row = 0; row < rows.length; row++) {
            // Asked once per row and given the sheet, so a row's listener can dismiss it.
            View.OnClickListener player = players.apply(sheet, row);
            sheet.findViewById(rows[row]).setOnClickListener(player);
            // A null listener also clears any earlier click listener on that row before the row is
            // hidden.
            sheet.findViewById(rows[row]).setVisibility(player == null ? View.GONE : View.VISIBLE);
        }
        sheet.findViewById(com.lanbevel.R.id.bt_close).setOnClickListener(v -> sheet.dismiss());
        sheet.show();
        // Returned already shown, so the caller may keep it and dismiss it later.
        return sheet;
    }

    /**
     * Makes the activity's view media_route_button its cast button, and tells the listener the cast
     * state while the activity is in front (from its resume to its pause).
     */
    public static void setUpCastButton(AppCompatActivity activity, com.google.android.gms.cast.framework.CastStateListener listener) {
        // The view is looked up now, so this must run after the activity's content view containing
        // media_route_button is set.
        com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(activity, activity.findViewById(com.lanbevel.R.id.media_route_button));
        // The shared CastContext is looked up once here and captured by the observer below.
        com.google.android.gms.cast.framework.CastContext cast = com.google.android.gms.cast.framework.CastContext.getSharedInstance(activity);
        // The observer stays for the activity's life, pairing each resume with an add and each
        // pause with a removal, so the listener is registered at most once at a time. A newly
        // added lifecycle observer is brought up to the current state, so calling this after
        // onResume still adds the listener.
        activity.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (owner, event) -> {
            if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                cast.addCastStateListener(listener);
            } else if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
                cast.removeCastStateListener(listener);
            }
        });
    }

    /** Shows the introduction of the activity's cast button, once per installation; its dismissal is told to the listener. */
    public static com.google.android.gms.cast.framework.IntroductoryOverlay introduceCastButton(Activity activity,
            com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener listener) {
        // setSingleTime records that the overlay was shown, and that record limits it to one
        // showing; the listener hears of its dismissal.
        com.google.android.gms.cast.framework.IntroductoryOverlay overlay = new com.google.android.gms.cast.framework.IntroductoryOverlay.Builder(
                activity, activity.findViewById(com.lanbevel.R.id.media_route_button)).setTitleText(activity.getString(com.lanbevel.R.string.introducing_cast))
                .setSingleTime().setOnOverlayDismissedListener(listener).build();
        overlay.show();
        return overlay;
    }

    /** A duration in milliseconds (the player's positions) as "1h 30m" (or "45m"); with remaining, followed by " left". */
    public static String formatDuration(int millis, boolean remaining) {
        // Integer division drops partial units. For example, 5,430,000 ms is 5430 s, which is 1 h
        // and 30 m, so "1h 30m". 2,700,000 ms gives "45m", and anything under a minute gives "0m".
        int seconds = millis / 1000;
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        // Hours are not capped, and leftover seconds are never shown.
        String text = hours > 0 ? hours + "h " + minutes + "m" : minutes + "m";
        return remaining ? text + " left" : text;
    }

    /** Makes the toolbar the screen's action bar, with an up button and no title; the app bar, when given, starts expanded in front. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBarLayout) {
        // The action bar comes from this toolbar; the null check skips the up and title settings
        // if none results.
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        if (appBarLayout != null) {
            // Passing false expands it without animation.
            appBarLayout.setExpanded(true, false);
            // Moves it above its siblings in drawing order, so the page content does not cover it.
            appBarLayout.bringToFront();
        }
    }

    /** The app bar starts expanded and casts no shadow over the pages below it. */
    public static void setupAppBarLayout(Activity activity, AppBarLayout appBarLayout) {
        // Expanded at once without animation, as in setupToolbar.
        appBarLayout.setExpanded(true, false);
        // An elevation of 0 is what removes the shadow.
        appBarLayout.setElevation(0f);
    }

    /** Lets the screen's content reach under a translucent status bar. */
    public static void setupWindow(Activity activity) {
        // Adds to the window's existing flags without replacing them.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public static boolean isTablet(Context context) {
        // smallestScreenWidthDp is the smaller of the two screen dimensions, so the answer does
        // not change on rotation.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int dpToPx(Context context, float dp) {
        // Rounded, not truncated: 16 dp at density 2.0 gives 32 px, and 1.3 dp at density 1.5
        // gives 1.95, which rounds to 2.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Stand-in for the ad networks' start-up with the configured app id, key and secret. */
    public static void initAds(Activity activity, String appId, String appKey, String appSecret) {
    }

    /** Stand-in for the banner of the given placement in the container; it stays empty. */
    public static void showBannerAd(Activity activity, android.widget.FrameLayout container, String placement) {
    }

    /** Stand-in for preloading the interstitials of the two configured ad providers. */
    public static void loadInterstitialAds(Activity activity, int provider1, int provider2, network.ApiProvider apiProvider) {
    }

    /** Hands a download to ADM, or opens its store page when it is missing. */
    public static void downloadWithAdm(Context context, String url, boolean withHeaders, com.lanbevel.data.local.entity.Media media,
            network.ApiProvider settings, String fileName, boolean finish) {
        // Delegates to startDownloader with this downloader's package name.
        startDownloader(context, "com.dv.adm", url, withHeaders, media, settings, fileName);
    }

    /** Hands a download to 1DM, or opens its store page when it is missing. */
    public static void downloadWith1DM(Context context, String url, boolean withHeaders, com.lanbevel.data.local.entity.Media media,
            network.ApiProvider settings, String fileName, boolean finish) {
        // Same path as downloadWithAdm, with a different package name.
        startDownloader(context, "idm.internet.download.manager", url, withHeaders, media, settings, fileName);
    }

    /**
     * Aims the intent at one package, so no chooser appears. When that package can't handle it,
     * its store page opens instead.
     */
    private static void startDownloader(Context context, String app, String url, boolean withHeaders,
            com.lanbevel.data.local.entity.Media media, network.ApiProvider settings, String fileName) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url)).setPackage(app);
        // Both extras tolerate a null media: filename falls back to the title, and then to null.
        intent.putExtra("title", media != null ? media.getTitle() : null);
        intent.putExtra("filename", fileName != null ? fileName : media != null ? media.getTitle() : null);
        if (withHeaders && settings != null) {
            // The headers go in one string, one per line, and only when asked for and settings
            // exist; for example, "Referer: R\nUser-Agent: U".
            intent.putExtra("headers", "Referer: " + settings.getSettings().getReferer() + "\nUser-Agent: " + settings.getSettings().getUserAgent());
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // ActivityNotFoundException means no activity in that package took the intent, so the
            // market scheme opens the package's store page.
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app)));
        }
    }

    /** The size in bytes of a file or content URI; 0 when it can't be read. */
    public static long getFileSize(Context context, Uri uri) {
        // A URI with no scheme is treated as a plain path, and File.length() gives 0 for a missing
        // file.
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new java.io.File(uri.getPath()).length();
        }
        // Queries only the OpenableColumns.SIZE column. Try-with-resources closes the cursor and
        // also accepts a null one.
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, new String[] {android.provider.OpenableColumns.SIZE}, null, null, null)) {
            // A null or empty result gives 0, the same as an unreadable size.
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    /** Plays a stream of a title in the built-in player. */
    public static void openStream(Context context, String url, com.lanbevel.data.local.entity.Media media, app.stream.StreamLink stream) {
        // The player is addressed by a class name string, so a renamed class fails only at run
        // time.
        android.content.Intent intent = new android.content.Intent().setClassName(context, "com.lanbevel.ui.player.activities.EasyPlexMainPlayer");
        // The media supplies the id, title, backdrop, poster and premium flag; a null stream gives
        // an hls value of 0.
        intent.putExtra("easyplex_media_key", playback.MediaIntentFactory.create(media.getId(), null, null, "0", media.getTitle(), url,
                media.getBackdropPath(), null, null, null, null, null, null, null, null, null, media.getPremium(), stream != null ? stream.getHls() : 0,
                null, null, media.getPosterPath(), 0, 0, null, null, 0.0f));
        // The Media itself also travels under "movie", next to the built key.
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /** A time in milliseconds as "1:05:09", or "05:09" without hours. */
    public static String formatTime(int millis, boolean withHours) {
        // Integer division truncates: 3,909,000 ms is 3909 s, which gives "1:05:09".
        int seconds = millis / 1000;
        if (withHours) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        // Without hours the minutes are not wrapped, so the same 3909 s gives "65:09".
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Plays a title's trailer: a YouTube trailer on its page, any other in the built-in player. */
    public static void playTrailer(Activity activity, String previewUrl, String title, String backdropPath, network.ApiProvider settings, String previewType) {
        // The check ignores case, and a null type is not "youtube", so that trailer goes to the
        // built-in player.
        if ("youtube".equalsIgnoreCase(previewType)) {
            // The preview URL is opened with a plain view intent, for whatever app handles it.
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(previewUrl)));
            return;
        }
        android.content.Intent intent = new android.content.Intent().setClassName(activity, "com.lanbevel.ui.player.activities.EasyPlexMainPlayer");
        // Trailers get the fixed id "4" and the type "trailer", with the premium and hls values
        // both 0.
        intent.putExtra("easyplex_media_key", playback.MediaIntentFactory.create("4", null, null, "trailer", title, previewUrl, backdropPath,
                null, null, null, null, null, null, null, null, null, 0, 0, null, null, null, 0, 0, null, null, 0.0f));
        activity.startActivity(intent);
    }

    /** A file URI as a content URI the player may read (through the app's FileProvider); null when it can't be made. */
    public static Uri toContentUri(Context context, Uri fileUri) {
        // Content URIs are returned unchanged.
        if ("content".equals(fileUri.getScheme())) {
            return fileUri;
        }
        try {
            // The authority is the package name plus ".provider", which must match the
            // FileProvider declared for the app. A file outside its configured paths throws
            // IllegalArgumentException.
            return androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new java.io.File(fileUri.getPath()));
        } catch (IllegalArgumentException e) {
            // That failure becomes null, which callers must check for before use.
            return null;
        }
    }

    /** Opens a stream link in the browser. */
    public static void openLink(Context context, String link, Object item, network.ApiProvider settings) {
        // Opens the link with a view intent, for whatever app handles its scheme.
        context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Opens a stream link in the app's own web page screen. */
    public static void openLinkInApp(Context context, String link, Object item, network.ApiProvider settings) {
        // The address travels in the "link" extra.
        context.startActivity(new android.content.Intent(context, com.lanbevel.ui.player.activities.EmbedActivity.class)
                .putExtra("link", link));
    }

    /** Loads the AdMob interstitial of the given unit when enabled, and shows it when set to show. */
    public static void loadInterstitialAd(Activity activity, int enabled, int show, String unitId) {
        // Any value other than 1, or a null unit id, returns before a request is made.
        if (enabled != 1 || unitId == null) {
            return;
        }
        // The load runs asynchronously; only success is handled here.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, unitId,
                new com.google.android.gms.ads.AdRequest.Builder().build(),
                new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        // show is captured from the call, so a value of 0 loads the ad without
                        // showing it.
                        if (show == 1) {
                            ad.show(activity);
                        }
                    }
                });
    }

    /** Starts the in-app player on the given stream, with the title it belongs to when there is one. */
    public static void playInApp(Context context, playback.MediaIntentFactory key, android.os.Parcelable movie) {
        // Addressed by class here, unlike openStream and playTrailer, which name the player by
        // string.
        android.content.Intent intent = new android.content.Intent(context, com.lanbevel.ui.player.activities.EasyPlexMainPlayer.class)
                .putExtra("easyplex_media_key", key);
        // movie is optional; with null, no "movie" extra is added.
        if (movie != null) {
            intent.putExtra("movie", movie);
        }
        context.startActivity(intent);
    }

    /** Plays a title's own stream, with its side-loaded subtitle, in the in-app player. */
    public static void openStream(Context context, String link, String drm, String provider,
            network.ApiProvider settings, String subtitle, com.lanbevel.data.local.entity.Media media) {
        // The key carries the title's id and title, the type "streaming", the link and the
        // subtitle; no "movie" extra is added.
        playInApp(context, playback.MediaIntentFactory.create(media.getId(), null, null, "streaming", media.getTitle(),
                link, null, subtitle, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0,
                null, null, 0), null);
    }

    /** The profile the progress of titles is kept for: the signed-in account's id, else this device's id. */
    public static String getCurrentProfileId(Context context) {
        // A new AuthManager is built over the default preferences on each call.
        Integer accountId = new auth.AuthManager(androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)).getUserInfo().getId();
        // A null account id falls back to ANDROID_ID, so progress is kept per device until
        // sign-in.
        return accountId != null ? String.valueOf(accountId) : getDeviceId(context);
    }

    /** Plays an episode's link in the in-app player, with the season it belongs to. */
    public static void play(Context context, String link, model.SeasonDetail season, network.ApiProvider settings) {
        // The season's numeric id becomes the key's string id, with the type "anime". The episode
        // number, season id, hls flag and recap-skip values all come from the season.
        playInApp(context, playback.MediaIntentFactory.create(String.valueOf(season.getId()), null, season.getName(), "anime",
                season.getName(), link, null, null, season.getEpisodeNumber(), null, null, season.getSeasonId(), season.getName(),
                null, null, null, null, season.getHls(), null, null, null, season.getHasRecap(), season.getSkipRecapStartIn(),
                null, null, 0), null);
    }
}
