/*
 * Handles a click in a list dialog. The constructor picks a kind code and four values, and onClick
 * uses them to start playback of the chosen item. Each constructor stores its arguments in the
 * untyped host, data, state and extra slots, and onClick casts them back by kind and treats which
 * as the index of the clicked item. Depending on the kind, the click opens an embed page, resolves
 * a link through a new CastHelper, shows a bottom sheet of external players, casts to a connected
 * device, applies track-selection overrides or starts the internal player. Several branches write
 * shared static state: the header and user agent in PlaybackPreferences, and the CastHelper
 * resolver configs.
 */
package app.ads3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.animes.QualityPickerCallback;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.player.activities.EmbedActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.lanbevel.ui.vallevo.SerieLinkResolveCallback;
import com.lanbevel.ui.trailer.TrailerPreviewActivity;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.common.images.WebImage;

import app.api.CastHelper;
import app.ads2.PlaybackPreferences;
import app.playback.CastMenuAnimes;
import app.playback.ResolveListener;
import app.playback.SeasonHolder;
import app.playback.SourcePlayerController;
import app.playback.StreamClickListener;
import app.stream.StreamLink;
import app.ui.media.CastClickListener;
import app.ui.media.EpisodeClickListener;
import app.vallevo.listeners.DismissClickListener;
import app.vallevo.listeners.OptionClickListener;
import model.SeasonDetail;
import model.StreamSource;
import quality.QualityOption;
import playback.MediaIntentFactory;
import tracks.TrackSelectionState;
import details.MovieDetailResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class StreamOptionClickListener2 implements DialogInterface.OnClickListener {
  /**
   * The meaning of host, data, state and extra depends on kind. For example, data holds a
   * MovieDetailResponse for kinds 0, 2 and 7, but a CastSession for kind 5 and a quality list for
   * kind 6.
   */
  public final Object data;
  public final Object extra;
  public final Object state;
  public final Object host;
  /**
   * Fixed by the constructor: 0 anime episode, 1 track overrides, 2 series episode, 3 and 4
   * trailer quality, 5 movie link, 6 season quality, 7 episode source. Kind 7 has no case of its
   * own and is handled by the default branch.
   */
  public final int kind;

  @Override
  @SuppressWarnings({"unused", "unchecked"})
  public final void onClick(DialogInterface dialogInterface, int which) {
    switch (this.kind) {
      case 0:
        AnimeDetailsActivity.EpisodeStreamObserver animeObserver = (AnimeDetailsActivity.EpisodeStreamObserver) this.host;
        MovieDetailResponse movieDetailResponse = (MovieDetailResponse) this.data;
        History history = (History) this.state;
        Media media = (Media) this.extra;
        // A null observer throws here, before any list lookup or dialog work.
        Objects.requireNonNull(animeObserver);
        // Only the first episode of the response is read, and which indexes its video list; a
        // which past the end throws IndexOutOfBoundsException. A source whose supported-hosts flag
        // is 1 is resolved first, and the QualityPickerCallback receives the result.
        if (((StreamSource) ((SeasonDetail) movieDetailResponse.getEpisodes().get(0)).getVideos().get(which)).getSupportedHosts() == 1) {
          // A new helper replaces any earlier one on the activity, and its callback is set before
          // resolve is called.
          animeObserver.outer.castHelper = new CastHelper(animeObserver.outer);
          CastHelper castHelper = animeObserver.outer.castHelper;
          castHelper.callback = new QualityPickerCallback(animeObserver, history, movieDetailResponse, media);
          castHelper.resolve(((StreamSource) ((SeasonDetail) movieDetailResponse.getEpisodes().get(0)).getVideos().get(which)).getLink());
        } else {
          // An external-player option of 1 shows a sheet of player choices. Any other value plays
          // the episode directly.
          if (animeObserver.outer.settingsManager.getSettings().getExternalPlayerOption() == 1) {
            Dialog dialog = new Dialog(animeObserver.outer);
            // Android requires feature requests before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Not cancelable, so the sheet closes only through its own buttons.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the sheet fills the window
            // and sits at the bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            AnimeDetailsActivity.EpisodeStreamObserver playerObserver = animeObserver;
            MovieDetailResponse playerResponse = movieDetailResponse;
            int position = which;
            Dialog playerDialog = dialog;
            // The trailing 0 and 1 tell the shared listener class whether VLC or MX Player was
            // picked. Both get the same dialog, response and source index.
            vlcLayout.setOnClickListener(new ExternalPlayerClickListener(playerObserver, playerResponse, position, playerDialog, 0));
            mxPlayerLayout.setOnClickListener(new ExternalPlayerClickListener(playerObserver, playerResponse, position, playerDialog, 1));
            // The built-in player choice receives the full history and media, as the direct-play
            // path does.
            easyplexLayout.setOnClickListener(new DialogClickListener(animeObserver, history, movieDetailResponse, media, dialog));
            // The sizing params are copied from the window before show and applied after it. The
            // close button is wired once the content view exists, and then show and setAttributes
            // run a second time.
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
          } else {
            // Plays without any sheet, using the observer's outer activity.
            AnimeDetailsActivity.playEpisode(animeObserver.outer, history, movieDetailResponse, media);
          }
        }
        return;
      case 1:
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.host;
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = (MappingTrackSelector.MappedTrackInfo) this.data;
        TrackSelectionState trackSelectionState = (TrackSelectionState) this.state;
        DefaultTrackSelector defaultTrackSelector = (DefaultTrackSelector) this.extra;
        // Only makes sure the state class is initialized.
        int trackStateInit = TrackSelectionState.classInitTrigger;
        // Starts from the current parameters and rebuilds each renderer. It clears old overrides,
        // disables the renderer only when its override is marked disabled, and then applies just
        // the first selection override if there is one. For example, with 3 renderers and an
        // override at index 1 holding two selections, renderer 1 gets the first selection, and
        // renderers 0 and 2 are cleared and enabled. The which index is not used.
        DefaultTrackSelector.Parameters.Builder parametersBuilder = parameters.buildUpon();
        for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
          DefaultTrackSelector.Parameters.Builder rendererBuilder = parametersBuilder.clearSelectionOverrides(rendererIndex);
          TrackSelectionState.TrackOverride trackOverride = trackSelectionState.overrides.get(rendererIndex);
          // A renderer with no override entry stays enabled.
          rendererBuilder.setRendererDisabled(rendererIndex, trackOverride != null && trackOverride.disabled);
          TrackSelectionState.TrackOverride currentOverride = trackSelectionState.overrides.get(rendererIndex);
          // A missing override becomes an empty list, so no selection override is set for that
          // renderer.
          List<DefaultTrackSelector.SelectionOverride> list = currentOverride == null ? (List) Collections.emptyList() : currentOverride.selectionOverrides;
          if (!list.isEmpty()) {
            parametersBuilder.setSelectionOverride(rendererIndex, mappedTrackInfo.getTrackGroups(rendererIndex), (DefaultTrackSelector.SelectionOverride) list.get(0));
          }
        }
        // All renderer changes reach the selector in a single setParameters call.
        defaultTrackSelector.setParameters(parametersBuilder);
        return;
      case 2:
        ValleVoActivity.EpisodeStreamObserver serieObserver = (ValleVoActivity.EpisodeStreamObserver) this.host;
        MovieDetailResponse serieResponse = (MovieDetailResponse) this.data;
        History serieHistory = (History) this.state;
        Media serieMedia = (Media) this.extra;
        Objects.requireNonNull(serieObserver);
        // The embed flag is checked before the supported-hosts flag, so a source with both set
        // opens as an embed page with its raw link.
        if (((StreamSource) ((SeasonDetail) serieResponse.getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1) {
          Intent embedIntent = new Intent(serieObserver.outer, EmbedActivity.class);
          embedIntent.putExtra("link", ((StreamSource) ((SeasonDetail) serieResponse.getEpisodes().get(0)).getVideos().get(which)).getLink());
          serieObserver.outer.startActivity(embedIntent);
        } else if (((StreamSource) ((SeasonDetail) serieResponse.getEpisodes().get(0)).getVideos().get(which)).getSupportedHosts() == 1) {
          serieObserver.outer.castHelper = new CastHelper(serieObserver.outer);
          CastHelper castHelper = serieObserver.outer.castHelper;
          castHelper.callback = new SerieLinkResolveCallback(serieObserver, serieResponse, serieHistory, serieMedia);
          castHelper.resolve(((StreamSource) ((SeasonDetail) serieResponse.getEpisodes().get(0)).getVideos().get(which)).getLink());
        } else {
          // Plain links go to the activity's stored cast session when it is connected. Otherwise
          // they go to the external-player sheet or are played directly.
          Session session = serieObserver.outer.castSession;
          if (session == null || !session.isConnected()) {
            if (serieObserver.outer.settingsManager.getSettings().getExternalPlayerOption() == 1) {
              Dialog dialog = new Dialog(serieObserver.outer);
              dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
              dialog.setContentView(R.layout.dialog_bottom_stream);
              dialog.setCancelable(false);
              dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
              WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
              layoutParams.copyFrom(dialog.getWindow().getAttributes());
              layoutParams.gravity = 80;
              layoutParams.width = -1;
              layoutParams.height = -1;
              LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
              LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
              LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
              // As in the anime case, 0 and 1 pick VLC or MX Player.
              vlcLayout.setOnClickListener(new OptionClickListener(serieObserver, serieResponse, which, dialog, 0));
              mxPlayerLayout.setOnClickListener(new OptionClickListener(serieObserver, serieResponse, which, dialog, 1));
              easyplexLayout.setOnClickListener(new DialogClickListener(serieObserver, serieHistory, serieResponse, serieMedia, dialog));
              dialog.show();
              dialog.getWindow().setAttributes(layoutParams);
              // The close button uses code 2 of the shared dismiss listener.
              dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));
              dialog.show();
              dialog.getWindow().setAttributes(layoutParams);
            } else {
              ValleVoActivity.playEpisode(serieObserver.outer, serieHistory, serieResponse, serieMedia);
            }
          } else {
            // The first episode and the selected source link are handed to the observer's
            // castEpisode.
            serieObserver.castEpisode(serieResponse, ((StreamSource) ((SeasonDetail) serieResponse.getEpisodes().get(0)).getVideos().get(which)).getLink());
          }
        }
        return;
      case 3:
        TrailerPreviewActivity.TrailerQualityCallback previewCallback = (TrailerPreviewActivity.TrailerQualityCallback) this.host;
        String previewName = (String) this.data;
        ArrayList previewQualities = (ArrayList) this.state;
        String previewInfo = (String) this.extra;
        Objects.requireNonNull(previewCallback);
        // Opens the internal player with an intent built from the trailer type string, the display
        // name, the selected quality's URL and the info string. All other fields are null or zero.
        Intent previewIntent = new Intent(previewCallback.outer, EasyPlexMainPlayer.class);
        previewIntent.putExtra("easyplex_media_key", MediaIntentFactory.create("4", null, null, "trailer", previewName, ((QualityOption) previewQualities.get(which)).url, previewInfo, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0f));
        previewCallback.outer.startActivity(previewIntent);
        return;
      case 4:
        TrailerPreviewActivity.TrailerQualityFinishCallback finishCallback = (TrailerPreviewActivity.TrailerQualityFinishCallback) this.host;
        String finishName = (String) this.data;
        ArrayList finishQualities = (ArrayList) this.state;
        String finishInfo = (String) this.extra;
        Objects.requireNonNull(finishCallback);
        Intent finishIntent = new Intent(finishCallback.outer, EasyPlexMainPlayer.class);
        finishIntent.putExtra("easyplex_media_key", MediaIntentFactory.create("4", null, null, "trailer", finishName, ((QualityOption) finishQualities.get(which)).url, finishInfo, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0f));
        finishCallback.outer.startActivity(finishIntent);
        // Unlike kind 3, kind 4 also finishes the preview activity after starting the player.
        finishCallback.outer.finish();
        return;
      case 5:
        SourcePlayerController.SettingsDialogHandler.CastIntentBuilder castIntentBuilder = (SourcePlayerController.SettingsDialogHandler.CastIntentBuilder) this.host;
        Media movieMedia = (Media) this.extra;
        CastSession castSession = (CastSession) this.data;
        History movieHistory = (History) this.state;
        Objects.requireNonNull(castIntentBuilder);
        // The header and user agent of the chosen link are stored in the static
        // PlaybackPreferences only when they are non-null and non-empty. A link with an empty
        // header therefore leaves the value from an earlier selection in place.
        if (((StreamLink) movieMedia.getVideos().get(which)).getHeader() != null && !((StreamLink) movieMedia.getVideos().get(which)).getHeader().isEmpty()) {
          PlaybackPreferences.header = ((StreamLink) movieMedia.getVideos().get(which)).getHeader();
        }
        if (((StreamLink) movieMedia.getVideos().get(which)).getUserAgent() != null && !((StreamLink) movieMedia.getVideos().get(which)).getUserAgent().isEmpty()) {
          PlaybackPreferences.userAgent = ((StreamLink) movieMedia.getVideos().get(which)).getUserAgent();
        }
        // An embed link takes priority over resolving, as in the series case.
        if (((StreamLink) movieMedia.getVideos().get(which)).getEmbed() == 1) {
          Intent embedIntent = new Intent(castIntentBuilder.handler.player.context, EmbedActivity.class);
          embedIntent.putExtra("link", ((StreamLink) movieMedia.getVideos().get(which)).getLink());
          castIntentBuilder.handler.player.context.startActivity(embedIntent);
        } else if (((StreamLink) movieMedia.getVideos().get(which)).getSupportedHosts() == 1) {
          // CastHelper.defaultConfig is a static field, so it is always set from
          // PlaybackPreferences. customConfig is set only when the settings give a non-empty
          // resolver config. Both are shared by every CastHelper.
          castIntentBuilder.handler.player.castHelper = new CastHelper(castIntentBuilder.handler.player.context);
          if (castIntentBuilder.handler.player.settingsManager.getSettings().getResolverConfig() == null || castIntentBuilder.handler.player.settingsManager.getSettings().getResolverConfig().isEmpty()) {
            Objects.requireNonNull(castIntentBuilder.handler.player.castHelper);
            CastHelper.defaultConfig = PlaybackPreferences.resolverConfig;
          } else {
            Objects.requireNonNull(castIntentBuilder.handler.player.castHelper);
            CastHelper.customConfig = castIntentBuilder.handler.player.settingsManager.getSettings().getResolverConfig();
            CastHelper configuredHelper = castIntentBuilder.handler.player.castHelper;
            Objects.requireNonNull(configuredHelper);
            CastHelper.defaultConfig = PlaybackPreferences.resolverConfig;
          }
          CastHelper castHelper = castIntentBuilder.handler.player.castHelper;
          // ResolveListener gets the cast session, media, index and history so it can continue
          // once the link is resolved.
          castHelper.callback = new ResolveListener(castIntentBuilder, castSession, movieMedia, which, movieHistory);
          castHelper.resolve(((StreamLink) movieMedia.getVideos().get(which)).getLink());
        } else {
          // A link that needs neither embedding nor resolving is played directly from the chosen
          // source.
          SourcePlayerController.SettingsDialogHandler.playMovieLink(castIntentBuilder.handler, movieMedia, which, movieHistory, ((StreamLink) movieMedia.getVideos().get(which)).getLink());
        }
        // Kind 5 dismisses the list dialog after any of its three branches. The other kinds leave
        // the dialog as it is.
        dialogInterface.dismiss();
        return;
      case 6:
        SeasonHolder seasonHolder = (SeasonHolder) this.host;
        Media seasonMedia = (Media) this.extra;
        History seasonHistory = (History) this.state;
        ArrayList qualities = (ArrayList) this.data;
        // The which index picks the quality URL, while the source index passed on is always 0.
        SourcePlayerController.SettingsDialogHandler.playMovieLink(seasonHolder.parent.handler, seasonMedia, 0, seasonHistory, ((QualityOption) qualities.get(which)).url);
        return;
      default:
        // Kind 7 from its constructor, and any other code, arrives here.
        SourcePlayerController.SettingsDialogHandler.SourceClickHandler sourceClickHandler = (SourcePlayerController.SettingsDialogHandler.SourceClickHandler) this.host;
        MovieDetailResponse sourceResponse = (MovieDetailResponse) this.data;
        String castTitle = (String) this.extra;
        History sourceHistory = (History) this.state;
        Objects.requireNonNull(sourceClickHandler);
        // Stores the header and user agent under the same non-empty rule as kind 5.
        if (((StreamSource) ((SeasonDetail) sourceResponse.getEpisodes().get(0)).getVideos().get(which)).getHeader() != null && !((StreamSource) ((SeasonDetail) sourceResponse.getEpisodes().get(0)).getVideos().get(which)).getHeader().isEmpty()) {
          PlaybackPreferences.header = ((StreamSource) ((SeasonDetail) sourceResponse.getEpisodes().get(0)).getVideos().get(which)).getHeader();
        }
        if (((StreamSource) ((SeasonDetail) sourceResponse.getEpisodes().get(0)).getVideos().get(which)).getUserAgent() != null && !((StreamSource) ((SeasonDetail) sourceResponse.getEpisodes().get(0)).getVideos().get(which)).getUserAgent().isEmpty()) {
          PlaybackPreferences.userAgent = ((StreamSource) ((SeasonDetail) sourceResponse.getEpisodes().get(0)).getVideos().get(which)).getUserAgent();
        }
        // The session comes from the shared CastContext, not from a stored field as in the series
        // case.
        Session currentCastSession = CastContext.getSharedInstance(sourceClickHandler.handler.player.context).getSessionManager().getCurrentCastSession();
        // When no device is connected, the order is embed, then resolvable host, then the
        // external-player option, then direct play.
        if (currentCastSession == null || !currentCastSession.isConnected()) {
          if (((StreamSource) ((SeasonDetail) sourceResponse.getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1) {
            SourcePlayerController.SettingsDialogHandler.openEmbedLink(sourceClickHandler.handler, ((StreamSource) ((SeasonDetail) sourceResponse.getEpisodes().get(0)).getVideos().get(which)).getLink());
          } else if (((StreamSource) ((SeasonDetail) sourceResponse.getEpisodes().get(0)).getVideos().get(which)).getSupportedHosts() == 1) {
            sourceClickHandler.handler.player.castHelper = new CastHelper(sourceClickHandler.handler.player.context);
            if (sourceClickHandler.handler.player.settingsManager.getSettings().getResolverConfig() == null || sourceClickHandler.handler.player.settingsManager.getSettings().getResolverConfig().isEmpty()) {
              Objects.requireNonNull(sourceClickHandler.handler.player.castHelper);
              CastHelper.defaultConfig = PlaybackPreferences.resolverConfig;
            } else {
              Objects.requireNonNull(sourceClickHandler.handler.player.castHelper);
              CastHelper.customConfig = sourceClickHandler.handler.player.settingsManager.getSettings().getResolverConfig();
              CastHelper configuredHelper = sourceClickHandler.handler.player.castHelper;
              Objects.requireNonNull(configuredHelper);
              // defaultConfig is set from PlaybackPreferences in both branches, as in kind 5.
              CastHelper.defaultConfig = PlaybackPreferences.resolverConfig;
            }
            CastHelper castHelper = sourceClickHandler.handler.player.castHelper;
            // CastMenuAnimes receives the handler, response, history and index to continue after
            // resolution.
            castHelper.callback = new CastMenuAnimes(sourceClickHandler, sourceResponse, sourceHistory, which);
            castHelper.resolve(((StreamSource) ((SeasonDetail) sourceResponse.getEpisodes().get(0)).getVideos().get(which)).getLink());
          } else if (sourceClickHandler.handler.player.settingsManager.getSettings().getExternalPlayerOption() == 1) {
            Dialog dialog = new Dialog(sourceClickHandler.handler.player.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            // This sheet adds a web-cast choice that the anime and series sheets don't wire.
            LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
            webCastLayout.setOnClickListener(new EpisodeClickListener(sourceClickHandler, sourceResponse, which));
            vlcLayout.setOnClickListener(new StreamClickListener(sourceClickHandler, sourceResponse, which, dialog, 0));
            mxPlayerLayout.setOnClickListener(new StreamClickListener(sourceClickHandler, sourceResponse, which, dialog, 1));
            easyplexLayout.setOnClickListener(new CastClickListener(sourceClickHandler, sourceResponse, sourceHistory, which, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The close button here uses code 25 of the shared dismiss listener.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 25));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
          } else {
            // Plays the selected source link directly through the handler.
            SourcePlayerController.SettingsDialogHandler.playEpisodeLink(sourceClickHandler.handler, sourceResponse, sourceHistory, which, ((StreamSource) ((SeasonDetail) sourceResponse.getEpisodes().get(0)).getVideos().get(which)).getLink());
          }
        } else {
          // Media type 1 is MEDIA_TYPE_MOVIE. The given title fills both the title and the
          // subtitle, and the first episode's still path becomes the image.
          MediaMetadata mediaMetadata = new MediaMetadata(1);
          mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", castTitle);
          mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", castTitle);
          mediaMetadata.addImage(new WebImage(Uri.parse(((SeasonDetail) sourceResponse.getEpisodes().get(0)).getStillPath())));
          new ArrayList();
          Objects.requireNonNull(sourceClickHandler.handler.player);
          // The chosen episode link goes to the connected cast device.
          ((CastSession) currentCastSession).getRemoteMediaClient().queueLoad(new com.google.android.gms.cast.MediaQueueItem[] {new com.google.android.gms.cast.MediaQueueItem.Builder(
              new com.google.android.gms.cast.MediaInfo.Builder(((StreamSource) ((SeasonDetail) sourceResponse.getEpisodes().get(0)).getVideos().get(which)).getLink()).setMetadata(mediaMetadata).build()).build()}, 0, 0, null);
        }
        return;
    }
  }

  /**
   * Kind 0. Each constructor fills the slots in its own order, so onClick must cast each slot the
   * way the matching constructor stored it.
   */
  public StreamOptionClickListener2(AnimeDetailsActivity.EpisodeStreamObserver observer, MovieDetailResponse response, History history, Media media) {
    this.kind = 0;
    this.host = observer;
    this.data = response;
    this.state = history;
    this.extra = media;
  }

  public StreamOptionClickListener2(ValleVoActivity.EpisodeStreamObserver observer, MovieDetailResponse response, History history, Media media) {
    this.kind = 2;
    this.host = observer;
    this.data = response;
    this.state = history;
    this.extra = media;
  }

  public StreamOptionClickListener2(TrailerPreviewActivity.TrailerQualityCallback callback, String name, ArrayList qualities, String info) {
    this.kind = 3;
    this.host = callback;
    this.data = name;
    this.state = qualities;
    this.extra = info;
  }

  public StreamOptionClickListener2(TrailerPreviewActivity.TrailerQualityFinishCallback callback, String name, ArrayList qualities, String info) {
    this.kind = 4;
    this.host = callback;
    this.data = name;
    this.state = qualities;
    this.extra = info;
  }

  public StreamOptionClickListener2(DefaultTrackSelector.Parameters parameters, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, TrackSelectionState trackSelectionState,
      DefaultTrackSelector defaultTrackSelector) {
    this.kind = 1;
    this.host = parameters;
    this.data = mappedTrackInfo;
    this.state = trackSelectionState;
    this.extra = defaultTrackSelector;
  }

  /**
   * Kind 5 is the only kind that stores a CastSession, which it puts in data while the media goes
   * in extra.
   */
  public StreamOptionClickListener2(SourcePlayerController.SettingsDialogHandler.CastIntentBuilder castIntentBuilder, Media media, CastSession castSession, History history) {
    this.kind = 5;
    this.host = castIntentBuilder;
    this.extra = media;
    this.data = castSession;
    this.state = history;
  }

  /**
   * Kind 7 has no case in the switch and is handled by the default branch. The title is used only
   * when casting to a connected device.
   */
  public StreamOptionClickListener2(SourcePlayerController.SettingsDialogHandler.SourceClickHandler sourceClickHandler, MovieDetailResponse response, String title, History history) {
    this.kind = 7;
    this.host = sourceClickHandler;
    this.data = response;
    this.extra = title;
    this.state = history;
  }

  /**
   * Kind 6 keeps the quality list in data, whereas the trailer kinds keep it in state.
   */
  public StreamOptionClickListener2(SeasonHolder seasonHolder, Media media, History history, ArrayList qualities) {
    this.kind = 6;
    this.host = seasonHolder;
    this.extra = media;
    this.state = history;
    this.data = qualities;
  }
}
