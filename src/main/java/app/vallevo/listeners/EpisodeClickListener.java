/*
 * Click handler for the episode details screen that runs one of two actions, chosen by the kind
 * passed at construction.
 */
package app.vallevo.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;

import java.util.Objects;

public final class EpisodeClickListener implements View.OnClickListener {
    public final int kind;
    public final EpisodeDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        // Kind 0 acts as a back press; every other value, negative ones included, starts a
        // countdown.
        switch (kind) {
            case 0:
                ComponentActivity componentActivity = this.activity;
                componentActivity.onBackPressed();
                break;
            default:
                EpisodeDetailsActivity episodeDetailsActivity = this.activity;
                Objects.requireNonNull(episodeDetailsActivity);
                // The countdown runs 5000 ms in 1000 ms ticks, so it ticks five times; the started
                // timer is stored in the activity's countDownTimer field, replacing any earlier
                // reference.
                episodeDetailsActivity.countDownTimer = new EpisodeCountdownTimer(episodeDetailsActivity, 5000L, 1000L).start();
                break;
        }
    }

    public EpisodeClickListener(EpisodeDetailsActivity episodeDetailsActivity, int i) {
        this.kind = i;
        this.activity = episodeDetailsActivity;
    }
}
