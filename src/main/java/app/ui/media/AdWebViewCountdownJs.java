/*
 * Shows a web page in a dialog for a set time, then hands the media to owner.holder to load as a
 * movie. The first tick that finds holder.task.busy false configures the WebView, loads either the
 * configured ad URL or a fallback, and sets busy. When the timer ends, onFinish dismisses the
 * dialog, starts loading, resets busy and clears the timer stored on the task. The dialog layout
 * must contain webViewVideoBeforeAds.
 */
package app.ui.media;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads2.AppUtils;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

public class AdWebViewCountdownJs extends CountDownTimer {
    public final MediaLoadObserver owner;
    public final Dialog dialog;
    public final Media media;

    public AdWebViewCountdownJs(MediaLoadObserver owner, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        // Closes the dialog first so that playback starts with the ad page gone.
        dialog.dismiss();
        this.owner.holder.onLoadMovie(media);
        // Clearing busy means a later countdown will load its page again on its first tick.
        this.owner.holder.task.busy = false;
        // Drops the shared timer reference on the task after cancelling it.
        if (this.owner.holder.task.countDownTimer != null) {
            this.owner.holder.task.countDownTimer.cancel();
            this.owner.holder.task.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        // The page is set up and loaded once per run: busy is set at the end of this block, so
        // every later tick skips it.
        if (!this.owner.holder.task.busy) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            // With a WebViewClient set, links open inside this WebView instead of launching
            // another app.
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Blocks pop-up windows, both through multi-window support and through script-opened
            // windows.
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // An unset (null) or empty ad URL in settings makes the page load from the base URL
            // plus "webview".
            if (this.owner.holder.task.settingsProvider.getSettings().getAdWebViewUrl() == null || this.owner.holder.task.settingsProvider.getSettings().getAdWebViewUrl().isEmpty()) {
                webView.loadUrl(AppUtils.getBaseUrl() + "webview");
            } else {
                webView.loadUrl(this.owner.holder.task.settingsProvider.getSettings().getAdWebViewUrl());
            }
            this.owner.holder.task.busy = true;
        }
    }
}
