/*
 * Shows a web page inside a dialog for the length of a CountDownTimer, then plays the chosen
 * history entry. The first tick loads the configured ad URL into the dialog's WebView and sets the
 * player's adWebViewLoaded flag, so later ticks skip the load. onFinish dismisses the dialog,
 * starts playback, clears that flag, and cancels and drops the timer stored on the player.
 */
package app.playback;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.History;

import app.playback.SourcePlayerController.SettingsDialogHandler;

public class AdCountdownTimer extends CountDownTimer {
    public final Dialog dialog;
    public final History history;
    public final SettingsDialogHandler owner;

    public AdCountdownTimer(SettingsDialogHandler owner, long millisInFuture, long countDownInterval, Dialog dialog, History history) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
        this.history = history;
    }

    @Override // android.os.CountDownTimer
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // The flag lives on the shared player, so it guards across ticks, and only onFinish resets
        // it.
        if (!owner.player.adWebViewLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            // Multiple windows and script-opened windows are off, so the page stays inside this
            // one WebView.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            webView.loadUrl(owner.player.settingsManager.getSettings().getAdWebViewUrl());
            owner.player.adWebViewLoaded = true;
        }
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.dialog.dismiss();
        owner.playHistory(this.history);
        // Reset here so the next timer's first tick loads the page again instead of skipping it.
        owner.player.adWebViewLoaded = false;
        // The stored timer may be this same one, and setting the field to null marks that none is
        // running.
        CountDownTimer countDownTimer = owner.player.adCountDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            owner.player.adCountDownTimer = null;
        }
    }
}
