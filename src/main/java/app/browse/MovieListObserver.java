/*
 * LiveData observer that fills the favourite movies page. Mode 0 treats each value as a
 * SubscriptionStatus and takes its movies, while any other mode treats the value as a List. In
 * both modes a null or empty list shows the empty container and leaves the RecyclerView's adapter
 * untouched. Otherwise it hides the container, passes the list to the fragment's MoviesAdapter,
 * and attaches that adapter.
 */
package app.browse;

import androidx.lifecycle.Observer;

import android.view.View;

import settings.SubscriptionStatus;

import java.util.List;

/**
 * Uses the raw Observer type so onChanged takes Object. The cast in each branch throws
 * ClassCastException if the mode does not match the type of the LiveData being observed.
 */
public final class MovieListObserver implements Observer {

    // 0: observes the profile result, otherwise the plain movie list
    public final int mode;
    public final FavouriteMoviesFragment fragment;

    public MovieListObserver(FavouriteMoviesFragment favouriteMoviesFragment, int mode) {
        this.mode = mode;
        this.fragment = favouriteMoviesFragment;
    }

    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                FavouriteMoviesFragment favouriteMoviesFragment = this.fragment;
                SubscriptionStatus subscriptionStatus = (SubscriptionStatus) obj;
                int defaultMode = FavouriteMoviesFragment.DEFAULT_MODE;
                if (subscriptionStatus.getMovies() == null || subscriptionStatus.getMovies().isEmpty()) {
                    // Leaves the adapter from any earlier non-empty result attached, so old rows
                    // can stay under the visible empty container.
                    favouriteMoviesFragment.binding.container.setVisibility(View.VISIBLE);
                    return;
                } else {
                    favouriteMoviesFragment.binding.container.setVisibility(View.GONE);
                    // setMovies replaces the data and notifies the adapter, and setAdapter then
                    // attaches it. Calling setAdapter again with the same adapter makes the
                    // RecyclerView drop and rebind its views.
                    favouriteMoviesFragment.adapter.setMovies(subscriptionStatus.getMovies(), favouriteMoviesFragment.requireActivity(), favouriteMoviesFragment);
                    favouriteMoviesFragment.binding.recyclerView.setAdapter(favouriteMoviesFragment.adapter);
                    return;
                }
            }
            default: {
                FavouriteMoviesFragment favouriteMoviesFragment = this.fragment;
                List list = (List) obj;
                int defaultMode = FavouriteMoviesFragment.DEFAULT_MODE;
                // A null list counts as empty, just as in the profile branch.
                if (list == null || list.isEmpty()) {
                    favouriteMoviesFragment.binding.container.setVisibility(View.VISIBLE);
                    return;
                } else {
                    favouriteMoviesFragment.binding.container.setVisibility(View.GONE);
                    favouriteMoviesFragment.adapter.setMovies(list, favouriteMoviesFragment.requireActivity(), favouriteMoviesFragment);
                    favouriteMoviesFragment.binding.recyclerView.setAdapter(favouriteMoviesFragment.adapter);
                    return;
                }
            }
        }
    }
}
