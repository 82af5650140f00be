package app.callbacks;

import androidx.lifecycle.Observer;

import com.lanbevel.data.model.upcoming.Upcoming;
import com.lanbevel.ui.upcoming.UpcomingTitlesActivity;

import app.ads2.AppUtils;

/** Observes a screen's result for the screen it was made for. */
public final class EpisodesObserver implements Observer<Object> {
    public final Object owner;

    /** An upcoming title's page: shows the title that the backend gave for it. */
    public EpisodesObserver(UpcomingTitlesActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object obj) {
        UpcomingTitlesActivity activity = (UpcomingTitlesActivity) owner;
        Upcoming upcoming = (Upcoming) obj;
        activity.binding.title.setText(upcoming.getTitle());
        AppUtils.loadImage(activity, activity.binding.icon, upcoming.getPosterPath());
    }
}
