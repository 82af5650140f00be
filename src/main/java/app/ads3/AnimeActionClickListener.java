/*
 * Handles two kinds of taps on the anime details screen, chosen by the kind given at construction.
 * Kind 0 opens a report dialog that shows the media's title and poster and wires its close and
 * report buttons. Any other kind toggles the favorite state. That toggle goes online through the
 * media repository when the settings ask for online favorites, and otherwise through the local
 * watchlist via the activity's AnimeViewModel. Both routes update the favorite icon right away.
 */
package app.ads3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.actions.RemoveFromWatchlistAction;
import app.ads2.AppUtils;
import app.watchlist.AddToWatchlistAction;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Animes;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.viewmodels.AnimeViewModel;

import java.util.Objects;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import timber.log.Timber;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

/**
 * One instance serves one button. The activity's fields are read at click time, while the media
 * reference stays the one captured here.
 */
public final class AnimeActionClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;

    public final Media media;

    /**
     * 0 selects the report dialog; every other value selects the favorite toggle.
     */
    public final int kind;

    public AnimeActionClickListener(AnimeDetailsActivity activity, Media media, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final AnimeDetailsActivity reportActivity = this.activity;
                final Media reportedMedia = this.media;
                final int requestCode = AnimeDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(reportActivity);
                // Title and poster are read once here and reused for the dialog's views and the
                // report listener.
                final String title = reportedMedia.getTitle();
                final String posterPath = reportedMedia.getPosterPath();
                final Dialog dialog = new Dialog(reportActivity);
                // The transparent window shows only the layout's own background.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                // Back presses and outside taps do not close the dialog; its close and report
                // buttons receive the dialog to handle that.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The current window attributes are copied first, so applying the copy after
                // show() changes only gravity, width and height.
                final WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
                attributes.copyFrom(dialog.getWindow().getAttributes());
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                EditText reportInput = (EditText) dialog.findViewById(R.id.et_post);
                TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                titleView.setText(title);
                AppUtils.loadImage(reportActivity, imageView, posterPath);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
                // The report listener gets the input field itself, not its text, so it can read
                // what the user typed at the moment the report view is tapped.
                dialog.findViewById(R.id.view_report).setOnClickListener(new ItemListener(reportActivity, reportInput, title, dialog));
                dialog.show();
                // The prepared attributes replace the window's layout only once the dialog is
                // showing.
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                return;
            default:
                final AnimeDetailsActivity detailsActivity = this.activity;
                final Media item = this.media;
                // A setting of 1 keeps favorites on the server; any other value uses the local
                // watchlist.
                if (detailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1) {
                    // inFavorites is the activity's record of the server state. It and the icon
                    // flip at once, before the request answers, and the observer receives the
                    // result.
                    if (detailsActivity.inFavorites) {
                        // The request runs on the IO scheduler and its result is delivered on the
                        // main thread; cache() shares that single result with the observer.
                        detailsActivity.mediaRepository.removeFavorite(item.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new WatchlistRemoveObserver(detailsActivity));
                        detailsActivity.inFavorites = false;
                        detailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        detailsActivity.mediaRepository.api.addFavorite(item.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new WatchlistToggleObserver(detailsActivity));
                        detailsActivity.inFavorites = true;
                        detailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The local route works from the activity's anime rather than this listener's
                    // media. Its id string must parse as an int, or parseInt throws
                    // NumberFormatException.
                    final Animes anime = detailsActivity.anime;
                    // The repository lookup decides the direction, so a second tap reverses the
                    // first once the change has been written.
                    if (detailsActivity.mediaRepository.isAnimeFavorite(Integer.parseInt(anime.getId()))) {
                        Timber.i("Removed From Watchlist");
                        AnimeViewModel removeViewModel = detailsActivity.animeViewModel;
                        Timber.i("Anime Removed From Watchlist");
                        // The removal runs on the IO scheduler. Its disposable joins the view
                        // model's disposables, so it ends when those are cleared.
                        removeViewModel.disposables.add(new CompletableFromAction(new RemoveFromWatchlistAction(removeViewModel, anime)).subscribeOn(Schedulers.io()).subscribe());
                        detailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(detailsActivity, "Removed: " + anime.getTitle(), 0).show();
                        // The anime is also dropped from the activity's in-memory watchlist; the
                        // add branch below leaves that list unchanged.
                        detailsActivity.animeWatchlist.remove(anime);
                    } else {
                        Timber.i("Added To Watchlist");
                        AnimeViewModel addViewModel = detailsActivity.animeViewModel;
                        Timber.i("Anime Added To Watchlist");
                        // Mirrors the removal: the add runs off the main thread and is tracked by
                        // the view model's disposables, while the icon and toast update
                        // immediately.
                        addViewModel.disposables.add(new CompletableFromAction(new AddToWatchlistAction(addViewModel, anime)).subscribeOn(Schedulers.io()).subscribe());
                        detailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(detailsActivity, "Added: " + anime.getTitle(), 0).show();
                    }
                }
                break;
        }
    }
}
