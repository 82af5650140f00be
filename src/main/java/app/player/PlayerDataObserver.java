/*
 * Applies a value delivered by LiveData to the player activity, with an integer type code fixed at
 * construction choosing both the cast of the value and what is done with it. The codes fall into
 * groups. Seasons go into the seasons spinner (0, 6). Genres go into the genres spinner (1).
 * Server lists are built (2 to 4). The playback position is restored from a Resume (5, 7, 12, 13).
 * Episode lists are built (8 to 11; PlayerControlClickListener registers these). A next-episode
 * countdown is started (14, 15, and the default for Media). Related media is loaded (16), which
 * chains to code 17 and so to the default countdown. The observer shares the activity's adapters
 * and its upNextTimer, which the close controls cancel. A code paired with the wrong value type
 * throws ClassCastException at the cast.
 */
package app.player;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.data.model.genres.GenresByID;
import com.lanbevel.data.model.media.Resume;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.player.activities.GenreSelectionListener;
import com.lanbevel.ui.viewmodels.PlayerViewModel;

import app.ads.EpisodeAdapter;
import app.ads.EpisodeAdapter2;
import app.ads.ListItemAdapter;
import app.ads.MoviesEndedAdapter;
import app.ads.PlayerRouter;
import app.ads.ServerAdapter;
import app.ads2.AppUtils;
import network.ApiProvider;
import app.controller.PlayerArgs;
import app.media.MediaFileGroup;
import details.MovieDetailResponse;
import app.stream.StreamLink;
import server.ServerItem;
import model.SeasonDetail;
import model.StreamSource;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

// Applies loaded player data to the screen; the type code picks what was loaded.
public final class PlayerDataObserver implements Observer {
    /**
     * Codes 17 and above, and negatives, take the default branch, which expects a Media.
     */
    public final int type;
    public final EasyPlexMainPlayer player;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = player;
                Media media = (Media) obj;
                Objects.requireNonNull(easyPlexMainPlayer);
                // Drops seasons whose name is exactly "Specials" (case-sensitive) by using the
                // iterator's remove, which avoids a ConcurrentModificationException; a season with
                // a null name would throw here.
                List<MediaFileGroup> seasons = media.getSeasons();
                Iterator<MediaFileGroup> it = seasons.iterator();
                while (it.hasNext()) {
                    if (it.next().getName().equals("Specials")) {
                        it.remove();
                    }
                }
                easyPlexMainPlayer.binding.seasonsSpinner.setItem(seasons);
                // seasonPosition indexes the filtered list. Example: [Specials, S1, S2] becomes
                // [S1, S2], so position 1 selects S2.
                easyPlexMainPlayer.binding.seasonsSpinner.setSelection(easyPlexMainPlayer.seasonPosition);
                // The listener receives the whole Media so a selection can look up that season's
                // data.
                easyPlexMainPlayer.binding.seasonsSpinner.setOnItemSelectedListener(new MediaSelectionListener(easyPlexMainPlayer, media));
                return;
            case 1:
                EasyPlexMainPlayer easyPlexMainPlayer2 = player;
                GenresByID genresByID = (GenresByID) obj;
                Objects.requireNonNull(easyPlexMainPlayer2);
                List<Genre> genres = genresByID.getGenres();
                // An empty genre list leaves the spinner and its listener unchanged; otherwise the
                // first genre is preselected.
                if ((genres.isEmpty() ? false : true)) {
                    easyPlexMainPlayer2.binding.genresSpinner.setItem(genres);
                    easyPlexMainPlayer2.binding.genresSpinner.setSelection(0);
                    easyPlexMainPlayer2.binding.genresSpinner.setOnItemSelectedListener(new GenreSelectionListener(easyPlexMainPlayer2));
                    return;
                }
                return;
            case 2:
                EasyPlexMainPlayer easyPlexMainPlayer3 = player;
                Media media2 = (Media) obj;
                Objects.requireNonNull(easyPlexMainPlayer3);
                List<ServerItem> servers = media2.getServers();
                // A new layout manager and adapter are created on every delivery. The activity's
                // serverAdapter field is replaced, so it always refers to the adapter on screen.
                easyPlexMainPlayer3.binding.serversRecyclerView.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer3));
                easyPlexMainPlayer3.binding.serversRecyclerView.setHasFixedSize(true);
                ServerAdapter serverAdapter = new ServerAdapter();
                easyPlexMainPlayer3.serverAdapter = serverAdapter;
                serverAdapter.setItems(servers, easyPlexMainPlayer3.playerRouter, easyPlexMainPlayer3);
                easyPlexMainPlayer3.binding.serversRecyclerView.setAdapter(easyPlexMainPlayer3.serverAdapter);
                return;
            case 3:
                EasyPlexMainPlayer easyPlexMainPlayer4 = player;
                StreamSource streamSource = (StreamSource) obj;
                Objects.requireNonNull(easyPlexMainPlayer4);
                // Codes 3 and 4 are identical: the episode streams of a StreamSource take the
                // place of a movie's servers.
                List<ServerItem> episodeStreams = streamSource.getEpisodeStreams();
                easyPlexMainPlayer4.binding.serversRecyclerView.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer4));
                easyPlexMainPlayer4.binding.serversRecyclerView.setHasFixedSize(true);
                ServerAdapter serverAdapter2 = new ServerAdapter();
                easyPlexMainPlayer4.serverAdapter = serverAdapter2;
                serverAdapter2.setItems(episodeStreams, easyPlexMainPlayer4.playerRouter, easyPlexMainPlayer4);
                easyPlexMainPlayer4.binding.serversRecyclerView.setAdapter(easyPlexMainPlayer4.serverAdapter);
                return;
            case 4:
                EasyPlexMainPlayer easyPlexMainPlayer5 = player;
                StreamSource streamSource2 = (StreamSource) obj;
                Objects.requireNonNull(easyPlexMainPlayer5);
                List<ServerItem> episodeStreams2 = streamSource2.getEpisodeStreams();
                easyPlexMainPlayer5.binding.serversRecyclerView.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer5));
                easyPlexMainPlayer5.binding.serversRecyclerView.setHasFixedSize(true);
                ServerAdapter serverAdapter3 = new ServerAdapter();
                easyPlexMainPlayer5.serverAdapter = serverAdapter3;
                serverAdapter3.setItems(episodeStreams2, easyPlexMainPlayer5.playerRouter, easyPlexMainPlayer5);
                easyPlexMainPlayer5.binding.serversRecyclerView.setAdapter(easyPlexMainPlayer5.serverAdapter);
                return;
            case 5:
                BasePlayerActivity basePlayerActivity = player;
                Resume resume = (Resume) obj;
                Objects.requireNonNull(basePlayerActivity);
                // A null Resume leaves the position alone. Otherwise the player goes to 0 when
                // there is no media id, when the id differs from the series id, when the device id
                // differs, or when the stored position is negative. Example: the same series and
                // device with position 42000 seeks to 42000.
                if (resume != null) {
                    Long startPosition = 0L;
                    if (resume.getMediaId() != null) {
                        if (!resume.getMediaId().equals(((PlayerArgs) basePlayerActivity.getPlayerController()).getSerieId()) || !AppUtils.getDeviceId(basePlayerActivity).equals(resume.getDeviceId())) {
                            basePlayerActivity.exoPlayer.seekTo(startPosition.longValue());
                            return;
                        } else if (resume.getResumePosition().intValue() < 0) {
                            basePlayerActivity.exoPlayer.seekTo(startPosition.longValue());
                            return;
                        } else {
                            basePlayerActivity.exoPlayer.seekTo(resume.getResumePosition().intValue());
                            return;
                        }
                    }
                    basePlayerActivity.exoPlayer.seekTo(0);
                }
                return;
            case 6:
                EasyPlexMainPlayer easyPlexMainPlayer6 = player;
                Media media3 = (Media) obj;
                Objects.requireNonNull(easyPlexMainPlayer6);
                List<MediaFileGroup> seasons2 = media3.getSeasons();
                Iterator<MediaFileGroup> it2 = seasons2.iterator();
                while (it2.hasNext()) {
                    if (it2.next().getName().equals("Specials")) {
                        it2.remove();
                    }
                }
                easyPlexMainPlayer6.binding.seasonsSpinner.setItem(seasons2);
                easyPlexMainPlayer6.binding.seasonsSpinner.setSelection(easyPlexMainPlayer6.seasonPosition);
                easyPlexMainPlayer6.binding.seasonsSpinner.setOnItemSelectedListener(new MediaSelectionListener(easyPlexMainPlayer6, media3));
                return;
            case 7:
                BasePlayerActivity basePlayerActivity2 = player;
                Resume resume2 = (Resume) obj;
                Objects.requireNonNull(basePlayerActivity2);
                if (resume2 != null) {
                    Long startPosition = 0L;
                    if (resume2.getMediaId() != null) {
                        // Same rules as code 5, but the stored id is compared with the
                        // controller's media id instead of the series id.
                        if (!resume2.getMediaId().equals(((PlayerArgs) basePlayerActivity2.getPlayerController()).getMediaId()) || !AppUtils.getDeviceId(basePlayerActivity2).equals(resume2.getDeviceId())) {
                            basePlayerActivity2.exoPlayer.seekTo(startPosition.longValue());
                            return;
                        } else if (resume2.getResumePosition().intValue() < 0) {
                            basePlayerActivity2.exoPlayer.seekTo(startPosition.longValue());
                            return;
                        } else {
                            basePlayerActivity2.exoPlayer.seekTo(resume2.getResumePosition().intValue());
                            return;
                        }
                    }
                    basePlayerActivity2.exoPlayer.seekTo(0);
                }
                return;
            case 8:
                EasyPlexMainPlayer easyPlexMainPlayer7 = player;
                Media media4 = (Media) obj;
                // Every adapter field is set before setAdapter, so rows bound after attachment see
                // the list, settings, context and router.
                easyPlexMainPlayer7.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer7));
                easyPlexMainPlayer7.binding.episodesRecyclerView.setHasFixedSize(true);
                EpisodeAdapter2 episodeAdapter2 = new EpisodeAdapter2();
                easyPlexMainPlayer7.episodeListAdapter = episodeAdapter2;
                List<StreamLink> episodes = media4.getEpisodes();
                PlayerRouter playerRouter = easyPlexMainPlayer7.playerRouter;
                ApiProvider apiProvider = easyPlexMainPlayer7.apiProvider;
                episodeAdapter2.items = episodes;
                episodeAdapter2.appConfig = apiProvider;
                episodeAdapter2.context = easyPlexMainPlayer7;
                episodeAdapter2.notifyDataSetChanged();
                episodeAdapter2.activity = playerRouter;
                easyPlexMainPlayer7.binding.episodesRecyclerView.setAdapter(easyPlexMainPlayer7.episodeListAdapter);
                return;
            case 9:
                EasyPlexMainPlayer easyPlexMainPlayer8 = player;
                StreamLink streamLink = (StreamLink) obj;
                Objects.requireNonNull(easyPlexMainPlayer8);
                // Codes 9 and 10 are identical: the episode streams from a seasons load fill a new
                // ListItemAdapter, which replaces the activity's listItemAdapter.
                List<StreamLink> episodeStreams3 = streamLink.getEpisodeStreams();
                easyPlexMainPlayer8.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer8));
                easyPlexMainPlayer8.binding.episodesRecyclerView.setHasFixedSize(true);
                ListItemAdapter listItemAdapter = new ListItemAdapter();
                easyPlexMainPlayer8.listItemAdapter = listItemAdapter;
                PlayerRouter playerRouter2 = easyPlexMainPlayer8.playerRouter;
                ApiProvider apiProvider2 = easyPlexMainPlayer8.apiProvider;
                listItemAdapter.items = episodeStreams3;
                listItemAdapter.context = easyPlexMainPlayer8;
                listItemAdapter.settings = apiProvider2;
                listItemAdapter.notifyDataSetChanged();
                listItemAdapter.player = playerRouter2;
                easyPlexMainPlayer8.binding.episodesRecyclerView.setAdapter(easyPlexMainPlayer8.listItemAdapter);
                return;
            case 10:
                EasyPlexMainPlayer easyPlexMainPlayer9 = player;
                StreamLink streamLink2 = (StreamLink) obj;
                Objects.requireNonNull(easyPlexMainPlayer9);
                List<StreamLink> episodeStreams4 = streamLink2.getEpisodeStreams();
                easyPlexMainPlayer9.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer9));
                easyPlexMainPlayer9.binding.episodesRecyclerView.setHasFixedSize(true);
                ListItemAdapter listItemAdapter2 = new ListItemAdapter();
                easyPlexMainPlayer9.listItemAdapter = listItemAdapter2;
                PlayerRouter playerRouter3 = easyPlexMainPlayer9.playerRouter;
                ApiProvider apiProvider3 = easyPlexMainPlayer9.apiProvider;
                listItemAdapter2.items = episodeStreams4;
                listItemAdapter2.context = easyPlexMainPlayer9;
                listItemAdapter2.settings = apiProvider3;
                listItemAdapter2.notifyDataSetChanged();
                listItemAdapter2.player = playerRouter3;
                easyPlexMainPlayer9.binding.episodesRecyclerView.setAdapter(easyPlexMainPlayer9.listItemAdapter);
                return;
            case 11:
                EasyPlexMainPlayer easyPlexMainPlayer10 = player;
                Media media5 = (Media) obj;
                easyPlexMainPlayer10.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer10));
                easyPlexMainPlayer10.binding.episodesRecyclerView.setHasFixedSize(true);
                // Used for streaming results; the ApiProvider goes into the field named
                // dialogHelper.
                EpisodeAdapter episodeAdapter = new EpisodeAdapter();
                easyPlexMainPlayer10.episodeAdapter = episodeAdapter;
                List<StreamLink> episodes2 = media5.getEpisodes();
                PlayerRouter playerRouter4 = easyPlexMainPlayer10.playerRouter;
                ApiProvider apiProvider4 = easyPlexMainPlayer10.apiProvider;
                episodeAdapter.episodes = episodes2;
                episodeAdapter.dialogHelper = apiProvider4;
                episodeAdapter.context = easyPlexMainPlayer10;
                episodeAdapter.notifyDataSetChanged();
                episodeAdapter.callback = playerRouter4;
                easyPlexMainPlayer10.binding.episodesRecyclerView.setAdapter(easyPlexMainPlayer10.episodeAdapter);
                return;
            case 12:
                EasyPlexMainPlayer basePlayerActivity3 = player;
                Resume resume3 = (Resume) obj;
                Objects.requireNonNull(basePlayerActivity3);
                if (resume3 != null) {
                    Long startPosition = 0L;
                    if (resume3.getMediaId() != null) {
                        // A user id of 0 skips the user check; any other id must also equal the
                        // Resume's user id. In both paths a stored position equal to the current
                        // player position restarts at 0. Example: current 5000 with stored 5000
                        // seeks to 0, while stored 8000 seeks to 8000.
                        if (basePlayerActivity3.authManager.getUserInfo().getId().intValue() == 0) {
                            if (!resume3.getMediaId().equals(((PlayerArgs) basePlayerActivity3.getPlayerController()).getSerieId()) || !AppUtils.getDeviceId(basePlayerActivity3).equals(resume3.getDeviceId())) {
                                basePlayerActivity3.exoPlayer.seekTo(startPosition.longValue());
                                return;
                            } else if (resume3.getResumePosition().intValue() == basePlayerActivity3.exoPlayer.getCurrentPosition()) {
                                basePlayerActivity3.exoPlayer.seekTo(startPosition.longValue());
                                return;
                            } else {
                                basePlayerActivity3.exoPlayer.seekTo(resume3.getResumePosition().intValue());
                                return;
                            }
                        } else if (basePlayerActivity3.authManager.getUserInfo().getId().intValue() != resume3.getUserId() || !resume3.getMediaId().equals(((PlayerArgs) basePlayerActivity3.getPlayerController()).getSerieId()) || !AppUtils.getDeviceId(basePlayerActivity3).equals(resume3.getDeviceId())) {
                            basePlayerActivity3.exoPlayer.seekTo(startPosition.longValue());
                            return;
                        } else if (resume3.getResumePosition().intValue() == basePlayerActivity3.exoPlayer.getCurrentPosition()) {
                            basePlayerActivity3.exoPlayer.seekTo(startPosition.longValue());
                            return;
                        } else {
                            basePlayerActivity3.exoPlayer.seekTo(resume3.getResumePosition().intValue());
                            return;
                        }
                    }
                    basePlayerActivity3.exoPlayer.seekTo(0);
                }
                return;
            case 13:
                BasePlayerActivity basePlayerActivity4 = player;
                Resume resume4 = (Resume) obj;
                Objects.requireNonNull(basePlayerActivity4);
                // Unlike a mismatch, which seeks to 0, a null Resume returns without seeking.
                if (resume4 == null) {
                    return;
                } else if (resume4.getMediaId() == null || !resume4.getMediaId().equals(((PlayerArgs) basePlayerActivity4.getPlayerController()).getSerieId()) || !AppUtils.getDeviceId(basePlayerActivity4).equals(resume4.getDeviceId())) {
                    basePlayerActivity4.exoPlayer.seekTo(0);
                    return;
                } else if (resume4.getResumePosition().intValue() == basePlayerActivity4.exoPlayer.getCurrentPosition()) {
                    basePlayerActivity4.exoPlayer.seekTo(0);
                    return;
                } else {
                    basePlayerActivity4.exoPlayer.seekTo(resume4.getResumePosition().intValue());
                    return;
                }
            case 14:
                EasyPlexMainPlayer easyPlexMainPlayer11 = player;
                MovieDetailResponse movieDetailResponse = (MovieDetailResponse) obj;
                // The last episode, with a position equal to the count minus one, leaves the
                // player. Otherwise each season detail whose name equals the current episode's
                // name calls prepareForNext and starts a NextEpisodeTimer2 for the following
                // index, ticking every second for delay times 1000 milliseconds. Example: with 5
                // details, position 2 and a match at index 2, the timer targets index 3.
                if (((PlayerArgs) easyPlexMainPlayer11.getPlayerController()).currentEpisode.position != movieDetailResponse.getSeasonDetails().size() - 1) {
                    for (int i16 = 0; i16 < movieDetailResponse.getSeasonDetails().size(); i16++) {
                        if (((PlayerArgs) easyPlexMainPlayer11.getPlayerController()).getCurrentEpisodeName().equals(((SeasonDetail) movieDetailResponse.getSeasonDetails().get(i16)).getName())) {
                            easyPlexMainPlayer11.prepareForNext();
                            easyPlexMainPlayer11.upNextTimer = new NextEpisodeTimer2(easyPlexMainPlayer11, easyPlexMainPlayer11.apiProvider.getSettings().getNextEpisodeDelay() * 1000, 1000, movieDetailResponse, i16 + 1).start();
                        }
                    }
                    return;
                }
                easyPlexMainPlayer11.onBackPressed();
                return;
            case 15:
                EasyPlexMainPlayer easyPlexMainPlayer12 = player;
                MovieDetailResponse movieDetailResponse2 = (MovieDetailResponse) obj;
                // The season detail whose name matches starts the countdown for the one after it.
                // No match cancels any countdown and leaves. An empty list does nothing. Example:
                // one detail with current position 0 counts as last, so the player is left.
                if (((PlayerArgs) easyPlexMainPlayer12.getPlayerController()).currentEpisode.position != movieDetailResponse2.getSeasonDetails().size() - 1) {
                    if (movieDetailResponse2.getSeasonDetails().size() > 0) {
                        for (int i20 = 0; i20 < movieDetailResponse2.getSeasonDetails().size(); i20++) {
                            if (((PlayerArgs) easyPlexMainPlayer12.getPlayerController()).getCurrentEpisodeName().equals(((SeasonDetail) movieDetailResponse2.getSeasonDetails().get(i20)).getName())) {
                                easyPlexMainPlayer12.prepareForNext();
                                // Unlike code 14, this returns at the first match, and the delay
                                // is computed in long arithmetic.
                                easyPlexMainPlayer12.upNextTimer = new NextEpisodeTimer(easyPlexMainPlayer12, easyPlexMainPlayer12.apiProvider.getSettings().getNextEpisodeDelay() * 1000L, 1000, movieDetailResponse2, i20 + 1).start();
                                return;
                            }
                        }
                        CountDownTimer countDownTimer = easyPlexMainPlayer12.upNextTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            easyPlexMainPlayer12.upNextTimer = null;
                        }
                        easyPlexMainPlayer12.onBackPressed();
                        return;
                    }
                    return;
                }
                // Cancelling first stops any pending countdown from firing after the player has
                // been left.
                CountDownTimer countDownTimer2 = easyPlexMainPlayer12.upNextTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                    easyPlexMainPlayer12.upNextTimer = null;
                }
                easyPlexMainPlayer12.onBackPressed();
                return;
            case 16:
                EasyPlexMainPlayer easyPlexMainPlayer13 = player;
                MovieDetailResponse movieDetailResponse3 = (MovieDetailResponse) obj;
                Objects.requireNonNull(easyPlexMainPlayer13);
                // The adapter receives the related list directly. The first of its items then
                // picks which movie's detail is requested.
                MoviesEndedAdapter moviesEndedAdapter = new MoviesEndedAdapter();
                easyPlexMainPlayer13.moviesEndedAdapter = moviesEndedAdapter;
                List<Media> relatedMedia = movieDetailResponse3.getRelatedMedia();
                moviesEndedAdapter.items = relatedMedia;
                moviesEndedAdapter.notifyDataSetChanged();
                Collections.shuffle(movieDetailResponse3.getRelatedMedia());
                PlayerViewModel playerViewModel = easyPlexMainPlayer13.viewModel;
                List<Media> list = easyPlexMainPlayer13.moviesEndedAdapter.items;
                // A null or empty item list falls back to requesting id 0.
                Object mediaId = list != null && !list.isEmpty() ? (Object) list.get(0).getId() : (Object) Integer.valueOf(0);
                playerViewModel.loadMovieDetail(String.valueOf(mediaId), easyPlexMainPlayer13.apiProvider.getSettings().apiKey);
                // Code 17 has no case of its own, so the loaded Media reaches the default branch
                // and starts the up-next countdown.
                easyPlexMainPlayer13.viewModel.movieDetail.observe(easyPlexMainPlayer13, new PlayerDataObserver(easyPlexMainPlayer13, 17));
                return;
            default:
                EasyPlexMainPlayer easyPlexMainPlayer14 = player;
                Media media6 = (Media) obj;
                Objects.requireNonNull(easyPlexMainPlayer14);
                // prepareForNext runs before the countdown starts. The started timer is kept in
                // upNextTimer so the close controls can cancel it. Example: a delay setting of 10
                // gives a 10000 millisecond countdown with 1000 millisecond ticks.
                easyPlexMainPlayer14.prepareForNext();
                easyPlexMainPlayer14.upNextTimer = new MediaUpNextTimer(easyPlexMainPlayer14, easyPlexMainPlayer14.apiProvider.getSettings().getNextEpisodeDelay() * 1000L, 1000, media6).start();
                return;
        }
    }

    /**
     * Stores the code without checking it; unknown codes reach the default branch.
     */
    public PlayerDataObserver(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.type = i;
        this.player = easyPlexMainPlayer;
    }
}
