/*
 * Handles a movie page's icons by a kind fixed at construction; the page activity and the shown
 * Media supply all the state. Kind 0 builds a DownloadAdapter from the activity's helpers and
 * shows the movie's videos in a list dialog. Kind 1 flips the favourite state, on the backend when
 * signed in and in the local repository otherwise, then updates the icon and shows a toast. Other
 * kinds pass a Wi-Fi check and a preview-URL check before opening TrailerPreviewActivity. The
 * activity's isFavorite flag is both read and written here, so it decides which way the next tap
 * goes.
 */
package app.ads.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.trailer.TrailerPreviewActivity;

import android.content.Intent;
import android.view.Window;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ads2.DialogHelper;
import app.ads2.NetworkUtils;
import app.ui.adapters.DownloadAdapter;

/**
 * Icons of a movie's page. Kind 0 is the download icon, 1 the watchlist icon, any other the
 * trailer icon (the trailer's page, or the no-trailer dialog for a title without one).
 */
public final class MovieDetailsActionListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final int kind;

    public MovieDetailsActionListener(MovieDetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 or 1 falls to default, so the trailer icon needs no exact value.
        switch (kind) {
            case 0:
                // The icon shows "not available" when the settings keep downloads off.
                if (activity.apiProvider.getConfig().getPosterAvailable() == 0) {
                    Toast.makeText(activity, R.string.download_disabled, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The movie's links, each one a server to download from.
                DownloadAdapter adapter = new DownloadAdapter();
                // The adapter takes no constructor arguments, so every field it uses is set here
                // before the list is attached to it.
                adapter.context = activity;
                adapter.items = media.getVideos();
                adapter.media = media;
                adapter.download = activity.download;
                adapter.genreName = activity.genre;
                adapter.downloadHelper = activity.creditsRepository;
                adapter.host = activity.apiProvider;
                // Without a title bar, the dialog is nothing but the list.
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A bare RecyclerView made in code is the whole dialog content, and the
                // LinearLayoutManager stacks the links vertically.
                RecyclerView list = new RecyclerView(activity);
                list.setLayoutManager(new LinearLayoutManager(activity));
                list.setAdapter(adapter);
                dialog.setContentView(list);
                dialog.show();
                return;
            case 1:
                // Signed in, the watchlist is the account's on the backend; else it is kept on the
                // device. The icon changes at once; the answer only confirms it.
                if (activity.apiProvider.getConfig().getLoginEnabled() == 1 && activity.authManager.getUserInfo().getAccessToken() != null) {
                    (activity.isFavorite ? activity.creditsRepository.api.removeFavorite(media.getId()) : activity.creditsRepository.api.addFavorite(media.getId()))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                } else if (activity.isFavorite) {
                    activity.creditsRepository.removeFavorite(media);
                } else {
                    activity.creditsRepository.addFavorite(media);
                }
                // Flipped in all three branches, so the next tap takes the opposite path. For a
                // movie not yet in the favourites, the first tap adds it and shows "Added: " with
                // its title, and a second tap removes it.
                activity.isFavorite = !activity.isFavorite;
                activity.binding.imageView4.setImageResource(activity.isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                // The drawable and the toast text both follow the already flipped flag, so they
                // show the new state.
                Toast.makeText(activity, (activity.isFavorite ? "Added: " : "Removed: ") + media.getTitle(), Toast.LENGTH_SHORT).show();
                return;
            default:
                // With the wifi_check preference on (off by default) and no Wi-Fi, only the
                // warning shows.
                if (activity.prefs.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(activity)) {
                    DialogHelper.showWifiWarning(activity);
                    return;
                }
                // The preview URL is checked only after the Wi-Fi gate, so off Wi-Fi with the
                // preference on, the no-trailer dialog never shows.
                if (media.getPreviewUrl() == null) {
                    DialogHelper.showNoTrailer(activity);
                    return;
                }
                Intent intent = new Intent(activity, TrailerPreviewActivity.class);
                // The whole Media goes under "movie", the extra TrailerPreviewActivity is started
                // with.
                intent.putExtra("movie", media);
                activity.startActivity(intent);
        }
    }
}
