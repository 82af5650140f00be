/*
 * Sends one source of the response's first episode to an external player app. A click builds a
 * view intent for the source link with a video type, pinned to the package that type selects. If
 * no activity in that package handles it, the click opens that package's store page instead. The
 * dialog is hidden in both cases. The context is reached through handler.handler.player, so that
 * chain must already be set when the click arrives.
 */
package app.playback;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import details.MovieDetailResponse;
import model.SeasonDetail;
import model.StreamSource;
import app.playback.SourcePlayerController.SettingsDialogHandler.SourceClickHandler;

/** Opens a history row's episode source in VLC (type 0) or MX Player (else), or their store page. */
public final class StreamClickListener implements View.OnClickListener {
    public final SourceClickHandler handler;
    public final MovieDetailResponse response;
    public final int index;
    public final Dialog dialog;
    public final int type;

    public StreamClickListener(SourceClickHandler handler, MovieDetailResponse response, int index, Dialog dialog, int type) {
        this.handler = handler;
        this.response = response;
        this.index = index;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        String app = type == 0 ? "org.videolan.vlc" : "com.mxtech.videoplayer.ad";
        // Always reads the first episode of the response; index picks among its videos and must
        // lie in that list's range, or get throws.
        StreamSource video = ((SeasonDetail) response.getEpisodes().get(0)).getVideos().get(index);
        Context context = handler.handler.player.context;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(video.getLink()), "video/*");
        intent.setPackage(app);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app)));
        }
        dialog.hide();
    }
}
