/*
 * Hosts the streaming-genres screen. It binds the fragment layout, fetches the
 * StreamingGenresViewModel, asks it to load genres and observes them for the view's lifetime. The
 * screen starts with the progress bar shown and the scroll view hidden. onViewCreated then calls
 * startLoading, whose delayed DelayedFragmentAction swaps the two 1.5 seconds later. binding is
 * the shared state: listeners and the delayed action reach views through it, and onDestroyView
 * sets it to null, which the delayed action checks before touching views.
 */
package app.streaming.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanbevel.R;
import com.lanbevel.di.Injectable;

import javax.inject.Inject;
import com.lanbevel.ui.viewmodels.StreamingGenresViewModel;

import app.ads2.GridSpacingDecoration;
import app.ads2.ViewUtils;
import app.ads3.MultiCallback;
import app.ads3.ViewClickDispatcher;
import app.callbacks.EpisodesObserver;
import app.databinding.FragmentStreamingBinding;

public class StreamingFragment extends Fragment implements Injectable {
    /**
     * Set true by startLoading and reset to false each time a view is created.
     */
    public boolean loading;
    public FragmentStreamingBinding binding;
    public StreamingGenresViewModel viewModel;
    public StreamingGridAdapter adapter;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public static final int DEFAULT_INDEX = 0;

    public StreamingFragment() {
    }

    /**
     * The Handler uses the main looper, so the action runs on the UI thread; the post is not
     * cancelled when the view goes away, which is why DelayedFragmentAction checks for a null
     * binding.
     */
    public final void startLoading() {
        this.loading = true;
        (new Handler(Looper.getMainLooper())).postDelayed(new DelayedFragmentAction(this, 1), 1500L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentStreamingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_streaming, container, false);
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModelStore viewModelStore = this.getViewModelStore();
        String canonicalName = StreamingGenresViewModel.class.getCanonicalName();
        // Same check ViewModelProvider makes for a by-class lookup: a class without a canonical
        // name cannot form a key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        // Matches the key ViewModelProvider.get(Class) builds, so any by-class lookup in this
        // fragment's store returns this same instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // A stored instance of the right type is reused, which keeps its state across view
        // recreation; any instance replaced under this key is cleared.
        ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, StreamingGenresViewModel.class);

        this.viewModel = (StreamingGenresViewModel) viewModel;
        this.viewModel.loadGenres();

        // Tied to the view lifecycle, so the observer is removed with the view and each recreated
        // view adds its own.
        this.viewModel.genres.observe(this.getViewLifecycleOwner(), new EpisodesObserver(this));
        this.binding.filterLayout.setOnClickListener(new ViewClickDispatcher(this));

        // Two columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.getSpacing(requireActivity(), 1), true));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        loading = false;
        // Initial state, reversed by the delayed action that startLoading posts.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setAlpha(1.0F);
        binding.scrollView.setVisibility(View.GONE);
        adapter = new StreamingGridAdapter(this.getContext());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter while the views still exist; nulling binding afterwards is the
        // signal that DelayedFragmentAction tests.
        binding.recyclerView.setAdapter(null);
        binding.containerLayout.removeAllViews();
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Removes every item the host added, so this screen shows an empty options menu;
        // setHasOptionsMenu(true) in onViewCreated is what makes this callback run.
        menu.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

        startLoading();
        binding.swipeContainer.setOnRefreshListener(new MultiCallback(this));
        // Four colors that the refresh spinner cycles through.
        binding.swipeContainer.setColorSchemeColors(ContextCompat.getColor(this.requireActivity(), android.R.color.holo_blue_bright), ContextCompat.getColor(this.requireActivity(), android.R.color.holo_green_light), ContextCompat.getColor(this.requireActivity(), android.R.color.holo_orange_light), ContextCompat.getColor(this.requireActivity(), android.R.color.holo_red_light));

    }
}
