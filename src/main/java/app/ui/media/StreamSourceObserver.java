/*
 * Handles the detail response loaded for an episode and routes playback. If the first season has
 * videos, it offers a server picker, opens the embed screen, or plays directly or by link;
 * otherwise it shows a no-stream dialog. The activity and config come through parent.outer.
 * episodes and link are kept from construction for whichever path is taken. Subscription, errors
 * and completion are ignored.
 */
package app.ui.media;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.lanbevel.R;
import com.lanbevel.data.model.episode.LatestEpisodes;
import com.lanbevel.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import app.ads2.DialogHelper;
import app.ads3.QualitySelectionListener;

import model.StreamSource;

import details.MovieDetailResponse;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public class StreamSourceObserver implements Observer<MovieDetailResponse> {
    public final EpisodeDialogHelper.EpisodeDialogItem parent;
    public final LatestEpisodes episodes;
    public final String link;

    public StreamSourceObserver(EpisodeDialogHelper.EpisodeDialogItem parent, LatestEpisodes episodes, String link) {
        this.parent = parent;
        this.episodes = episodes;
        this.link = link;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull MovieDetailResponse response) {
        // Only the first season is checked. An empty season list throws IndexOutOfBoundsException,
        // and a null or empty video list leads to the no-stream dialog.
        if (response.getSeasons().get(0).getVideos() != null && !response.getSeasons().get(0).getVideos().isEmpty()) {
            // Quality mode 1 takes priority over the embed and direct paths.
            if (parent.outer.prefs.getConfig().getQualityMode() == 1) {
                // Each video's server value, converted with String.valueOf, becomes one dialog
                // item in order. A tapped index therefore matches the video at that index.
                String[] streams = new String[response.getSeasons().get(0).getVideos().size()];
                for (int i = 0; i < response.getSeasons().get(0).getVideos().size(); i++) {
                    StreamSource source = response.getSeasons().get(0).getVideos().get(i);
                    streams[i] = String.valueOf(source.getServer());
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(parent.outer.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                // The listener receives the whole response so it can look up the chosen video.
                builder.setItems(streams, new QualitySelectionListener(this, episodes, response));
                builder.show();
            } else if (episodes.getEmbedFlag().equals("1")) {
                Intent intent = new Intent(parent.outer.activity, EmbedActivity.class);
                intent.putExtra("link", link);
                parent.outer.activity.startActivity(intent);
            } else {
                // Direct mode 1 plays without a link. Otherwise the episode's own link is passed,
                // not the constructor's link.
                if (episodes.getDirectMode() == 1) {
                    EpisodeDialogHelper.EpisodeDialogItem.playDirect(parent, episodes);
                } else {
                    EpisodeDialogHelper.EpisodeDialogItem.playLink(parent, episodes, episodes.getLink());
                }
            }
        } else {
            DialogHelper.showNoStream(parent.outer.activity);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
