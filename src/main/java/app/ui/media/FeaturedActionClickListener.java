/*
 * Click handler for one featured entry. Every branch reads its repositories, settings and session
 * from the holder's task and keys requests by the entry's id as a string. Network loads run on the
 * io scheduler and deliver on the Android main thread to an observer built around the same holder,
 * which does the follow-up work. Favorite toggles go either through the online API or through the
 * repository, and they swap the favorite icon at once rather than waiting for the result.
 */
package app.ui.media;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Animes;
import com.lanbevel.data.local.entity.Series;
import com.lanbevel.data.model.featureds.Featured;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import timber.log.Timber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Click handler for a featured item. Action 0 and 1 both load the movie: 0 opens its details, 1
 * plays it. 2 toggles a series favorite, 3 loads an anime, 4 opens a link, 5 loads a series and 6
 * toggles an anime favorite. Any other value loads a stream.
 */
public final class FeaturedActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Gives access to the task's repositories, settings, session and favorite state, and to the
     * binding whose favorite icon changes.
     */
    public final BaseTask.MediaAdapterHolder mediaAdapterHolder;
    public final Featured featured;

    @Override
    public final void onClick(View view2) {
        switch (this.action) {
            case 0:
                // Actions 0 and 1 send the same movie request and differ only in the observer.
                // MovieDetailsObserver is used here, and MediaLoadObserver for 1, which checks
                // streams and premium state before playing.
                this.mediaAdapterHolder.task.creditsRepository.api.getMovie(String.valueOf(this.featured.getId()), this.mediaAdapterHolder.task.settingsProvider.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new MovieDetailsObserver(this.mediaAdapterHolder));
                return;
            case 1:
                this.mediaAdapterHolder.task.creditsRepository.api.getMovie(String.valueOf(this.featured.getId()), this.mediaAdapterHolder.task.settingsProvider.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new MediaLoadObserver(this.mediaAdapterHolder));
                return;
            case 2:
                // The online path needs the favorite-online setting at 1 and a user token.
                // Otherwise the toggle goes through creditsRepository and FavoriteUpdateAction.
                if (this.mediaAdapterHolder.task.settingsProvider.getSettings().getFavoriteOnline() == 1 && this.mediaAdapterHolder.task.userSession.getUser().getToken() != null) {
                    // The current state comes from the task's isFavorite flag. The icon is swapped
                    // right after subscribing, before the request completes.
                    if (this.mediaAdapterHolder.task.isFavorite) {
                        this.mediaAdapterHolder.task.authRepository.api.removeSerieFavorite(String.valueOf(this.featured.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new WatchlistRemoveObserver(this.mediaAdapterHolder));
                        this.mediaAdapterHolder.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Timber.d("Added To Watchlist");
                        this.mediaAdapterHolder.task.authRepository.api.addSerieFavorite(String.valueOf(this.featured.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new WatchlistAddedObserver(this.mediaAdapterHolder));
                        this.mediaAdapterHolder.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // A Series entity with the id in both of its first two slots is stored on the
                    // task before the asynchronous update is subscribed.
                    this.mediaAdapterHolder.task.series = new Series(String.valueOf(this.featured.getId()), String.valueOf(this.featured.getId()), this.featured.getTitle(), this.featured.getPosterPath());
                    // The id goes to a string and back to int for the lookup, so an id that does
                    // not parse as an int throws NumberFormatException.
                    if (this.mediaAdapterHolder.task.creditsRepository.isSerieFavorite(Integer.parseInt(String.valueOf(this.featured.getId())))) {
                        Timber.d("Removed From Watchlist");
                        // Mode 1 is used on the removal path and 2 on the add path, and 3 and 4
                        // play the same roles for anime. The action runs on io, and adding it to
                        // compositeDisposable lets the task dispose it.
                        this.mediaAdapterHolder.task.compositeDisposable.add(new CompletableFromAction(new FavoriteUpdateAction(this.mediaAdapterHolder, 1)).subscribeOn(Schedulers.io()).subscribe());
                        this.mediaAdapterHolder.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                        // The toast and the icon change appear at once, before the io work has
                        // run.
                        Toast.makeText(this.mediaAdapterHolder.task.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        Timber.d("Added To Watchlist");
                        this.mediaAdapterHolder.task.compositeDisposable.add(new CompletableFromAction(new FavoriteUpdateAction(this.mediaAdapterHolder, 2)).subscribeOn(Schedulers.io()).subscribe());
                        this.mediaAdapterHolder.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(this.mediaAdapterHolder.task.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 3:
                // Anime goes through creditsRepository.getAnime rather than its api field, and
                // MediaClickObserver receives the result.
                this.mediaAdapterHolder.task.creditsRepository.getAnime(String.valueOf(this.featured.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new MediaClickObserver(this.mediaAdapterHolder));
                return;
            case 4:
                // A null or empty custom link falls back to a fixed address. Either way an
                // ACTION_VIEW intent starts from the task's context, which throws if no app can
                // handle it.
                if (this.featured.getCustomLink() != null && !this.featured.getCustomLink().isEmpty()) {
                    this.mediaAdapterHolder.task.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.featured.getCustomLink())));
                } else {
                    this.mediaAdapterHolder.task.context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://developer.example/")));
                }
                return;
            case 5:
                // Series use the series API key from settings, with ValleVoObserver2 as the
                // receiver.
                this.mediaAdapterHolder.task.creditsRepository.api.getSerie(String.valueOf(this.featured.getId()), this.mediaAdapterHolder.task.settingsProvider.getSettings().getSerieApiKey()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new ValleVoObserver2(this.mediaAdapterHolder));
                return;
            case 6:
                // Same rule as the series case but with anime endpoints. Removal reports to
                // WatchlistRemoveFeedbackObserver, while adding reuses WatchlistAddedObserver.
                if (this.mediaAdapterHolder.task.settingsProvider.getSettings().getFavoriteOnline() == 1 && this.mediaAdapterHolder.task.userSession.getUser().getToken() != null) {
                    if (this.mediaAdapterHolder.task.isFavorite) {
                        this.mediaAdapterHolder.task.authRepository.api.removeAnimeFavorite(String.valueOf(this.featured.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new WatchlistRemoveFeedbackObserver(this.mediaAdapterHolder));
                        this.mediaAdapterHolder.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Timber.d("Added To Watchlist");
                        this.mediaAdapterHolder.task.authRepository.api.addAnimeFavorite(String.valueOf(this.featured.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new WatchlistAddedObserver(this.mediaAdapterHolder));
                        this.mediaAdapterHolder.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // Mirrors the series branch, storing an Animes entity on task.anime and using
                    // modes 3 and 4.
                    this.mediaAdapterHolder.task.anime = new Animes(String.valueOf(this.featured.getId()), String.valueOf(this.featured.getId()), this.featured.getTitle(), this.featured.getPosterPath());
                    if (this.mediaAdapterHolder.task.creditsRepository.isAnimeFavorite(Integer.parseInt(String.valueOf(this.featured.getId())))) {
                        Timber.d("Removed From Watchlist");
                        this.mediaAdapterHolder.task.compositeDisposable.add(new CompletableFromAction(new FavoriteUpdateAction(this.mediaAdapterHolder, 3)).subscribeOn(Schedulers.io()).subscribe());
                        this.mediaAdapterHolder.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(this.mediaAdapterHolder.task.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        Timber.d("Added To Watchlist");
                        this.mediaAdapterHolder.task.compositeDisposable.add(new CompletableFromAction(new FavoriteUpdateAction(this.mediaAdapterHolder, 4)).subscribeOn(Schedulers.io()).subscribe());
                        this.mediaAdapterHolder.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(this.mediaAdapterHolder.task.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            default:
                // Any action outside 0 to 6 lands here. Unlike the other loads there is no cache()
                // call, and MediaPlaybackObserver receives the stream.
                this.mediaAdapterHolder.task.streamRepository.getStream(String.valueOf(this.featured.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaPlaybackObserver(this.mediaAdapterHolder));
                return;
        }
    }

    public FeaturedActionClickListener(BaseTask.MediaAdapterHolder mediaAdapterHolder, Featured featured, int action) {
        this.action = action;
        this.mediaAdapterHolder = mediaAdapterHolder;
        this.featured = featured;
    }
}
