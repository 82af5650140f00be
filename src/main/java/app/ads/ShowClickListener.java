/*
 * Each public constructor passes a kind, a holder or activity, and a media, link or dialog to one
 * private constructor. onClick switches on kind and casts the two objects back. Kind 0 works
 * directly on the details activity's fields: it reads and writes isMovieFav, sets the favourite
 * button's icon, and uses the activity's repository, settings and token managers. The activity
 * must therefore be fully set up before that button can be clicked.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EmbedActivity;
import com.lanbevel.ui.settings.SettingsActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

import app.api.CastHelper;
import app.download.task.DownloadCallbackTask;
import app.stream.StreamLink;
import app.streaming.ads.ShowStreamingAdapter;
import app.streaming.ads.AddWatchlistObserver;
import app.streaming.ads.RemoveWatchlistObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;
import quality.QualityOption;

/**
 * One click listener for five views; the constructor sets the kind. Kind 0: a live stream's
 * favourite button. With online favourites and a signed-in account the backend keeps it and the
 * watchlist observers toast the result; otherwise the local favourites do. Kinds 1 and 2: a live
 * stream's card opens its details screen. Kind 3: a server row of the player's link list switches
 * the player to that link. Kind 4: the "go pro" link of the watch-to-unlock dialog opens the
 * settings screen.
 */
public final class ShowClickListener implements View.OnClickListener {
    /**
     * kind fixes how target and payload are cast in onClick, so they must stay as the matching
     * constructor set them.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * activity is non-null only for kind 0, and media only when payload is a Media, that is for
     * kinds 0 to 2.
     */
    public final StreamingetailsActivity activity;
    public final Media media;

    public ShowClickListener(StreamingetailsActivity activity, Media media) {
        this(0, activity, media);
    }

    public ShowClickListener(ShowStreamingAdapter.ShowStreamingViewHolder holder, Media media) {
        this(1, holder, media);
    }

    public ShowClickListener(app.streaming.ads.MediaAdapter.MediaViewHolder holder, Media media) {
        this(2, holder, media);
    }

    public ShowClickListener(ListItemAdapter.ListItemViewHolder holder, StreamLink link) {
        this(3, holder, link);
    }

    public ShowClickListener(MediaListAdapter.MediaViewHolder holder, Dialog dialog) {
        this(4, holder, dialog);
    }

    private ShowClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        // The cast runs only for kind 0, so holders passed for other kinds never meet it.
        this.activity = kind == 0 ? (StreamingetailsActivity) target : null;
        this.media = payload instanceof Media ? (Media) payload : null;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                toggleFavorite();
                return;
            case 1:
            case 2: {
                // Kinds 1 and 2 share a branch because both holders are RecyclerView view holders,
                // and the row's own context starts the details screen.
                Context context = ((RecyclerView.ViewHolder) target).itemView.getContext();
                Intent intent = new Intent(context, StreamingetailsActivity.class);
                // The Media is passed under the "movie" extra.
                intent.putExtra("movie", media);
                context.startActivity(intent);
                return;
            }
            case 3: {
                // Links get the same handling as the episode link rows: embed first, then hosted
                // resolution, and otherwise a direct single quality.
                ListItemAdapter.ListItemViewHolder holder = (ListItemAdapter.ListItemViewHolder) target;
                StreamLink link = (StreamLink) payload;
                if (link.getEmbed() == 1) {
                    Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", link.getLink());
                    holder.adapter.context.startActivity(intent);
                    return;
                }
                // The listener is built before either branch and receives the qualities from the
                // resolver or directly.
                QualityDialogListener listener = new QualityDialogListener(holder, link);
                if (link.getSupportedHosts() == 1) {
                    CastHelper castHelper = new CastHelper(holder.adapter.context);
                    castHelper.callback = listener;
                    castHelper.resolve(link.getLink());
                } else {
                    // A direct link is its own single quality, so the player switches to it at once.
                    listener.onQualitiesLoaded(new ArrayList<>(Collections.singletonList(new QualityOption(link.getServer(), link.getLink()))), false);
                }
                return;
            }
            // default catches kind 4, and would also catch any kind not listed.
            default: {
                MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) target;
                // Settings opens before the dialog is dismissed.
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
                ((Dialog) payload).dismiss();
            }
        }
    }

    private void toggleFavorite() {
        // The online path needs both the online-favourites setting at 1 and a non-null access
        // token. Failing either one falls through to the local favourites below.
        if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.tokenManager.getToken().getAccessToken() != null) {
            // isMovieFav and the icon change right away, before the backend answers, and the
            // observers receive the result later.
            if (activity.isMovieFav) {
                activity.mediaRepository.removeFavorite(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveWatchlistObserver(activity));
                activity.isMovieFav = false;
                activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
            } else {
                // Adding goes through the repository's api field, while removing uses the
                // repository itself, and the add observer also gets the media.
                activity.mediaRepository.api.addFavorite(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddWatchlistObserver(activity, media));
                activity.isMovieFav = true;
                activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
            }
        } else {
            // The current local state is read before the change is queued, and the id text is
            // parsed as an int, so a non-numeric id throws NumberFormatException here.
            boolean favorite = activity.mediaRepository.favoritesDao.isStreamFavorite(Integer.parseInt(media.getId()));
            // DownloadCallbackTask runs on an io thread as a completable with no result handler.
            // Its disposable joins the view model's composite, so clearing that composite disposes
            // it.
            activity.streamingDetailViewModel.compositeDisposable.add(new CompletableFromAction(
                    new DownloadCallbackTask(activity.streamingDetailViewModel, activity.stream)).subscribeOn(Schedulers.io()).subscribe());
            // The icon shows the opposite of the state read before the change: a stream that was a
            // favourite gets add_from_queue, and one that was not gets ic_in_favorite.
            activity.binding.favoriteButton.setImageResource(favorite ? R.drawable.add_from_queue : R.drawable.ic_in_favorite);
        }
    }
}
