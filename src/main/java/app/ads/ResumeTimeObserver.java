/*
 * Updates an episode row from each emitted resume record. The record is used only if its media id
 * and position are present, the id matches the row's episode, and the profile equals the current
 * profile from the adapter's context. A usable record shows the bar and a remaining-time label,
 * and any other record zeroes and hides them. Subscribe, error and completion do nothing.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.view.View;

import app.ads.EpisodesAdapter.EpisodeViewHolder;
import app.ads3.MediaIdMatcher;
import app.ads3.ResumeProgressUtils;
import model.SeasonDetail;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ads2.AppUtils;

import com.lanbevel.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

public class ResumeTimeObserver implements Observer {
    public final SeasonDetail binding;
    public final EpisodeViewHolder holder;

    public ResumeTimeObserver(EpisodeViewHolder holder, SeasonDetail binding) {
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public void onSubscribe(@NotNull Disposable s) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object o) {
        // The raw Observer hands over Object, so an item of another type fails this cast.
        Resume resume = (Resume) o;
        // Short-circuit order matters here: the null tests guard the unboxing in the else branch.
        if (resume.getMediaId() == null || resume.getPosition() == null || !MediaIdMatcher.isSameMediaId(binding,resume.getMediaId()) || !AppUtils.getCurrentProfileId(holder.adapter.context).equals(resume.getProfileId())) {
            holder.binding.progressBar.setProgress(0);
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.cardViewRemaining.setVisibility(View.GONE);
        } else {
            // For example, position 2000 and duration 5900 give about 33.9, which the int cast
            // shows as 33.
            double progress = ((double) resume.getPosition() * 100.0 / (double) resume.getDuration());
            holder.binding.progressBar.setVisibility(View.VISIBLE);
            holder.binding.progressBar.setProgress((int) progress);
            holder.binding.cardViewRemaining.setVisibility(View.VISIBLE);
            // Unlike a plain duration minus position, the remaining value comes from
            // ResumeProgressUtils given the record and its duration.
            holder.binding.cardViewRemaining.setText(AppUtils.formatDuration(ResumeProgressUtils.remainingTime(resume, resume.getDuration()), true));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
