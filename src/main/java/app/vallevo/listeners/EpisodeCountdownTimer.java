/*
 * A CountDownTimer bound to the episode screen: each tick rewrites the up-next label with whole
 * seconds left, and the finish clicks the play button as the user would.
 */
package app.vallevo.listeners;

import android.os.CountDownTimer;

import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;

/** Counts down on the latest-episode screen, then presses its play button. */
public class EpisodeCountdownTimer extends CountDownTimer {
    public final EpisodeDetailsActivity activity;

    public EpisodeCountdownTimer(EpisodeDetailsActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 4999 ms left reads "4 s".
        activity.binding.upNextText.setText("Up Next in : " + (millisUntilFinished / 1000) + " s");
    }

    @Override
    public void onFinish() {
        activity.binding.playButton.performClick();
    }
}
