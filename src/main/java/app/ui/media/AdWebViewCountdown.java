package app.ui.media;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads2.PlaybackPreferences;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

/**
 * Shows an ad page in the dialog while counting down, then closes the dialog and plays the media.
 */
public class AdWebViewCountdown extends CountDownTimer {
    public final MediaClickObserver owner;
    public final Dialog dialog;
    public final Media media;

    public AdWebViewCountdown(MediaClickObserver owner, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    /**
     * On finish, clears busy so the next countdown can load its page again, then cancels and
     * forgets the timer stored on the task, which may be this timer.
     */
    @Override
    public void onFinish() {
        dialog.dismiss();
        this.owner.presenter.playMedia(media);
        this.owner.presenter.task.busy = false;
        if (this.owner.presenter.task.countDownTimer != null) {
            this.owner.presenter.task.countDownTimer.cancel();
            this.owner.presenter.task.countDownTimer = null;
        }
    }

    /**
     * The page loads on the first tick only, because busy is set after loading and later ticks
     * skip while it stays true. A null or empty ad URL falls back to the base URL plus "webview".
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        if (!this.owner.presenter.task.busy) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            if (this.owner.presenter.task.appConfig.getConfig().getAdUrl() == null || this.owner.presenter.task.appConfig.getConfig().getAdUrl().isEmpty()) {
                webView.loadUrl(PlaybackPreferences.baseUrl + "webview");
            } else {
                webView.loadUrl(this.owner.presenter.task.appConfig.getConfig().getAdUrl());
            }
            this.owner.presenter.task.busy = true;
        }
    }
}
