/*
 * Click handler that opens one chosen quality option in an external video app, where type 0
 * targets one package and any other value a second. It reads the option at the stored position and
 * builds a VIEW intent with its URL and the titles array. The intent starts from the player's
 * context and falls back to that app's store page when no activity handles it.
 */
package app.playback;

import quality.QualityOption;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

public final class QualityOptionClickListener implements View.OnClickListener {
    public final int type;
    public final QualityPickerCallback callback;
    public final ArrayList options;
    /**
     * Index into options of the picked quality; an out-of-range value makes get throw.
     */
    public final int position;
    /**
     * The whole titles array, not just the picked label, goes under the "title" extra.
     */
    public final CharSequence[] titles;

    public QualityOptionClickListener(QualityPickerCallback callback, ArrayList options, int position, CharSequence[] titles, Dialog dialog, int type) {
        this.type = type;
        this.callback = callback;
        this.options = options;
        this.position = position;
        this.titles = titles;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                QualityPickerCallback qualityPickerCallback = this.callback;
                ArrayList qualityOptions = this.options;
                int index = this.position;
                CharSequence[] qualityTitles = this.titles;
                Objects.requireNonNull(qualityPickerCallback);
                Intent intent = new Intent("android.intent.action.VIEW");
                // Example: position 1 sends the url of the second option in the list.
                intent.setDataAndType(Uri.parse(((QualityOption) qualityOptions.get(index)).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", qualityTitles);
                // Throws NullPointerException when the player reference is null, before any intent
                // is started.
                Objects.requireNonNull(qualityPickerCallback.owner.handler.player);
                try {
                    // No dialog is hidden here and no headers are passed, unlike
                    // ExternalPlayerClickListener.
                    qualityPickerCallback.owner.handler.player.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Opens the player's store page when it is missing.
                    qualityPickerCallback.owner.handler.player.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc")));
                }
                return;
            }
            // Same steps as case 0, with only the package name and the store id changed.
            default: {
                QualityPickerCallback qualityPickerCallback = this.callback;
                ArrayList qualityOptions = this.options;
                int index = this.position;
                CharSequence[] qualityTitles = this.titles;
                Objects.requireNonNull(qualityPickerCallback);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) qualityOptions.get(index)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", qualityTitles);
                Objects.requireNonNull(qualityPickerCallback.owner.handler.player);
                try {
                    qualityPickerCallback.owner.handler.player.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    qualityPickerCallback.owner.handler.player.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mxtech.videoplayer.ad")));
                }
                return;
            }
        }
    }
}
