/*
 * Click handler for a series screen: action 0 toggles the watchlist and any other value starts
 * playback. The watchlist toggle uses one of two stores. When the settings access level is 1, it
 * calls the remote favorites manager and tracks state in the activity's isFavorite flag; otherwise
 * it asks the local media repository and goes through the detail view model. In every branch the
 * poster icon is switched at once, before the background work finishes. Playback checks the
 * wifi-only preference before opening the stream.
 */
package app.vallevo.listeners;

import android.view.View;
import android.widget.Toast;

import actions.AddToWatchlistAction;
import repository.FavoritesManager;
import app.ads2.AppUtils;
import app.ads2.DialogHelper;
import app.ads2.NetworkUtils;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.local.entity.Series;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.lanbevel.ui.viewmodels.SerieDetailViewModel;

import java.util.Objects;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import timber.log.Timber;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

public final class SerieClickListener implements View.OnClickListener {
    public final int action;
    public final ValleVoActivity activity;
    public final Media media;

    public SerieClickListener(ValleVoActivity valleVoActivity, Media series, int i) {
        this.action = i;
        this.activity = valleVoActivity;
        this.media = series;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ValleVoActivity valleVoActivity = this.activity;
                Media item = this.media;
                // Example: access level 1 with isFavorite true removes the favorite; any other
                // level ignores isFavorite entirely.
                if (valleVoActivity.settingsManager.getSettings().getAccessLevel() == 1) {
                    if (valleVoActivity.isFavorite) {
                        // Runs on the io scheduler and delivers to WatchlistObserver2 on the main
                        // thread, and cache() keeps the result for any later subscriber.
                        valleVoActivity.favoritesManager.removeFavorite(item.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new WatchlistObserver2(valleVoActivity));
                        // The flag and icon change immediately, without waiting for the request to
                        // succeed.
                        valleVoActivity.isFavorite = false;
                        valleVoActivity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                        return;
                    }
                    FavoritesManager manager = valleVoActivity.favoritesManager;
                    String id = item.getId();
                    // The add goes straight to the manager's api field, unlike the removal call;
                    // on success WatchlistObserver shows a toast.
                    manager.api.addFavorite(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new WatchlistObserver(valleVoActivity));
                    valleVoActivity.isFavorite = true;
                    valleVoActivity.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                    return;
                } else if (valleVoActivity.mediaRepository.isSerieFavorite(Integer.parseInt(valleVoActivity.series.getId()))) {
                    Series serie = valleVoActivity.series;
                    Timber.i("Removed From Watchlist");
                    valleVoActivity.serieDetailViewModel.updateWatchlist(serie);
                    valleVoActivity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                    Toast.makeText(valleVoActivity, "Removed: " + serie.getTitle(), Toast.LENGTH_SHORT).show();
                    valleVoActivity.serieDetailViewModel.updateWatchlist(serie);
                    return;
                } else {
                    Series serie2 = valleVoActivity.series;
                    Timber.i("Added To Watchlist");
                    SerieDetailViewModel model = valleVoActivity.serieDetailViewModel;
                    Objects.requireNonNull(model);
                    Timber.i("Serie Added To Watchlist");
                    // The add runs as a Completable on the io scheduler and is registered in the
                    // view model's compositeDisposable so that the model can dispose it.
                    model.compositeDisposable.add(new CompletableFromAction(new AddToWatchlistAction(model, serie2)).subscribeOn(Schedulers.io()).subscribe());
                    valleVoActivity.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                    Toast.makeText(valleVoActivity, "Added: " + serie2.getTitle(), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                ValleVoActivity valleVoActivity2 = this.activity;
                Media item2 = this.media;
                Objects.requireNonNull(valleVoActivity2);
                String embed = item2.getEmbed();
                String drm = item2.getDrm();
                String provider = item2.getProvider();
                String subtitle = item2.getSubtitles();
                // Opens the stream unless the wifi_check preference is on (default false) and the
                // device is off wifi; with the preference on and the device on mobile data, the
                // warning is shown instead.
                if (!valleVoActivity2.sharedPreferences.getBoolean("wifi_check", false) || !NetworkUtils.isNotOnWifi(valleVoActivity2)) {
                    AppUtils.openStream(valleVoActivity2, embed, drm, provider, valleVoActivity2.settingsManager, subtitle, item2);
                    return;
                }
                DialogHelper.showWifiWarning(valleVoActivity2);
                return;
        }
    }
}
