/*
 * Launches the stream picked in a quality dialog in an external video player: id 0 targets one
 * fixed player package, every other id another. The intent carries the stream URL as video, the
 * history entry's title and poster, and a user-agent header bundle. On success the dialog is
 * hidden; if no activity handles the intent, that player's store page opens instead and the dialog
 * stays.
 */
package app.ads3;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.ui.animes.QualityPickerFallbackCallback;

import java.util.ArrayList;

import quality.QualityOption;

public final class PlayerLauncherClickListener implements View.OnClickListener {
    public final int id;
    public final QualityPickerFallbackCallback owner;
    /**
     * Raw list whose items are read as QualityOption.
     */
    public final ArrayList streams;
    /**
     * Index fixed when the listener was built; later spinner changes do not reach it.
     */
    public final int currentSpinnerSelection;
    public final History history;
    public final Dialog dialog;

    public PlayerLauncherClickListener(QualityPickerFallbackCallback qualityPickerFallbackCallback, ArrayList streamList, int selection, History history, Dialog dialog, int id) {
        this.id = id;
        this.owner = qualityPickerFallbackCallback;
        this.streams = streamList;
        this.currentSpinnerSelection = selection;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // currentSpinnerSelection must be a valid index into streams, and every item
                    // in streams must be a QualityOption.
                    intent.setDataAndType(Uri.parse(((QualityOption) streams.get(currentSpinnerSelection)).url), "video/*");
                    intent.setPackage("org.videolan.vlc");
                    intent.putExtra("title", history.getTitle());
                    intent.putExtra("poster", history.getPosterPath());
                    Bundle headers = new Bundle();
                    // The user agent is read from settings at click time, so a changed setting
                    // applies to the next click.
                    headers.putString("User-Agent", owner.activityHolder.outer.settingsManager.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    // The same bundle is attached under both the platform's HTTP-headers key and a
                    // plain "headers" key.
                    intent.putExtra("headers", headers);
                    intent.putExtra("secure_uri", true);
                    try {
                        owner.activityHolder.outer.startActivity(intent);
                        // Hidden only after startActivity returns, so a failed launch leaves the
                        // dialog visible.
                        dialog.hide();
                    } catch (ActivityNotFoundException e) {
                        // player missing: open its store page instead
                        Intent storeIntent = new Intent("android.intent.action.VIEW");
                        storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                        // This call is outside the try, so if nothing handles the store intent
                        // either, ActivityNotFoundException propagates out of onClick.
                        owner.activityHolder.outer.startActivity(storeIntent);
                    }
                    return;
                }
            // Builds the same intent as id 0 with another player package and store link.
            default:
                {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(((QualityOption) streams.get(currentSpinnerSelection)).url), "video/*");
                    intent.setPackage("com.mxtech.videoplayer.ad");
                    intent.putExtra("title", history.getTitle());
                    intent.putExtra("poster", history.getPosterPath());
                    Bundle headers = new Bundle();
                    headers.putString("User-Agent", owner.activityHolder.outer.settingsManager.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    intent.putExtra("headers", headers);
                    intent.putExtra("secure_uri", true);
                    try {
                        owner.activityHolder.outer.startActivity(intent);
                        dialog.hide();
                    } catch (ActivityNotFoundException e) {
                        // player missing: open its store page instead
                        Intent storeIntent = new Intent("android.intent.action.VIEW");
                        storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        owner.activityHolder.outer.startActivity(storeIntent);
                    }
                    return;
                }
        }
    }
}
