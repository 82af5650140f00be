package app.ui.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.ads2.PlaybackPreferences;
import app.ads3.ClickDialogPresenter;
import app.ads3.CastSessionHelper;
import app.ads3.DialogHelper2;
import app.ads3.DialogWindowCopier;
import app.ads3.QualitySelectionListener;
import app.ads3.WindowUtils;
import app.api.CastHelper;
import com.lanbevel.R;
import com.lanbevel.data.model.episode.LatestEpisodes;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import details.MovieDetailResponse;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer that handles the selection of video sources/streams for TV show episodes
 */
public class EpisodeSourceObserver implements Observer {

    /** Reference to the parent click holder for accessing app settings and context */
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    /** The specific episode for which sources are being retrieved */
    public final LatestEpisodes episode;

    /**
     * Primary constructor accepting both the parent holder and episode data
     * @param clickHolder The serie details click listener holder
     * @param episodeData The episode to play
     */
    public EpisodeSourceObserver(LatestEpisodesAdapter.EpisodeViewHolder clickHolder, LatestEpisodes episodeData) {
        this.owner = clickHolder;
        this.episode = episodeData;
    }

    /**
     * Subscription callback invoked when the observer subscribes to the source
     * @param disposable The disposable for managing the subscription
     */
    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
        // No action required
    }

    /**
     * Main callback invoked when streaming sources are successfully retrieved
     * Handles both quality selection mode and direct playback mode based on app settings
     * @param responseData The movie detail response containing available video sources
     */
    @Override
    public void onNext(@NotNull Object responseData) {
        // Any other emitted type fails here with ClassCastException.
        final MovieDetailResponse videoSources = (MovieDetailResponse) responseData;

        // Mode 1: Quality Selection Mode - allows user to choose stream quality
        if (owner.outer.appSettings.getSettings().getQualityMode() == 1) {
            // Build array of quality option labels from available video streams
            final String[] qualityLabels = new String[videoSources.getSeasons().get(0).getVideos().size()];
            // Labels follow the first season's video order, so the tapped row index equals the
            // video index the listener reads. A null server shows as the text "null", and an empty
            // season list throws.
            for (int i = 0; i < videoSources.getSeasons().get(0).getVideos().size(); i++) {
                qualityLabels[i] = String.valueOf(videoSources.getSeasons().get(0).getVideos().get(i).getServer());
            }

            // Create and configure quality selection dialog
            final AlertDialog.Builder qualityDialog =
                    new AlertDialog.Builder(owner.outer.context, R.style.MyAlertDialogTheme);
            qualityDialog.setTitle(R.string.source_quality);

            // Register quality selection listener
            qualityDialog.setCancelable(true);
            // The listener gets the same response so it can map the chosen row back to a video
            // link.
            final QualitySelectionListener qualityListener = new QualitySelectionListener(this, videoSources, episode);

            // Set dialog content and display
            qualityDialog.setItems(qualityLabels, qualityListener);
            qualityDialog.show();
        } else {
            // Mode 2: Direct Playback Mode - bypasses quality selection
            final LatestEpisodes currentEpisode = episode;

            // Remember the poster path
            if (currentEpisode.getPosterPath() != null && !currentEpisode.getPosterPath().isEmpty()) {
                // These preference fields are static. A null or empty path leaves the previous
                // episode's value in place.
                PlaybackPreferences.posterPath = currentEpisode.getPosterPath();
            }

            // Remember the backdrop path
            if (currentEpisode.getBackdropPath() != null && !currentEpisode.getBackdropPath().isEmpty()) {
                // Same rule: an empty backdrop keeps whatever path was stored before.
                PlaybackPreferences.backdropPath = currentEpisode.getBackdropPath();
            }

            // Stream link of the episode
            final String streamLink = currentEpisode.getLink();

            // Set genre name from episode metadata
            for (Genre genre : currentEpisode.getGenres()) {
                // Each pass overwrites genreName, so the last genre wins. With no genres, the
                // earlier value stays.
                owner.outer.genreName = genre.getName();
            }

            // Check if episode requires embedded player display
            if (currentEpisode.getEmbed().equals("1")) {
                // Launch embedded player activity within app
                final Intent embedIntent = new Intent(owner.outer.context, EmbedActivity.class);
                // Only an embed value of exactly "1" gets here. A null embed value throws
                // NullPointerException at the check.
                embedIntent.putExtra("link", streamLink);
                owner.outer.context.startActivity(embedIntent);
            } else {
                // Check player type configuration
                if (currentEpisode.getPlayerType() == 1) {
                    // Player Type 1: resolve the first video's link before playing
                    final QualityCallback castCallback = new QualityCallback(owner, currentEpisode);
                    final CastHelper castHelper = new CastHelper(owner.outer.context);
                    castHelper.callback = castCallback;
                    // This path plays the first video of the response, not the episode's own link,
                    // and hands the result to QualityCallback. An empty video list throws here.
                    castHelper.resolve(videoSources.getSeasons().get(0).getVideos().get(0).getLink());
                } else {
                    // Other player types

                    // Check if currently connected to a Cast device
                    final Session castSession = CastSessionHelper.getCastSession(owner.outer.context);
                    // A session that exists but is not connected falls through to the local player
                    // options.
                    if (castSession != null && castSession.isConnected()) {
                        // Already connected to cast device - launch cast player
                        LatestEpisodesAdapter.EpisodeViewHolder.openCastPlayer(owner, currentEpisode, currentEpisode.getLink());
                    } else {
                        // Not connected to cast - check dialog mode setting
                        if (owner.outer.appSettings.getSettings().getPlayerChoiceMode() == 1) {
                            // Show player selection dialog with multiple options
                            // (VLC, MX Player, Web Cast, EasyPlex)
                            final Dialog playerSelectionDialog = new Dialog(owner.outer.context);
                            
                            // The content must contain vlc, mxPlayer, easyplexPlayer, webCast and
                            // bt_close. findViewById returns null for a missing id, and the
                            // listener setup below then throws.
                            final WindowManager.LayoutParams dialogLayoutParams = WindowUtils.createColoredParams(
                                    0,
                                    DialogHelper2.setupDialog(
                                            playerSelectionDialog,
                                            1,
                                            R.layout.dialog_bottom_stream,
                                            false
                                    )
                            );
                            
                            DialogWindowCopier.copyAttributes(playerSelectionDialog, dialogLayoutParams);
                            
                            // Position dialog at bottom of screen
                            dialogLayoutParams.gravity = Gravity.BOTTOM;
                            // Bottom gravity with full width and height. These values reach the
                            // window only through setAttributes after show().
                            dialogLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            dialogLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                            
                            // Initialize player option views
                            final LinearLayout vlcOption = playerSelectionDialog.findViewById(R.id.vlc);
                            final LinearLayout mxPlayerOption = playerSelectionDialog.findViewById(R.id.mxPlayer);
                            final LinearLayout easyPlexOption = playerSelectionDialog.findViewById(R.id.easyplexPlayer);
                            final LinearLayout castOption = playerSelectionDialog.findViewById(R.id.webCast);

                            // Set click listeners for each player option
                            vlcOption.setOnClickListener(
                                    new SourceClickListener(this, videoSources, 0, currentEpisode, playerSelectionDialog, 0)
                            );
                            mxPlayerOption.setOnClickListener(
                                    new SourceClickListener(this, videoSources, 0, currentEpisode, playerSelectionDialog, 1)
                            );
                            // Indices follow the option order vlc 0, mxPlayer 1, webCast 2,
                            // easyplexPlayer 3, not the order of the view lookups.
                            castOption.setOnClickListener(
                                    new SourceClickListener(this, videoSources, 0, currentEpisode, playerSelectionDialog, 2)
                            );
                            easyPlexOption.setOnClickListener(
                                    new SourceClickListener(this, videoSources, 0, currentEpisode, playerSelectionDialog, 3)
                            );

                            // Display the dialog and apply styling
                            playerSelectionDialog.show();
                            // Applying the attributes after show() puts the bottom, full-size
                            // layout on the window that is now showing.
                            playerSelectionDialog.getWindow().setAttributes(dialogLayoutParams);
                            
                            ClickDialogPresenter.showDialog(
                                    playerSelectionDialog, 
                                    13, 
                                    playerSelectionDialog.findViewById(R.id.bt_close), 
                                    dialogLayoutParams
                            );
                        } else {
                            // No dialog - launch default built-in player directly
                            LatestEpisodesAdapter.EpisodeViewHolder.openDefaultPlayer(owner, currentEpisode, currentEpisode.getLink());
                        }
                    }
                }
            }
        }
    }

    /**
     * Error callback invoked when source retrieval fails
     * @param throwable The error that occurred during source retrieval
     */
    @Override
    public void onError(@NotNull Throwable throwable) {
        // Errors are ignored
    }

    /**
     * Completion callback invoked when the observer stream completes
     */
    @Override
    public void onComplete() {
    }
}
