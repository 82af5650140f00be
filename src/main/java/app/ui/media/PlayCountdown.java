/*
 * Counts down while a dialog shows a web ad page before an episode plays. Ticks set up and load
 * the WebView once, guarded by the loaded flag. When the countdown finishes, the dialog closes,
 * the outer adapter's timer reference is cleared, and the episode at the stored position starts.
 */
package app.ui.media;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanbevel.R;
import com.lanbevel.data.model.episode.LatestEpisodes;

import app.ads2.AppUtils;

/**
 * The ad page shown before a new episode of the Home row plays: the page loads on the first tick;
 * when the countdown ends the dialog closes and the episode plays.
 */
public class PlayCountdown extends CountDownTimer {
    public final HomeAdapter.HomeAdapterHolder holder;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final int position;
    /**
     * False until the page has been loaded; after that it stops later ticks from reloading the
     * page.
     */
    private boolean loaded;

    public PlayCountdown(HomeAdapter.HomeAdapterHolder holder, long millisInFuture, long countDownInterval, Dialog dialog, LatestEpisodes episode, int position) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.dialog = dialog;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!loaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            // JavaScript is enabled and a plain WebViewClient is set, so page navigation stays
            // inside this WebView.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            String url = holder.outer.prefs.getSettings().getAdWebViewUrl();
            // A null or empty configured URL falls back to the base URL with "webview" appended.
            webView.loadUrl(url == null || url.isEmpty() ? AppUtils.getBaseUrl() + "webview" : url);
            loaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // Cleared before playing, so the outer adapter no longer points at a timer that has
        // already finished.
        holder.outer.countdownTimer = null;
        holder.playEpisode(episode, position);
    }
}
