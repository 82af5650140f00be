/*
 * Reacts to a choice in the quality list dialog by casting, by opening an external-player chooser,
 * or by starting the built-in player. The constructor captures every value those paths need, and
 * onClick copies them into locals and picks a path from the cast session state and the player
 * choice mode in the settings. The tapped row index i feeds the cast path and the external
 * players, while the built-in player path reads the quality at selectedIndex.
 */
package app.ui.media;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads3.ClickDialogPresenter;
import app.ads3.DialogHelper2;
import app.ads3.DialogWindowCopier;
import app.ads3.WindowUtils;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import playback.MediaIntentFactory;
import app.media.MediaFileGroup;
import model.SeasonDetail;
import quality.QualityOption;

public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final MovieQualitySelectCallback parent;
    public final CastSession castSession;
    public final Media media;
    public final ArrayList qualities;
    public final String sourceKey;
    public final String sourceUrl;
    public final String sourceName;
    public final int selectedIndex;
    public final String subtitle;
    public final Integer seasonNumber;
    public final String serieName;
    public final String posterPath;
    public final String backdropPath;
    public final String overview;
    public final String releaseYear;
    public final String quality;
    public final int position;
    public final String language;
    public final Integer duration;
    public final Integer episodeNumber;
    public final float rating;

    /**
     * Holds the references as passed; nothing is read until the dialog reports a click.
     */
    public QualityPickListener(MovieQualitySelectCallback parent, CastSession castSession, Media media, ArrayList qualities, String sourceKey, String sourceUrl, String sourceName, int selectedIndex, String subtitle, Integer seasonNumber, String serieName, String posterPath, String backdropPath, String overview, String releaseYear, String quality, int position, String language, Integer duration, Integer episodeNumber, float rating) {
        this.parent = parent;
        this.castSession = castSession;
        this.media = media;
        this.qualities = qualities;
        this.sourceKey = sourceKey;
        this.sourceUrl = sourceUrl;
        this.sourceName = sourceName;
        this.selectedIndex = selectedIndex;
        this.subtitle = subtitle;
        this.seasonNumber = seasonNumber;
        this.serieName = serieName;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.releaseYear = releaseYear;
        this.quality = quality;
        this.position = position;
        this.language = language;
        this.duration = duration;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MovieQualitySelectCallback parent = this.parent;
        CastSession castSession = this.castSession;
        Media media = this.media;
        ArrayList qualities = this.qualities;
        String sourceKey = this.sourceKey;
        String sourceUrl = this.sourceUrl;
        String sourceName = this.sourceName;
        int selectedIndex = this.selectedIndex;
        String subtitle = this.subtitle;
        Integer seasonNumber = this.seasonNumber;
        String serieName = this.serieName;
        String posterPath = this.posterPath;
        String backdropPath = this.backdropPath;
        String overview = this.overview;
        String releaseYear = this.releaseYear;
        String quality = this.quality;
        int position = this.position;
        String language = this.language;
        Integer duration = this.duration;
        Integer episodeNumber = this.episodeNumber;
        float rating = this.rating;
        // A missing or disconnected cast session keeps playback on the device.
        if (castSession == null || !castSession.isConnected()) {
            // Choice mode 1 asks which player to use, and any other value goes straight to the
            // built-in player.
            if (parent.handler.task.settingsProvider.getSettings().getPlayerChoiceMode() == 1) {
                Dialog dialog = new Dialog(parent.handler.task.context);
                // The bottom stream layout is set up on the dialog first, then the window
                // attributes are copied into params and adjusted.
                WindowManager.LayoutParams params = WindowUtils.createColoredParams(0,
                        DialogHelper2.setupDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                DialogWindowCopier.copyAttributes(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom and
                // fills the window.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new DialogActionListener(parent, qualities, i, media, dialog, 0));
                ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new DialogActionListener(parent, qualities, i, media, dialog, 1));
                ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new DialogActionListener(parent, qualities, i, media, dialog, 2));
                ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new EasyPlexPlayerClickListener(parent, media, sourceKey, sourceUrl, sourceName, qualities, selectedIndex, subtitle, seasonNumber, serieName, posterPath, backdropPath, overview, releaseYear, quality, position, language, duration, episodeNumber, rating, dialog));
                // The VLC, MX Player and web cast rows carry the tapped index i with kinds 0, 1
                // and 2, while the built-in player row gets selectedIndex and the full metadata;
                // params are applied only after show, followed by the presenter call that wires
                // the close button.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                ClickDialogPresenter.showDialog(dialog, 29, dialog.findViewById(R.id.bt_close), params);
                return;
            }
            // The model is stored on the shared task before the intent is built, and it uses the
            // quality at selectedIndex rather than the tapped row: with selectedIndex 0 and i 2,
            // the first quality still plays.
            parent.handler.task.mediaModel = MediaIntentFactory.create(media.getId(), null, sourceKey, sourceUrl, sourceName, ((QualityOption) qualities.get(selectedIndex)).url, subtitle, null, seasonNumber, serieName, posterPath, backdropPath, overview, releaseYear, null, quality, media.getPreviewPath(), position, null, media.getLink(), language, duration, episodeNumber, parent.handler.task.mediaExtra, media.getPremium(), rating);
            Intent intent = new Intent(parent.handler.task.context, EasyPlexMainPlayer.class);
            // The player intent carries the model under "easyplex_media_key" and the media under
            // "movie".
            intent.putExtra("easyplex_media_key", parent.handler.task.mediaModel);
            intent.putExtra("movie", media);
            parent.handler.task.context.startActivity(intent);
            return;
        }
        // A connected cast session sends the tapped quality at i, with the first season detail of
        // the first file group, to the handler's castEpisode.
        parent.handler.castEpisode((SeasonDetail) ((MediaFileGroup) media.getFileGroups().get(0)).getSeasonDetails().get(0), castSession, ((QualityOption) qualities.get(i)).url, media);
    }
}
