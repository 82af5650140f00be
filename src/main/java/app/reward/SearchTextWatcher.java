/*
 * Watches the search box. Each edit that leaves text shows the progress bar and pushes the text
 * into the PublishSubject that drives the search. An emptied box clears the previous results and
 * hides the keyboard. The clear button follows the trimmed text as it changes.
 */
package app.reward;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class SearchTextWatcher implements TextWatcher {
    public final PublishSubject searchSubject;
    public final SearchFragment fragment;

    @Override
    public void afterTextChanged(Editable s) {
        String searchData;
        // The reset only runs when an earlier search has set mediaList, so an empty box before any
        // search skips it.
        if (s.toString().equals("") && this.fragment.mediaList != null) {
            this.fragment.mediaList.clear();
            this.fragment.binding.noResults.setVisibility(View.VISIBLE);
            this.fragment.binding.resultsCard.setVisibility(View.GONE);
            this.fragment.binding.clearSearch.setVisibility(View.GONE);
        }

        // Whitespace-only text such as "  " is not empty, so it is still sent to the subject,
        // while onTextChanged hides the clear button for it because it trims.
        if (s.toString().isEmpty()) {
            this.fragment.hideKeyboard();
        } else {
            this.fragment.binding.progressBar.setVisibility(View.VISIBLE);
            searchData = s.toString();
            // Each change that leaves text emits one value, so typing three letters sends three
            // queries into the subject.
            this.searchSubject.onNext(searchData);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming hides the clear button for whitespace-only input even though that input is
        // still searched.
        if (s.toString().trim().length() == 0) {
            this.fragment.binding.clearSearch.setVisibility(View.GONE);
        } else {
            this.fragment.binding.clearSearch.setVisibility(View.VISIBLE);
        }

    }

    public SearchTextWatcher(SearchFragment fragment, PublishSubject searchSubject) {
        this.fragment = fragment;
        this.searchSubject = searchSubject;
    }

}
