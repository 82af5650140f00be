/*
 * Reacts to each emitted resume record by either hiding or filling an episode row's progress bar
 * and remaining-time label. A record counts only when it has a media id and position, matches the
 * row's episode through MediaIdMatcher, and belongs to the current profile taken from the
 * adapter's context. Otherwise the bar is reset to 0 and both views are hidden. Subscribe, error
 * and completion callbacks do nothing.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.view.View;

import app.ads3.MediaIdMatcher;
import model.SeasonDetail;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ads2.AppUtils;

import com.lanbevel.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

/**
 * Shows resume progress for an episode row as a bar and a "time remaining" label.
 */
public class ResumeProgressObserver implements Observer {
    public final SeasonDetail binding;
    public final EpisodesAdapter.EpisodeViewHolder helper;

    public ResumeProgressObserver(EpisodesAdapter.EpisodeViewHolder helper, SeasonDetail binding) {
        this.helper = helper;
        this.binding = binding;
    }

    @Override
    public void onSubscribe(@NotNull Disposable s) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object o) {
        // The observer is raw, so each item is cast; any non-Resume item throws
        // ClassCastException.
        Resume resume = (Resume) o;
        // The null checks come first so the later unboxing of position cannot fail; a record for
        // another episode or profile clears the row instead of showing someone else's progress.
        if (resume.getMediaId() == null || resume.getPosition() == null || !MediaIdMatcher.isSameMediaId(binding,resume.getMediaId()) || !AppUtils.getCurrentProfileId(helper.adapter.context).equals(resume.getProfileId())) {
            helper.binding.progressBar.setProgress(0);
            helper.binding.progressBar.setVisibility(View.GONE);
            helper.binding.cardViewRemaining.setVisibility(View.GONE);
        } else {
            // Floating-point division: position 1500 with duration 6000 gives 25.0, and a zero
            // duration does not throw.
            double progress = ((double) resume.getPosition() * 100.0 / (double) resume.getDuration());
            helper.binding.progressBar.setVisibility(View.VISIBLE);
            // The bar truncates the percentage; the label shows the time left to watch.
            helper.binding.progressBar.setProgress((int) progress);
            helper.binding.cardViewRemaining.setVisibility(View.VISIBLE);
            // Remaining time is duration minus position in int form, so 6000 and 1500 pass 4500 to
            // formatDuration.
            helper.binding.cardViewRemaining.setText(AppUtils.formatDuration(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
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
