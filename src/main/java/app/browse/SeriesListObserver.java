/*
 * LiveData observer that fills the favourite series page. Mode 0 takes the series out of a
 * SubscriptionStatus and shows them through favouriteAdapter (the MediaAdapter), while any other
 * mode takes a plain List and shows it through seriesAdapter. A null or empty list only shows the
 * empty container and leaves the current adapter in place. Which adapter is attached therefore
 * depends on the mode chosen in observeFavourites.
 */
package app.browse;

import androidx.lifecycle.Observer;

import android.view.View;

import settings.SubscriptionStatus;

import java.util.List;

public final class SeriesListObserver implements Observer {

    // 0: observes the profile result, otherwise the plain series list
    public final int mode;
    public final FavouriteSeriesFragment fragment;

    public SeriesListObserver(FavouriteSeriesFragment favouriteSeriesFragment, int mode) {
        this.mode = mode;
        this.fragment = favouriteSeriesFragment;
    }

    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                FavouriteSeriesFragment favouriteSeriesFragment = this.fragment;
                SubscriptionStatus subscriptionStatus = (SubscriptionStatus) obj;
                int defaultMode = FavouriteSeriesFragment.DEFAULT_MODE;
                // The empty check runs before anything is handed to the adapter, so a null series
                // list never reaches setSeries.
                if (subscriptionStatus.getSeries() == null || subscriptionStatus.getSeries().isEmpty()) {
                    favouriteSeriesFragment.binding.container.setVisibility(View.VISIBLE);
                    return;
                } else {
                    favouriteSeriesFragment.binding.container.setVisibility(View.GONE);
                    // The activity is passed as the context that the adapter later uses to start
                    // activities and show toasts.
                    favouriteSeriesFragment.favouriteAdapter.setSeries(subscriptionStatus.getSeries(), favouriteSeriesFragment.requireActivity());
                    favouriteSeriesFragment.binding.recyclerView.setAdapter(favouriteSeriesFragment.favouriteAdapter);
                    return;
                }
            }
            default: {
                FavouriteSeriesFragment favouriteSeriesFragment = this.fragment;
                List list = (List) obj;
                int defaultMode = FavouriteSeriesFragment.DEFAULT_MODE;
                if (list == null || list.isEmpty()) {
                    favouriteSeriesFragment.binding.container.setVisibility(View.VISIBLE);
                    return;
                } else {
                    favouriteSeriesFragment.binding.container.setVisibility(View.GONE);
                    // The plain list goes to seriesAdapter, so in this mode favouriteAdapter
                    // receives no data.
                    favouriteSeriesFragment.seriesAdapter.setSeries(list, favouriteSeriesFragment.requireActivity());
                    favouriteSeriesFragment.binding.recyclerView.setAdapter(favouriteSeriesFragment.seriesAdapter);
                    return;
                }
            }
        }
    }
}
