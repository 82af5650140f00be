package app.ads;

import android.view.View;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

import app.download.task.DownloadCallbackTask;
import app.streaming.ads.AddWatchlistObserver;
import app.streaming.ads.RemoveWatchlistObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A live stream's favourite button. With online favourites and a signed-in account the backend
 * keeps it and the watchlist observers toast the result; otherwise the local favourites do.
 */
public final class ShowClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public ShowClickListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.tokenManager.getToken().getAccessToken() != null) {
            if (activity.isMovieFav) {
                activity.mediaRepository.removeFavorite(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveWatchlistObserver(activity));
                activity.isMovieFav = false;
                activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
            } else {
                activity.mediaRepository.api.addFavorite(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddWatchlistObserver(activity, media));
                activity.isMovieFav = true;
                activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
            }
        } else {
            boolean favorite = activity.mediaRepository.favoritesDao.isStreamFavorite(Integer.parseInt(media.getId()));
            activity.streamingDetailViewModel.compositeDisposable.add(new CompletableFromAction(
                    new DownloadCallbackTask(activity.streamingDetailViewModel, activity.stream)).subscribeOn(Schedulers.io()).subscribe());
            activity.binding.favoriteButton.setImageResource(favorite ? R.drawable.add_from_queue : R.drawable.ic_in_favorite);
        }
    }
}
