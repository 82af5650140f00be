/*
 * Plays the stream link at the tapped index in one of three ways. First, the link's header and
 * user agent, when non-empty, are written to the static PlaybackPreferences, and the manager's
 * genre name is set. An embed link then opens EmbedActivity. A link marked for supported hosts is
 * resolved through CastHelper, and the answer goes to LinkQualityListener. Any other link becomes
 * a media model that the current player activity plays. The dialog is dismissed in every case.
 */
package app.ui.media;

import android.content.DialogInterface;
import android.content.Intent;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.player.activities.EmbedActivity;

import app.ads.InterstitialAdManager;
import app.ads.LinkQualityListener;
import app.ads2.PlaybackPreferences;
import app.api.CastHelper;
import app.ads3.SourcesEmptyCheck;
import app.stream.StreamLink;
import playback.MediaIntentFactory;

/** The stream link picked in the player's title grid: played like link 0 is when there is no choice. */
public class QualityDialogListener implements DialogInterface.OnClickListener {
    private final InterstitialAdManager manager;
    private final Media media;

    public QualityDialogListener(InterstitialAdManager manager, Media media) {
        this.manager = manager;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StreamLink link = media.getStreamLinks().get(which);
        // A null or empty value leaves the previous static header and user agent in place, so a
        // link without them inherits the ones set last.
        if (link.getHeader() != null && !link.getHeader().isEmpty()) PlaybackPreferences.header = link.getHeader();
        if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) PlaybackPreferences.userAgent = link.getUserAgent();
        // Only the last genre's name survives; for example, Action then Drama leaves "Drama". With
        // no genres, the previous name stays.
        for (Genre genre : media.getGenres()) manager.genreName = genre.getName();
        if (link.getEmbed() == 1) {
            Intent intent = new Intent(manager.context, EmbedActivity.class);
            intent.putExtra("link", link.getLink());
            intent.putExtra("movie", media);
            manager.context.startActivity(intent);
        } else if (link.getSupportedHosts() == 1) {
            CastHelper castHelper = new CastHelper(manager.context);
            // The custom key is set only when a cast API key is configured and the streams check
            // reports streams; otherwise the earlier static value stays.
            if (manager.configManager.getConfig().getCastApiKey() != null && !SourcesEmptyCheck.hasNoStreams(manager.configManager))
                CastHelper.customConfig = manager.configManager.getConfig().getCastApiKey();
            // Both configs are static fields, so they apply to every CastHelper, not just this
            // one.
            CastHelper.defaultConfig = PlaybackPreferences.resolverConfig;
            castHelper.callback = new LinkQualityListener(manager, media, link.getServer(), "0", media.getTitle(), link.getHls());
            castHelper.resolve(link.getLink());
        } else {
            // The cast below requires manager.context to be an EasyPlexMainPlayer; any other
            // context throws ClassCastException.
            manager.selectedStream = MediaIntentFactory.create(media.getId(), null, link.getServer(), "0", media.getCategory(), link.getLink(),
                    media.getTitle(), null, null, null, null, null, null, null, null, null, media.getType(), link.getHls(), null,
                    media.getBackdropPath(), media.getPosterPath(), media.getRuntime(), media.getReleaseDate(), manager.genreName, null, media.getUpdatedAt());
            ((EasyPlexMainPlayer) manager.context).playMediaModel(manager.selectedStream);
        }
        dialog.dismiss();
    }
}
