/*
 * Handles two taps on the anime details screen, picked by the kind given at construction. Kind 0
 * shares the media as plain text through an ACTION_SEND intent. Any other kind plays the media's
 * preview trailer through AppUtils.playTrailer. If the Wi-Fi check is on and the device is off
 * Wi-Fi, a warning dialog is shown instead of the trailer.
 */
package app.ads3;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ads2.AppUtils;
import app.ads2.NetworkUtils;
import app.ads2.DialogHelper;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

public final class ShareOrDownloadClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;

    public final Media media;

    /**
     * 0 shares; any other value plays the trailer.
     */
    public final int kind;

    public ShareOrDownloadClickListener(AnimeDetailsActivity activity, Media media, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AnimeDetailsActivity sharingActivity = this.activity;
                Media sharedMedia = this.media;
                final int requestCode = AnimeDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(sharingActivity);
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                final Bundle bundle = new Bundle();
                // The text joins the media title, the app name from settings, a share address
                // ending in the media id and the install address from settings into one sentence.
                bundle.putString("android.intent.extra.TEXT", "Seen  '" + sharedMedia.getTitle() + "' on " + sharingActivity.settingsManager.getSettings().getAppName() + "  yet ?" + Uri.parse("https://media-share.example/animes/" + sharedMedia.getId()) + " -  Install the application via " + Uri.parse(sharingActivity.settingsManager.getSettings().getAppUrl()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                sharingActivity.startActivity(intent);
                break;
            default:
                AnimeDetailsActivity playingActivity = this.activity;
                Media playedMedia = this.media;
                final int playRequestCode = AnimeDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(playingActivity);
                String previewUrl = playedMedia.getPreviewUrl();
                String previewTitle = playedMedia.getPreviewTitle();
                String backdropPath = playedMedia.getBackdropPath();
                String previewType = playedMedia.getPreviewType();
                // The Wi-Fi check defaults to off. When it is on and the device is not on Wi-Fi,
                // the warning replaces playback and the break skips playTrailer.
                if (playingActivity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(playingActivity)) {
                    DialogHelper.showWifiWarning(playingActivity);
                    break;
                }
                AppUtils.playTrailer(playingActivity, previewUrl, previewTitle, backdropPath, playingActivity.settingsManager, previewType);
                break;
        }
    }
}
