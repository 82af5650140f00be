/*
 * Routes a click on one of the player activity's controls to an action chosen by an integer code
 * fixed at construction. Most codes hide a panel, forward a click to a spinner or button, or act
 * on the player and then hide menuDialog. Code 2 opens the episodes panel and starts a load chosen
 * by the controller's media type. It then registers a PlayerDataObserver (codes 8 to 11) to render
 * the result into the episode list. Codes 12, 16 and the default all hide the next-episode panel
 * and cancel the activity's upNextTimer.
 */
package app.player;

import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.viewmodels.PlayerViewModel;

import app.ads.listeners.ItemClickListener;
import app.consumers.ErrorConsumer;
import viewmodel.LiveDataConsumer;
import app.controller.PlayerArgs;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.stream.StreamLink;

import java.util.ArrayList;
import java.util.Objects;

// Handles the player's control clicks; the action code picks what a click does.
public final class PlayerControlClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 18 have their own cases; anything else, including
     * negatives, takes the default branch, which closes the next-episode panel.
     */
    public final int action;
    /**
     * The activity whose binding, viewModel, player and dialogs every branch reads or changes; it
     * is set once in the constructor.
     */
    public final EasyPlexMainPlayer player;

    /**
     * The clicked view is ignored, so the same listener gives the same result on whichever view it
     * is attached to.
     */
    @Override
    public final void onClick(View view) {
        // Used only as the index when copying the launcher names into an array in case 4.
        int i = 0;
        switch (action) {
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = player;
                // Forwards a synthetic click to the seasons spinner, the same as tapping it.
                easyPlexMainPlayer.binding.seasonsSpinner.performClick();
                return;
            case 1:
                EasyPlexMainPlayer easyPlexMainPlayer2 = player;
                easyPlexMainPlayer2.binding.seasonsPanel.setVisibility(View.GONE);
                return;
            case 2:
                EasyPlexMainPlayer easyPlexMainPlayer3 = player;
                easyPlexMainPlayer3.binding.episodesPanel.setVisibility(View.VISIBLE);
                // The close button's listener is rebuilt on every open with code 15, which hides
                // this panel again.
                easyPlexMainPlayer3.binding.closeEpisodesButton.setOnClickListener(new PlayerControlClickListener(easyPlexMainPlayer3, 15));
                // The media type picks the loader and the observer code. "0" gives movie detail
                // and code 8, "1" gives seasons and code 9, "anime" gives anime seasons and code
                // 10, and "streaming" gives streaming data and code 11, but only when the
                // streaming setting is 1. Any other value loads nothing, yet the panel stays
                // visible and the menu is still hidden.
                String mediaType = ((PlayerArgs) easyPlexMainPlayer3.getPlayerController()).getMediaType();
                if ("0".equals(mediaType)) {
                    easyPlexMainPlayer3.viewModel.loadMovieDetail(((PlayerArgs) easyPlexMainPlayer3.getPlayerController()).getMediaId(), easyPlexMainPlayer3.apiProvider.getSettings().apiKey);
                    // Code 8 fills the episode list from the Media's episodes with an
                    // EpisodeAdapter2.
                    easyPlexMainPlayer3.viewModel.movieDetail.observe(easyPlexMainPlayer3, new PlayerDataObserver(easyPlexMainPlayer3, 8));
                } else if ("1".equals(mediaType)) {
                    PlayerViewModel playerViewModel = easyPlexMainPlayer3.viewModel;
                    String serieId = ((PlayerArgs) easyPlexMainPlayer3.getPlayerController()).getSerieId();
                    String apiKey = easyPlexMainPlayer3.apiProvider.getSettings().apiKey;
                    CompositeDisposable compositeDisposable = playerViewModel.compositeDisposable;
                    // The request runs on the io scheduler and its result is delivered on the main
                    // thread. cache() replays the single upstream result to any later subscriber
                    // instead of repeating the call.
                    Observable observable = playerViewModel.mediaRepository.api.getSeasons(serieId, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache();
                    MutableLiveData<StreamLink> seasonData = playerViewModel.seasonDetail;
                    // Fails fast with a NullPointerException before the consumer is built around a
                    // null target.
                    Objects.requireNonNull(seasonData);
                    // Handles each emission, built around seasonDetail; the observer registered
                    // below renders what that LiveData then holds.
                    LiveDataConsumer onNext = new LiveDataConsumer(seasonData, 15);
                    ErrorConsumer onError = new ErrorConsumer(playerViewModel, 7);
                    Action onComplete = Functions.EMPTY_ACTION;
                    // Bundles the handlers into one observer that is also a Disposable. onComplete
                    // and onSubscribe are no-ops.
                    LambdaObserver consumerObserver = new LambdaObserver(onNext, onError, onComplete, Functions.emptyConsumer());
                    observable.subscribe(consumerObserver);
                    // Tracking the subscription in the view model's CompositeDisposable lets it be
                    // disposed together with the view model's other requests.
                    compositeDisposable.add(consumerObserver);
                    // The observer is bound to the activity's lifecycle; code 9 builds a
                    // ListItemAdapter from the StreamLink's episode streams.
                    easyPlexMainPlayer3.viewModel.seasonDetail.observe(easyPlexMainPlayer3, new PlayerDataObserver(easyPlexMainPlayer3, 9));
                } else if ("anime".equals(mediaType)) {
                    PlayerViewModel playerViewModel2 = easyPlexMainPlayer3.viewModel;
                    String serieId2 = ((PlayerArgs) easyPlexMainPlayer3.getPlayerController()).getSerieId();
                    String apiKey2 = easyPlexMainPlayer3.apiProvider.getSettings().apiKey;
                    CompositeDisposable compositeDisposable2 = playerViewModel2.compositeDisposable;
                    // Same pipeline as the "1" branch but with the anime seasons endpoint; the
                    // result is rendered by code 10.
                    Observable observable2 = playerViewModel2.mediaRepository.api.getAnimeSeasons(serieId2, apiKey2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache();
                    MutableLiveData<StreamLink> seasonData2 = playerViewModel2.seasonDetail;
                    Objects.requireNonNull(seasonData2);
                    LiveDataConsumer onNext2 = new LiveDataConsumer(seasonData2, 14);
                    ErrorConsumer onError2 = new ErrorConsumer(playerViewModel2, 6);
                    Action onComplete2 = Functions.EMPTY_ACTION;
                    LambdaObserver consumerObserver2 = new LambdaObserver(onNext2, onError2, onComplete2, Functions.emptyConsumer());
                    observable2.subscribe(consumerObserver2);
                    compositeDisposable2.add(consumerObserver2);
                    easyPlexMainPlayer3.viewModel.seasonDetail.observe(easyPlexMainPlayer3, new PlayerDataObserver(easyPlexMainPlayer3, 10));
                } else if ("streaming".equals(mediaType) && easyPlexMainPlayer3.apiProvider.getSettings().getStreaming() == 1) {
                    PlayerViewModel playerViewModel3 = easyPlexMainPlayer3.viewModel;
                    String mediaId = ((PlayerArgs) easyPlexMainPlayer3.getPlayerController()).getMediaId();
                    String apiKey3 = easyPlexMainPlayer3.apiProvider.getSettings().apiKey;
                    CompositeDisposable compositeDisposable3 = playerViewModel3.compositeDisposable;
                    // The result lands in movieDetail rather than seasonDetail, so it is observed
                    // as a Media by code 11, which uses an EpisodeAdapter.
                    Observable observable3 = playerViewModel3.mediaRepository.api.getStreaming(mediaId, apiKey3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache();
                    MutableLiveData<Media> movieDetail = playerViewModel3.movieDetail;
                    Objects.requireNonNull(movieDetail);
                    LiveDataConsumer onNext3 = new LiveDataConsumer(movieDetail, 17);
                    ErrorConsumer onError3 = new ErrorConsumer(playerViewModel3, 9);
                    Action onComplete3 = Functions.EMPTY_ACTION;
                    LambdaObserver consumerObserver3 = new LambdaObserver(onNext3, onError3, onComplete3, Functions.emptyConsumer());
                    observable3.subscribe(consumerObserver3);
                    compositeDisposable3.add(consumerObserver3);
                    easyPlexMainPlayer3.viewModel.movieDetail.observe(easyPlexMainPlayer3, new PlayerDataObserver(easyPlexMainPlayer3, 11));
                }
                // Runs whichever media branch was taken, or none.
                easyPlexMainPlayer3.menuDialog.hide();
                return;
            case 3:
                EasyPlexMainPlayer easyPlexMainPlayer4 = player;
                // Subtitle loading is started before the menu is dismissed.
                easyPlexMainPlayer4.loadSubtitles();
                easyPlexMainPlayer4.menuDialog.hide();
                return;
            case 4:
                EasyPlexMainPlayer easyPlexMainPlayer5 = player;
                Objects.requireNonNull(easyPlexMainPlayer5);
                // The list is kept alongside the array because ItemClickListener receives the list
                // while the dialog receives the array. Example: three names give an array of
                // length 3, and tapping index 1 refers to the list's second entry.
                ArrayList arrayList = new ArrayList();
                arrayList.add("VLC");
                arrayList.add("MX PLAYER");
                arrayList.add("Web Video Caster");
                String[] strArr = new String[arrayList.size()];
                while (i < arrayList.size()) {
                    strArr[i] = String.valueOf(arrayList.get(i));
                    i++;
                }
                // The cancelable dialog is shown before menuDialog is hidden, so the choice stays
                // on screen after the menu closes.
                AlertDialog.Builder builder = new AlertDialog.Builder(easyPlexMainPlayer5, R.style.MyAlertDialogTheme);
                builder.setTitle(easyPlexMainPlayer5.getString(R.string.choose_your_launch_player));
                builder.setCancelable(true);
                ItemClickListener itemClickListener = new ItemClickListener(easyPlexMainPlayer5, arrayList);
                builder.setItems(strArr, itemClickListener);
                builder.show();
                easyPlexMainPlayer5.menuDialog.hide();
                return;
            case 5:
                EasyPlexMainPlayer easyPlexMainPlayer6 = player;
                // Restarts the current item from its beginning.
                easyPlexMainPlayer6.exoPlayer.seekTo(0);
                easyPlexMainPlayer6.menuDialog.hide();
                return;
            case 6:
                EasyPlexMainPlayer easyPlexMainPlayer7 = player;
                ((PlayerArgs) easyPlexMainPlayer7.getPlayerController()).playNext();
                easyPlexMainPlayer7.menuDialog.hide();
                return;
            case 7:
                EasyPlexMainPlayer easyPlexMainPlayer8 = player;
                easyPlexMainPlayer8.binding.genresPanel.setVisibility(View.GONE);
                return;
            case 8:
                EasyPlexMainPlayer easyPlexMainPlayer9 = player;
                easyPlexMainPlayer9.binding.genresSpinner.performClick();
                return;
            case 9:
                EasyPlexMainPlayer easyPlexMainPlayer10 = player;
                easyPlexMainPlayer10.binding.relatedPanel.setVisibility(View.GONE);
                return;
            case 10:
                EasyPlexMainPlayer easyPlexMainPlayer11 = player;
                // Code 17 does the same as this code.
                easyPlexMainPlayer11.binding.relatedSpinner.performClick();
                return;
            case 11:
                EasyPlexMainPlayer easyPlexMainPlayer12 = player;
                // Code 18 does the same as this code.
                easyPlexMainPlayer12.binding.detailsPanel.setVisibility(View.GONE);
                return;
            case 12:
                EasyPlexMainPlayer easyPlexMainPlayer13 = player;
                easyPlexMainPlayer13.binding.nextEpisodePanel.setVisibility(View.GONE);
                // Clearing the field after cancel means later null checks see no countdown;
                // cancelling an already finished timer is harmless.
                CountDownTimer countDownTimer = easyPlexMainPlayer13.upNextTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    easyPlexMainPlayer13.upNextTimer = null;
                    return;
                }
                return;
            case 13:
                EasyPlexMainPlayer easyPlexMainPlayer14 = player;
                // Forwards a synthetic click to the options button, so its own listener decides
                // what opens.
                easyPlexMainPlayer14.binding.optionsButton.performClick();
                return;
            case 14:
                EasyPlexMainPlayer easyPlexMainPlayer15 = player;
                easyPlexMainPlayer15.binding.optionsPanel.setVisibility(View.GONE);
                return;
            case 15:
                EasyPlexMainPlayer easyPlexMainPlayer16 = player;
                easyPlexMainPlayer16.binding.episodesPanel.setVisibility(View.GONE);
                return;
            case 16:
                EasyPlexMainPlayer easyPlexMainPlayer17 = player;
                easyPlexMainPlayer17.binding.nextEpisodePanel.setVisibility(View.GONE);
                CountDownTimer countDownTimer2 = easyPlexMainPlayer17.upNextTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                    easyPlexMainPlayer17.upNextTimer = null;
                    return;
                }
                return;
            case 17:
                EasyPlexMainPlayer easyPlexMainPlayer18 = player;
                easyPlexMainPlayer18.binding.relatedSpinner.performClick();
                return;
            case 18:
                EasyPlexMainPlayer easyPlexMainPlayer19 = player;
                easyPlexMainPlayer19.binding.detailsPanel.setVisibility(View.GONE);
                return;
            default:
                EasyPlexMainPlayer easyPlexMainPlayer20 = player;
                easyPlexMainPlayer20.binding.nextEpisodePanel.setVisibility(View.GONE);
                CountDownTimer countDownTimer3 = easyPlexMainPlayer20.upNextTimer;
                if (countDownTimer3 != null) {
                    countDownTimer3.cancel();
                    easyPlexMainPlayer20.upNextTimer = null;
                    return;
                }
                return;
        }
    }

    /**
     * Stores the code without checking it; unknown codes reach the default branch.
     */
    public PlayerControlClickListener(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.action = i;
        this.player = easyPlexMainPlayer;
    }
}
