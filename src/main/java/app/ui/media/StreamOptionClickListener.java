/*
 * Starts playback of the stream chosen in a dialog. The tapped index selects a video either from
 * the media's own list (type 0) or from the first episode of the first season (any other type).
 * Checks run in a fixed order: an embed link, then, for episodes, a host that needs resolution
 * through CastHelper, then local play when no cast session is connected, and otherwise casting. It
 * writes shared state: the static PlaybackPreferences headers, the static CastHelper server url
 * and referer, and the task's genre, castHelper and mediaModel.
 */
package app.ui.media;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import app.ads2.AppUtils;
import app.ads2.PlaybackPreferences;
import app.api.CastHelper;
import app.stream.StreamLink;
import app.ads3.DialogDismissClickListener;
import model.SeasonDetail;
import model.StreamSource;
import playback.MediaIntentFactory;
import app.media.MediaFileGroup;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    // Selects which list of streams this listener handles
    public final int type;
    public final BaseTask.MediaAdapterHolder holder;
    public final Media media;
    /**
     * May be null; null and a disconnected session both lead to local playback instead of casting.
     */
    public final CastSession castSession;

    /**
     * Stores the arguments only; the media's lists are read at click time, so they must be filled
     * by then.
     */
    public StreamOptionClickListener(BaseTask.MediaAdapterHolder mediaAdapterHolder, Media media, CastSession castSession, int i) {
        this.type = i;
        this.holder = mediaAdapterHolder;
        this.media = media;
        this.castSession = castSession;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CastSession session;
        Media media;
        BaseTask.MediaAdapterHolder mediaAdapterHolder;
        switch (this.type) {
            case 0:
                mediaAdapterHolder = this.holder;
                media = this.media;
                session = this.castSession;
                // The static header and user agent are replaced only by a non-empty value. A link
                // without them leaves the values from an earlier choice in effect for this one.
                if (((StreamLink) media.getVideos().get(i)).getHeader() != null && !((StreamLink) media.getVideos().get(i)).getHeader().isEmpty()) {
                    PlaybackPreferences.header = ((StreamLink) media.getVideos().get(i)).getHeader();
                }
                if (((StreamLink) media.getVideos().get(i)).getUserAgent() != null && !((StreamLink) media.getVideos().get(i)).getUserAgent().isEmpty()) {
                    PlaybackPreferences.userAgent = ((StreamLink) media.getVideos().get(i)).getUserAgent();
                }
                // The checks run in this order: an embed link always wins, even over a connected
                // cast session. Casting happens only when a session exists and is connected.
                // Otherwise either mode plays the source in the built-in player.
                if (((StreamLink) media.getVideos().get(i)).getEmbed() == 1) {
                    // playLink receives only the link string, not the media or the index.
                    mediaAdapterHolder.playLink(((StreamLink) media.getVideos().get(i)).getLink());
                } else if (session == null || !session.isConnected()) {
                    // Mode 1 passes the link, its hls flag and the whole StreamLink; any other
                    // mode passes the index and the link instead.
                    if (mediaAdapterHolder.task.settingsProvider.getSettings().getPlayerChoiceMode() == 1) {
                        mediaAdapterHolder.playStream(media, ((StreamLink) media.getVideos().get(i)).getLink(), ((StreamLink) media.getVideos().get(i)).getHls(), (StreamLink) media.getVideos().get(i));
                    } else {
                        mediaAdapterHolder.playStream(media, i, ((StreamLink) media.getVideos().get(i)).getLink());
                    }
                } else {
                    mediaAdapterHolder.castLink(media, ((StreamLink) media.getVideos().get(i)).getLink());
                }
                break;
            case 1: {
                mediaAdapterHolder = this.holder;
                media = this.media;
                session = this.castSession;
                // Only season 0 and its episode 0 are used, and an empty season or episode list
                // throws IndexOutOfBoundsException before anything starts. Unlike type 0, this
                // branch leaves the static header and user agent untouched.
                String seasonId = String.valueOf(((MediaFileGroup) media.getSeasons().get(0)).getIdentifier());
                // A non-numeric episode number throws NumberFormatException here, so nothing is
                // launched.
                Integer episodeNumber = Integer.parseInt(((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getEpisodeNumber());
                String name = ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getName();
                String tmdbId = String.valueOf(((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getTmdbId());
                // seasonNumber and seasonNumber2, like tmdbId and tmdbId2, hold the same value and
                // fill separate parameters of the callbacks and the factory.
                String seasonNumber = ((MediaFileGroup) media.getSeasons().get(0)).getSeasonNumber();
                String seasonNumber2 = ((MediaFileGroup) media.getSeasons().get(0)).getSeasonNumber();
                String tmdbId2 = String.valueOf(((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getTmdbId());
                String stillPath = ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getStillPath();
                // For season "1", episode "5" and name "Pilot" the title is "S01E5 : Pilot"; the
                // "S0" is prepended as it stands.
                String title = "S0" + seasonNumber + "E" + ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getEpisodeNumber() + " : " + ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getName();
                String backdropPath = media.getBackdropPath();
                Integer hasRecap = ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getHasRecap();
                Integer skipRecapStartIn = ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getSkipRecapStartIn();
                // Float.parseFloat throws NullPointerException for a null vote average and
                // NumberFormatException for text that is not a number.
                float voteAverage = Float.parseFloat(((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVoteAverage());
                // After the loop, task.genre holds the last genre's name. With no genres,
                // whatever was there before is kept.
                for (Genre genre : media.getGenres()) {
                    mediaAdapterHolder.task.genre = genre.getName();
                }
                // An embed source opens EmbedActivity with the raw link under "link", whereas type
                // 0 hands embed links to holder.playLink.
                if (((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getEmbed() == 1) {
                    Intent intent = new Intent(mediaAdapterHolder.task.context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getLink());
                    mediaAdapterHolder.task.context.startActivity(intent);
                } else if (((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getSupportedHosts() == 1) {
                    // A new CastHelper replaces any earlier one on the task each time this path
                    // runs.
                    mediaAdapterHolder.task.castHelper = new CastHelper(mediaAdapterHolder.task.context);
                    // The static server url is overwritten only by a non-empty setting; otherwise
                    // a value set earlier stays in place.
                    if (mediaAdapterHolder.task.settingsProvider.getSettings().getServerUrl() != null && !mediaAdapterHolder.task.settingsProvider.getSettings().getServerUrl().isEmpty()) {
                        CastHelper.serverUrl = mediaAdapterHolder.task.settingsProvider.getSettings().getServerUrl();
                    }
                    // The referer is copied over unconditionally, even when it is null.
                    CastHelper.referer = PlaybackPreferences.referer;
                    CastHelper castHelper = mediaAdapterHolder.task.castHelper;
                    // The callback is attached before resolve starts. It carries the cast session
                    // and the same episode fields the other paths use, with "anime" as the type.
                    castHelper.callback = new QualitySelectCallback(mediaAdapterHolder, session, media, i, "anime", title, stillPath, episodeNumber, seasonNumber, tmdbId2, seasonId, name, seasonNumber2, tmdbId, backdropPath, hasRecap, skipRecapStartIn, voteAverage);
                    castHelper.resolve(((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getLink());
                } else if (session == null || !session.isConnected()) {
                    if (mediaAdapterHolder.task.settingsProvider.getSettings().getPlayerChoiceMode() == 1) {
                        Dialog dialog = new Dialog(mediaAdapterHolder.task.context);
                        // The feature must be requested before setContentView, or Android throws.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        // Only the layout's own background shows.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the
                        // bottom and fills the window.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        // The layout must contain these four rows; a missing id returns null, and
                        // the setOnClickListener call below then throws NullPointerException.
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // The three external rows get MediaOptionClickListener with modes 0, 1 and
                        // 2. The built-in row gets PlayMediaClickListener, which carries the
                        // episode fields and the dialog.
                        linearLayout.setOnClickListener(new MediaOptionClickListener(mediaAdapterHolder, media, i, dialog, 0));
                        linearLayout2.setOnClickListener(new MediaOptionClickListener(mediaAdapterHolder, media, i, dialog, 1));
                        linearLayout4.setOnClickListener(new MediaOptionClickListener(mediaAdapterHolder, media, i, dialog, 2));
                        linearLayout3.setOnClickListener(new PlayMediaClickListener(mediaAdapterHolder, media, i, "anime", title, stillPath, episodeNumber, seasonNumber, tmdbId2, seasonId, name, seasonNumber2, tmdbId, backdropPath, hasRecap, skipRecapStartIn, voteAverage, dialog));
                        // Each show is followed by setAttributes, so the bottom, full-size layout
                        // is applied to the window once it is showing.
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        // The close button gets DialogDismissClickListener with 21; the default
                        // branch passes 22 for its own dialog.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 21));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    } else {
                        // The result is kept in task.mediaModel and sent under "easyplex_media_key"
                        // together with the media as "movie". On this path the tmdb id fills the
                        // id slots and the backdrop fills the image slot.
                        mediaAdapterHolder.task.mediaModel = MediaIntentFactory.create(media.getId(), null, ((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getServer(), "anime", title, ((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getLink(), stillPath, null, episodeNumber, seasonNumber, tmdbId2, seasonId, name, seasonNumber2, null, tmdbId, media.getPremium(), ((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getHls(), null, null, backdropPath, hasRecap, skipRecapStartIn, mediaAdapterHolder.task.genre, media.getTitle(), voteAverage);
                        mediaAdapterHolder.task.context.startActivity(new Intent(mediaAdapterHolder.task.context, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", mediaAdapterHolder.task.mediaModel).putExtra("movie", media));
                    }
                } else {
                    // A connected session casts the first episode with the chosen link through the
                    // holder.
                    mediaAdapterHolder.castEpisode((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0), session, ((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getLink(), media);
                }
                break;
            }
            default: {
                // Reads the same first-season, first-episode source as type 1, with these
                // differences: it applies the header and user agent under type 0's rule, uses the
                // episode id where type 1 uses the tmdb id, passes "1" as the type, and uses the
                // poster instead of the backdrop.
                mediaAdapterHolder = this.holder;
                media = this.media;
                session = this.castSession;
                if (((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getHeader() != null && !((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getHeader().isEmpty()) {
                    PlaybackPreferences.header = ((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getHeader();
                }
                if (((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getUserAgent() != null && !((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getUserAgent().isEmpty()) {
                    PlaybackPreferences.userAgent = ((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getUserAgent();
                }
                String seasonId = String.valueOf(((MediaFileGroup) media.getSeasons().get(0)).getIdentifier());
                Integer episodeNumber = Integer.parseInt(((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getEpisodeNumber());
                String name = ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getName();
                String episodeId = String.valueOf(((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getId());
                String seasonNumber = ((MediaFileGroup) media.getSeasons().get(0)).getSeasonNumber();
                String seasonNumber2 = ((MediaFileGroup) media.getSeasons().get(0)).getSeasonNumber();
                String episodeId2 = String.valueOf(((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getId());
                String stillPath = ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getStillPath();
                float voteAverage = Float.parseFloat(((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVoteAverage());
                // server and hls are read once here and reused by the callback, the dialog rows
                // and the direct launch.
                String server = ((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getServer();
                String title = "S0" + seasonNumber + "E" + ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getEpisodeNumber() + " : " + ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getName();
                String posterPath = media.getPosterPath();
                Integer hasRecap = ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getHasRecap();
                Integer skipRecapStartIn = ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getSkipRecapStartIn();
                int hls = ((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getHls();
                for (Genre genre : media.getGenres()) {
                    mediaAdapterHolder.task.genre = genre.getName();
                }
                if (((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getEmbed() == 1) {
                    Intent intent2 = new Intent(mediaAdapterHolder.task.context, EmbedActivity.class);
                    intent2.putExtra("link", ((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getLink());
                    mediaAdapterHolder.task.context.startActivity(intent2);
                } else if (((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getSupportedHosts() == 1) {
                    mediaAdapterHolder.task.castHelper = new CastHelper(mediaAdapterHolder.task.context);
                    if (mediaAdapterHolder.task.settingsProvider.getSettings().getServerUrl() != null && !mediaAdapterHolder.task.settingsProvider.getSettings().getServerUrl().isEmpty()) {
                        CastHelper.serverUrl = mediaAdapterHolder.task.settingsProvider.getSettings().getServerUrl();
                    }
                    CastHelper.referer = PlaybackPreferences.referer;
                    CastHelper castHelper = mediaAdapterHolder.task.castHelper;
                    castHelper.callback = new MovieQualitySelectCallback(mediaAdapterHolder, session, media, server, "1", title, i, stillPath, episodeNumber, seasonNumber, episodeId2, seasonId, name, seasonNumber2, episodeId, hls, posterPath, hasRecap, skipRecapStartIn, voteAverage);
                    castHelper.resolve(((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getLink());
                } else if (session == null || !session.isConnected()) {
                    // Same bottom sheet as type 1, except that the external rows use modes 3, 4
                    // and 5 and the built-in row gets MovieFavoriteObserver.
                    if (mediaAdapterHolder.task.settingsProvider.getSettings().getPlayerChoiceMode() == 1) {
                        Dialog dialog2 = new Dialog(mediaAdapterHolder.task.context);
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog2.setContentView(R.layout.dialog_bottom_stream);
                        dialog2.setCancelable(false);
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                        layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                        layoutParams2.gravity = 80;
                        layoutParams2.width = -1;
                        layoutParams2.height = -1;
                        LinearLayout linearLayout5 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                        LinearLayout linearLayout6 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout7 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout8 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                        linearLayout5.setOnClickListener(new MediaOptionClickListener(mediaAdapterHolder, media, i, dialog2, 3));
                        linearLayout6.setOnClickListener(new MediaOptionClickListener(mediaAdapterHolder, media, i, dialog2, 4));
                        linearLayout8.setOnClickListener(new MediaOptionClickListener(mediaAdapterHolder, media, i, dialog2, 5));
                        linearLayout7.setOnClickListener(new MovieFavoriteObserver(mediaAdapterHolder, media, server, "1", title, i, stillPath, episodeNumber, seasonNumber, episodeId2, seasonId, name, seasonNumber2, episodeId, hls, posterPath, hasRecap, skipRecapStartIn, voteAverage, dialog2));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog2, 22));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                    } else {
                        // Unlike type 1, this fills the server, hls and external-id slots and puts
                        // the poster in the image slot; the model is again kept in task.mediaModel
                        // before launch.
                        mediaAdapterHolder.task.mediaModel = MediaIntentFactory.create(media.getId(), null, server, "1", title, ((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getLink(), stillPath, null, episodeNumber, seasonNumber, episodeId2, seasonId, name, seasonNumber2, null, episodeId, media.getPremium(), hls, null, media.getExternalId(), posterPath, hasRecap, skipRecapStartIn, mediaAdapterHolder.task.genre, media.getTitle(), voteAverage);
                        mediaAdapterHolder.task.context.startActivity(new Intent(mediaAdapterHolder.task.context, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", mediaAdapterHolder.task.mediaModel).putExtra("movie", media));
                    }
                } else {
                    // As in type 1, a connected session casts the first episode with the chosen
                    // link.
                    mediaAdapterHolder.castEpisode((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0), session, ((StreamSource) ((SeasonDetail) ((MediaFileGroup) media.getSeasons().get(0)).getSeasonDetails().get(0)).getVideos().get(i)).getLink(), media);
                }
                break;
            }
        }
    }
}
