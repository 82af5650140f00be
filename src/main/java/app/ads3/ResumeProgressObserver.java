/*
 * Observes resume records and updates a season item's progress bar and remaining-time label. A
 * record is shown only if it has a media id and a position, matches the item's id, and has a user
 * id equal to the one from the handler's authManager user info. Otherwise both views are hidden.
 */
package app.ads3;

import android.annotation.SuppressLint;
import android.view.View;

import com.lanbevel.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import model.SeasonDetail;
import io.reactivex.rxjava3.core.Observer;
import app.ads2.AppUtils;

public class ResumeProgressObserver implements Observer {

    public final AdRewardHandler.AdRewardOwner owner;
    public final SeasonDetail item;


    public ResumeProgressObserver(AdRewardHandler.AdRewardOwner holderRef, SeasonDetail item) {
        this.owner = holderRef;
        this.item = item;
    }

    @Override
    public void onSubscribe(@NotNull Disposable handle) {
        // no-op
    }

    /**
     * Actualiza la barra de progreso
     */
    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public void onNext(@NotNull Object note) {
        // Each emission is cast to Resume, so the source must emit only Resume objects or a
        // ClassCastException is thrown.
        Resume resume = (Resume) note;
        String mediaId = resume.getMediaId();
        // When any check fails, the views are hidden and the bar is also reset to 0, so a later
        // reveal starts from no progress.
        if (mediaId == null || resume.getPosition() == null ||
                !MediaIdMatcher.isSameMediaId(item, mediaId) ||
                !owner.handler.authManager.getUserInfo().getId().equals(resume.getUserId())) {
            owner.binding.resumeProgressBar.setProgress(0);
            owner.binding.resumeProgressBar.setVisibility(View.GONE);
            owner.binding.timeRemaining.setVisibility(View.GONE);
        } else {
            // Floating division gives a percentage: position 300 of duration 1200 yields 25.0,
            // which is set as 25.
            double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
            owner.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            owner.binding.resumeProgressBar.setProgress((int) progress);
            owner.binding.timeRemaining.setVisibility(View.VISIBLE);
            owner.binding.timeRemaining.setText(AppUtils.formatDuration(ResumeProgressUtils.remainingTime(resume, resume.getDuration().intValue()), true));
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onError(@NotNull Throwable e) {
    }

    @Override public void onComplete() {
        // no-op
    }
}
