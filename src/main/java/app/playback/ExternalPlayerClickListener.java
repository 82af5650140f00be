/*
 * Click handler that hands the media's first stream link to an external video app chosen by type.
 * Type 0 targets one package and any other value targets a second. It builds a VIEW intent with
 * the link, title, poster and the configured User-Agent as headers, starts it from the player's
 * context and hides the dialog. If that app is missing, it opens the app's store page instead and
 * leaves the dialog shown.
 */
package app.playback;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lanbevel.data.local.entity.Media;

import java.util.Objects;

import app.playback.SourcePlayerController.SettingsDialogHandler.CastIntentBuilder;
import app.stream.StreamLink;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    /**
     * Selects the target app: 0 for the first package and anything else for the second.
     */
    public final int type;
    public final CastIntentBuilder builder;
    public final Media media;
    public final Dialog dialog;

    public ExternalPlayerClickListener(CastIntentBuilder builder, Media media, Dialog dialog, int type) {
        this.type = type;
        this.builder = builder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CastIntentBuilder castIntentBuilder = this.builder;
                Media media = this.media;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(castIntentBuilder);
                Intent intent = new Intent("android.intent.action.VIEW");
                // Only the first entry of getVideos() is used, cast to StreamLink; an empty list
                // throws IndexOutOfBoundsException.
                intent.setDataAndType(Uri.parse(((StreamLink) media.getVideos().get(0)).getLink()), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", media.getTitle());
                intent.putExtra("poster", media.getPosterPath());
                Bundle bundle = new Bundle();
                // The User-Agent from settings travels in one Bundle, added under two extra keys
                // so the receiving app finds it under either key.
                bundle.putString("User-Agent", castIntentBuilder.handler.player.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    castIntentBuilder.handler.player.context.startActivity(intent);
                    // The dialog hides only after the activity has started, so the catch path
                    // leaves it visible.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    castIntentBuilder.handler.player.context.startActivity(storeIntent);
                    return;
                }
            }
            // Same steps as case 0, with only the package name and the store id changed.
            default: {
                CastIntentBuilder castIntentBuilder = this.builder;
                Media media = this.media;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(castIntentBuilder);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((StreamLink) media.getVideos().get(0)).getLink()), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", media.getTitle());
                intent.putExtra("poster", media.getPosterPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", castIntentBuilder.handler.player.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    castIntentBuilder.handler.player.context.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    String storeUrl = "market://details?id=com.mxtech.videoplayer.ad";
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse(storeUrl));
                    castIntentBuilder.handler.player.context.startActivity(storeIntent);
                    return;
                }
            }
        }
    }
}
