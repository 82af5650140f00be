/*
 * Serves two stages of the search pipeline for SearchFragment. As a Function, apply turns a query
 * string into the API's search call for the user's language, subscribed on the IO scheduler. As a
 * Consumer, accept either renders a SearchResponse (kind 1) or logs an error and shows the
 * no-results view (any other kind), so the pipeline needs one instance for each role with the
 * matching kind. Every view change goes through the fragment's binding.
 */
package app.reward;

import android.view.View;

import com.lanbevel.R;
import com.lanbevel.ui.viewmodels.SearchViewModel;

import app.search.SearchResponse;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import timber.log.Timber;

public final class SearchResultHandler implements Function, Consumer {
    public final int kind;
    public final SearchFragment fragment;

    @Override
    public void accept(Object o) {
        switch (this.kind) {
            case 1:
                SearchFragment searchFragment = this.fragment;
                SearchResponse queryResult = (SearchResponse)o;
                searchFragment.binding.clearSearch.setVisibility(View.VISIBLE);
                // A null result list and an empty one are both treated as no results.
                if (queryResult.getResults() != null && !queryResult.getResults().isEmpty()) {
                    // The title is the search_results string followed by the count in parentheses,
                    // so four results append "(4)".
                    searchFragment.binding.resultsTitle.setText(searchFragment.getString(R.string.search_results) + "(" + queryResult.getResults().size() + ")");
                    // The fragment keeps a reference to this list, and SearchTextWatcher clears
                    // that same list when the box is emptied.
                    searchFragment.mediaList = queryResult.getResults();
                    searchFragment.binding.progressBar.setVisibility(View.GONE);
                    searchFragment.binding.resultsLayout.setVisibility(View.VISIBLE);
                    searchFragment.binding.suggestionsLayout.setVisibility(View.GONE);
                    searchFragment.binding.hintCard.setVisibility(View.GONE);
                    searchFragment.binding.resultsCard.setVisibility(View.VISIBLE);
                    searchFragment.binding.resultsHeader.setVisibility(View.VISIBLE);
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when results arrive.
                    searchFragment.adapter.setItems(queryResult.getResults(), searchFragment.requireActivity(), searchFragment.preferences, searchFragment.fetchConfig, searchFragment.navigator, searchFragment.settings);
                    searchFragment.binding.noResults.setVisibility(View.GONE);
                } else {
                    // clearSearch, set visible above, stays visible on the no-results path, and
                    // resultsHeader is left unchanged.
                    searchFragment.binding.progressBar.setVisibility(View.GONE);
                    searchFragment.binding.resultsLayout.setVisibility(View.GONE);
                    searchFragment.binding.suggestionsLayout.setVisibility(View.GONE);
                    searchFragment.binding.hintCard.setVisibility(View.GONE);
                    searchFragment.binding.resultsCard.setVisibility(View.GONE);
                    searchFragment.binding.noResults.setVisibility(View.VISIBLE);
                }
                break;
            default:
                searchFragment = this.fragment;
                // Every kind other than 1 assumes the value is a Throwable.
                Throwable error = (Throwable)o;
                // Hand the error to every planted log tree
                Timber.e(error);
                searchFragment.binding.noResults.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public Object apply(Object o) {
        SearchFragment searchFragment = this.fragment;
        String query = (String)o;
        SearchViewModel viewModel = searchFragment.viewModel;
        // The language is read again for each query, so a settings change affects the next search.
        String language = searchFragment.preferences.getSettings().language;
        // subscribeOn moves the network request onto the IO scheduler, whichever thread emitted
        // the query.
        return viewModel.repository.apiService.search(query, language).subscribeOn(Schedulers.io());
    }

    public SearchResultHandler(SearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

}
