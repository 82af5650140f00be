/*
 * Counts down before the next item on the notification launch screen. On each tick it writes the
 * seconds left into activity.binding.upNextText, and at the end it presses the play button. As
 * with any CountDownTimer, nothing ticks until start is called.
 */
package app.ads.listeners;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;

public class NotificationUpNextTimer extends CountDownTimer {

    public final MovieNotificationLaunchActivity activity;

    public NotificationUpNextTimer(MovieNotificationLaunchActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // When the countdown reaches zero, activity.binding.playButton is clicked as if the user pressed it.
        activity.binding.playButton.performClick();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 9500 ms left shows "Up Next in : 9 s", and the last
        // tick can show 0.
        activity.binding.upNextText.setText("Up Next in : " + (millisUntilFinished / 1000) + " s");
    }
}
