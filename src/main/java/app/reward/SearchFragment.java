/*
 * Runs a search screen that turns typed text into a reactive query stream and shows results in
 * lists fed by a view-model. Typed text goes into a subject and is debounced by 700 ms on the
 * computation scheduler. It is then filtered by QueryFunctions.QUERY_STEP, stripped of repeats,
 * and switch-mapped by a SearchResultHandler, so only the newest query's work survives. Results
 * and errors reach two more handlers on the main thread. The subscription lives in a
 * CompositeDisposable that onDestroyView clears before dropping the binding.
 */
package app.reward;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.di.Injectable;
import com.lanbevel.ui.viewmodels.SearchViewModel;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.databinding.Entry;
import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import app.ads3.ViewClickDispatcher;
import network.ApiProvider;
import config.ConfigSource;
import com.lanbevel.di.ViewModelFactory;
import repository.CreditsRepository;
import repository.MediaCache;
import search.QueryFunctions;
import touch.HideKeyboardOnTouch;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDebounceTimed;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.operators.ScalarSupplier;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSwitchMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;

public class SearchFragment extends Fragment implements Injectable {

    public static final int DEFAULT_FLAG = 0;
    public Entry binding;
    /**
     * Fields are filled by field injection; viewModelFactory must be set before onCreateView,
     * which hands it to the ViewModelProvider.
     */
    @Inject
    public ConfigSource navigator;
    @Inject
    public ViewModelFactory viewModelFactoryHolder;
    @Inject
    public ApiProvider preferences;
    @Inject
    public CreditsRepository fetchConfig;
    @Inject
    public MediaCache settings;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public SearchViewModel viewModel;
    public SearchResultsAdapter adapter;
    public List<Media> mediaList;
    /**
     * It is cleared rather than disposed in onDestroyView, so the same container can take a new
     * subscription when the view is created again.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // The theme is applied before inflation because views read theme attributes as they are
        // inflated.
        requireActivity().setTheme(R.style.AppTheme_Translucent_Dark);
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_search, container, false
        );

        viewModel = new ViewModelProvider(
                this, viewModelFactory
        ).get(SearchViewModel.class);

        viewModel.load();

        // The same adapter goes to both recyclerView and resultsRecycler, and it must exist before
        // setupResultsList, which also needs viewModel assigned.
        adapter = new SearchResultsAdapter();
        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);
        AppUtils.setupWindow(getActivity());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemViewCacheSize(8);
        setupResultsList();
        binding.progressBar.setVisibility(View.GONE);

        // Typed text is pushed into a subject and run through the query pipeline on the main thread
        EditText searchInput = binding.searchInput;
        PublishSubject querySubject = PublishSubject.create();
        searchInput.addTextChangedListener(new SearchTextWatcher(this, querySubject));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Debounce emits a query only after 700 ms pass with no newer text, so typing "c", "ca",
        // "cat" inside that gap yields just "cat".
        ObservableDebounceTimed timedQueries = new ObservableDebounceTimed<>(querySubject, 700L, unit, scheduler);
        ObservableFilter checkedQueries = new ObservableFilter<>(timedQueries, QueryFunctions.QUERY_STEP);
        // With identity keys and equals comparison, a query equal to the previous one is dropped.
        // If "cat" was emitted and the user types "cats" then deletes back to "cat" within 700 ms,
        // the second "cat" never reaches the mapper.
        ObservableDistinctUntilChanged distinctQueries = new ObservableDistinctUntilChanged<>(checkedQueries, Functions.identity(), ObjectHelper.equalsPredicate());
        // The SearchResultHandler instances differ only by their int mode. Mode 0 maps each query,
        // and modes 1 and 2 are the two handlers given to the final call.
        SearchResultHandler queryMapper = new SearchResultHandler(this, 0);
        int bufferSize = Flowable.bufferSize();
        // This throws if the buffer size is zero or negative, before any operator is built.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable searchResults;
        // When get() returns null, the branch takes the empty source and queryMapper is never used.
        if ((Object) distinctQueries instanceof ScalarSupplier) {
            Object value = ((ScalarSupplier) (Object) distinctQueries).get();
            searchResults = value == null ? ObservableEmpty.INSTANCE : ObservableScalarXMap.scalarXMap(value, queryMapper);
        } else {
            // When a new query arrives, switch-mapping disposes the previous query's inner source,
            // so a slow older search cannot deliver results after a newer one.
            searchResults = new ObservableSwitchMap<>(distinctQueries, queryMapper, bufferSize, false);
        }
        // observeOn moves delivery to the main thread because the handlers touch views and
        // debounce emits on the computation scheduler. In subscribe, the first handler takes each
        // result and the second takes the error.
        disposables.add(
                searchResults.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SearchResultHandler(this, 1), new SearchResultHandler(this, 2))
        );

        setHasOptionsMenu(true);
        // The empty view, both lists' progress bar and the clear button all start hidden until
        // later code changes them.
        binding.emptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.clearSearch.setVisibility(View.GONE);

        binding.clearSearch.setOnClickListener(new ViewClickDispatcher(this));

        binding.touchOverlay.setOnTouchListener(new HideKeyboardOnTouch(this));

        return binding.getRoot();
    }
    /**
     * Hides the soft keyboard only when a view in the activity holds focus, using that view's
     * window token; with no focused view it does nothing.
     */
    public final void hideKeyboard() {
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    public final void setupResultsList() {
        binding.resultsRecycler.setAdapter(adapter);
        binding.resultsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.resultsRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));
        binding.resultsRecycler.setHasFixedSize(true);
        binding.resultsRecycler.setItemViewCacheSize(8);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // ResultObserver does not reach a nulled binding.
        viewModel.results.observe(
                getViewLifecycleOwner(), new ResultObserver(this, 1)
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing comes first so no handler writes to binding after it is set to null below.
        disposables.clear();
        binding.recyclerView.setAdapter(null);
        binding.resultsRecycler.setAdapter(null);
        binding.container.removeAllViews();
        binding.touchOverlay.removeAllViews();
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {

        // Clearing removes every item so this screen shows no options; setHasOptionsMenu(true) in
        // onCreateView is what makes this callback run.
        menu.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // On tablets setupResultsList runs again on every resume, in addition to the call from
        // onCreateView.
        if (AppUtils.isTablet(requireActivity())) {
            setupResultsList();
        }


    }
}
