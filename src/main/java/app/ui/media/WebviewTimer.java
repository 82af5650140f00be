/*
 * Counts down over a dialog that holds a WebView. The first tick loads the ad page once, guarded
 * by the loaded flag. When the countdown finishes, the dialog closes, the episode plays, and any
 * timer the outer adapter still holds is cancelled and cleared.
 */
package app.ui.media;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads2.AppUtils;

import com.lanbevel.R;
import com.lanbevel.data.model.episode.LatestEpisodes;

/**
 * Shows the ad page in the latest episode's dialog while counting down, then closes the dialog
 * and plays the episode.
 */
public class WebviewTimer extends CountDownTimer {
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    /**
     * Turns true after the first load, so later ticks return early.
     */
    private boolean loaded;

    public WebviewTimer(LatestEpisodesAdapter.EpisodeViewHolder holder, long millisInFuture, long countDownInterval, Dialog dialog, LatestEpisodes episode) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.dialog = dialog;
        this.episode = episode;
    }

    /** The page loads on the first tick; an empty ad URL falls back to the base URL plus "webview". */
    @Override
    public void onTick(long millisUntilFinished) {
        if (loaded) {
            return;
        }
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = holder.outer.settingsManager.get().getAdWebViewUrl();
        webView.loadUrl(url == null || url.isEmpty() ? AppUtils.getBaseUrl() + "webview" : url);
        loaded = true;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // The episode plays before the outer timer is cancelled; that cancel also stops whatever
        // other timer the outer field holds at that moment.
        holder.playEpisode(episode);
        if (holder.outer.countDownTimer != null) {
            holder.outer.countDownTimer.cancel();
            holder.outer.countDownTimer = null;
        }
    }
}
