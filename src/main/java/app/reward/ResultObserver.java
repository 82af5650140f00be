/*
 * LiveData observer that passes the qualities from a MovieDetailResponse to the search fragment's
 * adapter, together with the fragment's context, preferences, fetch config, navigator and
 * settings. kind is stored, but every value, 0 or otherwise, runs the same update.
 */
package app.reward;

import androidx.lifecycle.Observer;

import details.MovieDetailResponse;

public final class ResultObserver implements Observer {
    public final int kind;
    public final SearchFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0:
                SearchFragment searchFragment = this.fragment;
                // The changed value has to be a MovieDetailResponse, or this cast throws.
                MovieDetailResponse showdetailResponse = (MovieDetailResponse)o;
                // getContext returns null when the fragment is not attached, so the adapter can
                // receive a null context here.
                searchFragment.adapter.setItems(showdetailResponse.getQualities(),
                        searchFragment.getContext(),
                        searchFragment.preferences,
                        searchFragment.fetchConfig,
                        searchFragment.navigator,
                        searchFragment.settings);
                return;
            default:
                // This reuses the variables declared in case 0, which are in scope for the whole
                // switch block.
                searchFragment = this.fragment;
                showdetailResponse = (MovieDetailResponse)o;
                searchFragment.adapter.setItems(showdetailResponse.getQualities(),
                        searchFragment.getContext(),
                        searchFragment.preferences,
                        searchFragment.fetchConfig,
                        searchFragment.navigator,
                        searchFragment.settings);
                return;
        }
    }

    public ResultObserver(SearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

}
