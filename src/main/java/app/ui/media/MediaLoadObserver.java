/*
 * RxJava observer that decides how a fetched Media starts playing. onNext first needs a non-empty
 * video list. It then either plays at once for premium content with a premium user, or walks the
 * settings to pick a webview ad, a rewarded ad, direct play or a premium prompt. Errors show the
 * no-stream dialog.
 */
package app.ui.media;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.ads3.DialogHelper2;
import app.ads3.DialogShower;
import app.ads3.DialogWindowCopier;
import app.ads3.PrefUtils;
import app.ads3.WindowUtils;
import app.ads2.DialogHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class MediaLoadObserver implements Observer {

    public final BaseTask.MediaAdapterHolder holder;

    public MediaLoadObserver(BaseTask.MediaAdapterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Media movie = (Media) o;
        if (movie.getVideos() == null || movie.getVideos().isEmpty()) {
            DialogHelper.showNoStream(holder.task.context);
        } else {
            // The else branch runs only when the Media's premium value and the stored premium
            // preference are both 1. It refreshes user info and plays without an ad.
            if (movie.getPremium() != 1 || PrefUtils.getPremium(holder.task.prefs) != 1)
            {
                // A webview ad setting of 1 wins over every later case, even for premium content
                // when the user is not premium.
                if (holder.task.settingsProvider.getSettings().getWebviewAd() == 1) {

                    Dialog dialog = new Dialog(holder.task.context);
                    WindowManager.LayoutParams params = WindowUtils.createColoredParams(0,
                            DialogHelper2.setupDialog(dialog,
                                    1, R.layout.episode_webview, false));
                    DialogWindowCopier.copyAttributes(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    // A 10000 ms countdown with 1000 ms ticks is kept on the task and receives
                    // this observer.
                    holder.task.countDownTimer = new AdWebViewCountdownJs(this, 10000L, 1000L, dialog, movie).start();
                    DialogShower.showWithAttributes(dialog,params);
                } else if (holder.task.settingsProvider.getSettings().getRewardedUnlock() == 1 && movie.getPremium() != 1 && PrefUtils.getPremium(holder.task.prefs) == 0) {


                    BaseTask.MediaAdapterHolder.showRewardedAd(holder, movie,
                            "movie");
                } else if (holder.task.settingsProvider.getSettings().getRewardedUnlock() == 0 && movie.getPremium() == 0) {
                    holder.onLoadMovie(movie);
                } else if (PrefUtils.getPremium(holder.task.prefs) == 1 && movie.getPremium() == 0) {
                    // Example: rewarded unlock 1, Media premium 0 and stored premium 1 skip the
                    // rewarded branch and play here. Premium content for a non-premium user falls
                    // through to the premium dialog.
                    holder.onLoadMovie(movie);
                } else DialogHelper.showPremium(holder.task.context);
            }
            else
            {
                holder.task.userSession.getUserInfo();

                holder.onLoadMovie(movie);

            }
        }
    }

    @Override
    public void onError(Throwable e) {

        DialogHelper.showNoStream(holder.task.context);
    }

    @Override
    public void onComplete() {

    }
}
