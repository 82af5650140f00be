/*
 * Receives the quality list resolved for an anime stream and decides how to play it: a quality
 * picker when several exist, otherwise casting, an external-player chooser or the built-in player.
 * The constructor captures the holder, cast session, media, video position and display metadata,
 * and onQualitiesLoaded passes them on to the next listener or into the media model stored on the
 * holder's task. A failed quality lookup shows only a short toast.
 */
package app.ui.media;

import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.Toast;


import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.api.CastHelper;
import playback.MediaIntentFactory;
import app.media.MediaFileGroup;
import model.SeasonDetail;
import model.StreamSource;
import quality.QualityOption;
import app.ads3.ClickDialogPresenter;
import app.ads3.DialogHelper2;
import app.ads3.DialogWindowCopier;
import app.ads3.WindowUtils;
import androidx.appcompat.app.AlertDialog;

public class QualitySelectCallback implements CastHelper.MediaItemBinderInner {
    public final BaseTask.MediaAdapterHolder owner;
    public final CastSession castSession;
    public final Media media;
    public final int position;
    public final String sourceKey;
    public final String sourceUrl;
    public final Integer sourceId;
    public final String subtitle;
    public final String seasonName;
    public final String serieName;
    public final String posterPath;
    public final String backdropPath;
    public final String overview;
    public final String language;
    public final Integer duration;
    public final Integer episodeNumber;
    public final float rating;

    /**
     * Stores the references as passed; position later indexes the videos of the media's first
     * season detail.
     */
    public QualitySelectCallback(BaseTask.MediaAdapterHolder owner, CastSession castSession, Media media, int position, String mediaType, String sourceKey, String sourceUrl, Integer sourceId, String subtitle, String seasonName, String serieName, String posterPath, String backdropPath, String overview, String language, Integer duration, Integer episodeNumber, float rating) {
        this.owner = owner;
        this.castSession = castSession;
        this.media = media;
        this.position = position;
        this.sourceKey = sourceKey;
        this.sourceUrl = sourceUrl;
        this.sourceId = sourceId;
        this.subtitle = subtitle;
        this.seasonName = seasonName;
        this.serieName = serieName;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.language = language;
        this.duration = duration;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
    }

    @Override // app.api.CastHelper.MediaItemBinderInner
    public void onQualitiesLoaded(final ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // With several qualities the user picks one first, and with a single quality the first
        // entry is played directly.
        if (multipleQualities) {
            // Starts empty so a null list still has an array; for three qualities the loop fills
            // labels[0] to labels[2] in list order.
            CharSequence[] labels = new CharSequence[0];
            if (qualities != null) {
                labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).label;
                }
            }
            // A null list shows no picker and reaches the "NULL" toast instead.
            if (qualities != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.task.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.task.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                CastSession castSession = this.castSession;
                Media media = this.media;
                int position = this.position;
                String sourceKey = this.sourceKey;
                String sourceUrl = this.sourceUrl;
                Integer sourceId = this.sourceId;
                String subtitle = this.subtitle;
                String seasonName = this.seasonName;
                String serieName = this.serieName;
                String posterPath = this.posterPath;
                String backdropPath = this.backdropPath;
                String overview = this.overview;
                String language = this.language;
                Integer duration = this.duration;
                Integer episodeNumber = this.episodeNumber;
                float rating = this.rating;
                // The listener receives the full list and every captured value so it can resolve
                // the tapped row later, with "anime" passed as the type.
                QualityChoiceListener listener = new QualityChoiceListener(this, castSession, media, qualities, position, "anime", sourceKey, sourceUrl, sourceId, subtitle, seasonName, serieName, posterPath, backdropPath, overview, language, duration, episodeNumber, rating);
                builder.setItems(labels, listener);
                builder.show();
                return;
            }
            Toast.makeText(this.owner.task.context, "NULL", Toast.LENGTH_SHORT).show();
        } else if (this.castSession == null || !this.castSession.isConnected()) {
            // Choice mode 1 opens the bottom-sheet chooser, and any other mode launches the
            // built-in player at once.
            if (this.owner.task.settingsProvider.getSettings().getPlayerChoiceMode() == 1) {
                final Dialog dialog = new Dialog(this.owner.task.context);
                android.view.WindowManager.LayoutParams params = WindowUtils.createColoredParams(0,
                        DialogHelper2.setupDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                DialogWindowCopier.copyAttributes(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the chooser sits at the bottom
                // and fills the window.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new MediaSourceClickListener(this, qualities, this.media, dialog, 0));
                ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new MediaSourceClickListener(this, qualities, this.media, dialog, 1));
                ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new MediaSourceClickListener(this, qualities, this.media, dialog, 2));
                ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new PlayerClickListener(this, this.media, this.position, "anime", this.sourceKey, qualities, this.sourceUrl, this.sourceId, this.subtitle, this.seasonName, this.serieName, this.posterPath, this.backdropPath, this.overview, this.language, this.duration, this.episodeNumber, this.rating, dialog));
                // The three external rows get MediaSourceClickListener kinds 0, 1 and 2, and the
                // built-in row gets PlayerClickListener with all the metadata; params are applied
                // after the dialog is shown.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                ClickDialogPresenter.showDialog(dialog, 24, dialog.findViewById(R.id.bt_close), params);
                return;
            }
            // Builds the model from the first quality's URL plus the server and HLS value of the
            // video at position in the first season detail of the first file group. An empty
            // quality list or an out-of-range position throws here, before any activity starts,
            // and the result is kept on the task and then handed to the player.
            this.owner.task.mediaModel = MediaIntentFactory.create(this.media.getId(), null, ((StreamSource) ((SeasonDetail) ((MediaFileGroup) this.media.getFileGroups().get(0)).getSeasonDetails().get(0)).getVideos().get(this.position)).getServer(), "anime", this.sourceKey, qualities.get(0).url, this.sourceUrl, null, this.sourceId, this.subtitle, this.seasonName, this.serieName, this.posterPath, this.backdropPath, null, this.overview, this.media.getPreviewPath(), ((StreamSource) ((SeasonDetail) ((MediaFileGroup) this.media.getFileGroups().get(0)).getSeasonDetails().get(0)).getVideos().get(this.position)).getHls(), null, null, this.language, this.duration, this.episodeNumber, this.owner.task.mediaExtra, this.media.getPremium(), this.rating);
            Intent intent = new Intent(this.owner.task.context, EasyPlexMainPlayer.class);
            // The player intent carries the model under "easyplex_media_key" and the media under
            // "movie".
            intent.putExtra("easyplex_media_key", this.owner.task.mediaModel);
            intent.putExtra("movie", this.media);
            this.owner.task.context.startActivity(intent);
        } else {
            // A connected cast session casts the first quality with no picker, using the first
            // season detail.
            this.owner.castEpisode((SeasonDetail) ((MediaFileGroup) this.media.getFileGroups().get(0)).getSeasonDetails().get(0), this.castSession, qualities.get(0).url, this.media);
        }
    }

    @Override // app.api.CastHelper.MediaItemBinderInner
    public void onError() {
        // Only a toast is shown, and no player or dialog opens.
        Toast.makeText(this.owner.task.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
