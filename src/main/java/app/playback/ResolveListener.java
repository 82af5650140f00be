/*
 * Receives a link resolver's qualities for a movie. A single result plays at once through the
 * row's handler, several results are listed in a chooser dialog whose taps go to
 * StreamOptionClickListener2, and a failure shows a toast.
 */
package app.playback;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import app.ads3.StreamOptionClickListener2;
import app.api.CastHelper;
import app.playback.SourcePlayerController.SettingsDialogHandler;
import app.playback.SourcePlayerController.SettingsDialogHandler.CastIntentBuilder;
import quality.QualityOption;

/**
 * Told the qualities a history row's hosted movie link resolved to: one plays at once, several are
 * offered to choose from.
 */
public class ResolveListener extends SeasonHolder implements CastHelper.MediaItemBinderInner {
    public final CastIntentBuilder owner;
    public final CastSession castSession;
    public final Media media;
    /**
     * index picks which of the media's videos supplies the server and the HLS flag for the played
     * link.
     */
    public final int index;
    public final History history;

    public ResolveListener(CastIntentBuilder owner, CastSession castSession, Media media, int index, History history) {
        // SeasonHolder keeps this same builder as parent, so parent and owner are one object.
        super(owner);
        this.owner = owner;
        this.castSession = castSession;
        this.media = media;
        this.index = index;
        this.history = history;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        if (!multipleQualities) {
            // The list must not be empty, and only its first entry plays.
            SettingsDialogHandler.playMovieLink(owner.handler, media, index, history, qualities.get(0).url);
            return;
        }
        // The labels keep list order, so dialog position i matches qualities.get(i); for example,
        // three qualities give three rows in the same order.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(owner.handler.player.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(labels, new StreamOptionClickListener2(this, media, history, qualities))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(owner.handler.player.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
