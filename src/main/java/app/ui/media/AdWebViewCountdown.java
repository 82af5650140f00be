/*
 * Shows a web page in a dialog for a fixed time before media plays. The first tick that finds
 * owner.presenter.task.busy false loads the page and sets busy. The finish callback closes the
 * dialog, starts loading the media through the presenter, and clears the shared busy flag and the
 * stored timer. The caller starts the timer and shows the dialog, and the dialog's layout must
 * contain the webViewVideoBeforeAds view.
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

    @Override
    public void onFinish() {
        // The dialog is dismissed before the media starts loading, so it does not stay over the
        // content.
        dialog.dismiss();
        this.owner.presenter.onLoadAnime(media);
        // Resetting busy lets the next countdown's first tick load its page again.
        this.owner.presenter.task.busy = false;
        // Cancels and clears the timer reference kept on the shared task, so no finished timer
        // stays stored there.
        if (this.owner.presenter.task.countDownTimer != null) {
            this.owner.presenter.task.countDownTimer.cancel();
            this.owner.presenter.task.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // Only a tick that sees busy false sets up and loads the page. Setting busy at the end
        // turns the later ticks into no-ops.
        if (!this.owner.presenter.task.busy) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient makes link navigation load inside this WebView rather than
            // being handed to another app.
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to the base URL with "webview" appended.
            if (this.owner.presenter.task.settingsProvider.getSettings().getAdWebViewUrl() == null || this.owner.presenter.task.settingsProvider.getSettings().getAdWebViewUrl().isEmpty()) {
                webView.loadUrl(AppUtils.getBaseUrl() + "webview");
            } else {
                webView.loadUrl(this.owner.presenter.task.settingsProvider.getSettings().getAdWebViewUrl());
            }
            this.owner.presenter.task.busy = true;
        }
    }
}
