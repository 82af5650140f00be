/*
 * Receives the outcome of a link resolution for one episode and routes it to playback. All of its
 * episode fields are copied into one QualityPickListener, which does the actual playing. With a
 * single quality, that listener is invoked directly for index 0. With several, an AlertDialog
 * lists them and its item taps go to the same listener. Dialogs and toasts use the context of the
 * shared task.
 */
package app.ui.media;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import android.widget.Toast;

import app.api.CastHelper;
import quality.QualityOption;

/**
 * The link resolver's answer for a series episode of a featured card: several qualities are offered
 * in a list, a single one plays at once; either way QualityPickListener takes the chosen one.
 */
public class MovieQualitySelectCallback implements CastHelper.MediaItemBinderInner {
    public final BaseTask.MediaAdapterHolder handler;
    public final CastSession castSession;
    public final Media media;
    public final String server;
    public final String type;
    public final String title;
    public final int position;
    public final String stillPath;
    public final Integer episodeNumber;
    public final String seasonNumber;
    public final String episodeTmdbId;
    public final String seasonId;
    public final String episodeName;
    public final String seasonsNumber;
    public final String episodeId;
    public final int hls;
    public final String posterPath;
    public final Integer hasRecap;
    public final Integer skipRecapStartIn;
    public final float voteAverage;

    public MovieQualitySelectCallback(BaseTask.MediaAdapterHolder handler, CastSession castSession, Media media, String server, String type,
            String title, int position, String stillPath, Integer episodeNumber, String seasonNumber, String episodeTmdbId, String seasonId,
            String episodeName, String seasonsNumber, String episodeId, int hls, String posterPath, Integer hasRecap,
            Integer skipRecapStartIn, float voteAverage) {
        this.handler = handler;
        this.castSession = castSession;
        this.media = media;
        this.server = server;
        this.type = type;
        this.title = title;
        this.position = position;
        this.stillPath = stillPath;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.episodeTmdbId = episodeTmdbId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.seasonsNumber = seasonsNumber;
        this.episodeId = episodeId;
        this.hls = hls;
        this.posterPath = posterPath;
        this.hasRecap = hasRecap;
        this.skipRecapStartIn = skipRecapStartIn;
        this.voteAverage = voteAverage;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // One listener serves both paths, so the automatic single pick and a tapped list item run
        // the same code; this callback is passed to it as its parent.
        QualityPickListener pick = new QualityPickListener(this, castSession, media, qualities, server, type, title, position, stillPath,
                episodeNumber, seasonNumber, episodeTmdbId, seasonId, episodeName, seasonsNumber, episodeId, hls, posterPath, hasRecap,
                skipRecapStartIn, voteAverage);
        // For a single quality the pick fires with a null dialog interface and index 0, so
        // qualities must hold at least one entry.
        if (!multipleQualities) {
            pick.onClick(null, 0);
            return;
        }
        // Labels are copied in list order so that the index the dialog reports is also the index
        // into qualities; for example, tapping the third label gives which = 2.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        // The list can be cancelled; backing out closes it without calling the listener, so
        // nothing plays.
        new AlertDialog.Builder(handler.task.context, R.style.MyAlertDialogTheme)
                .setTitle(handler.task.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, pick)
                .show();
    }

    @Override
    public void onError() {
        // A failed resolution only shows a generic toast; no other link is tried.
        Toast.makeText(handler.task.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
