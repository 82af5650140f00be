/*
 * Builds one My List page, where the "list" argument chooses between the favourite animes from the
 * media cache and the favourite streams from the credits repository. Either way the page is a
 * three-column grid fed by a LiveData query observed for the view's lifetime. Every update refills
 * the adapter and shows the empty view when no rows are left. The binding exists only between
 * onCreateView and onDestroyView.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanbevel.R;
import com.lanbevel.di.Injectable;

import java.util.List;

import javax.inject.Inject;

import app.databinding.MyListBaseBinding;
import network.ApiProvider;
import repository.CreditsRepository;
import repository.MediaCache;

/**
 * A page of My List after its movies and series, as the device keeps them: the favourite animes
 * (AnimeAdapter, whose delete icon removes one) or the favourite live streams (StreamAdapter, whose
 * card opens the stream's page).
 */
public class FavouriteListFragment extends Fragment implements Injectable {
    /**
     * The values of the "list" argument; any value other than ANIMES shows the streams.
     */
    public static final int ANIMES = 0;
    public static final int STREAMS = 1;
    @Inject
    public CreditsRepository repository;
    @Inject
    public MediaCache mediaCache;
    @Inject
    public ApiProvider settings;
    public MyListBaseBinding binding;

    /** The page of the given list. */
    public static FavouriteListFragment of(int list) {
        FavouriteListFragment fragment = new FavouriteListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("list", list);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // requireArguments throws when the fragment has no arguments, so pages must be made
        // through of(...).
        if (requireArguments().getInt("list") == ANIMES) {
            AnimeAdapter animes = new AnimeAdapter(mediaCache);
            binding.recyclerView.setAdapter(animes);
            // Observing with the view's lifecycle owner stops updates once the view is destroyed,
            // so no callback reaches the binding after it is set to null.
            mediaCache.mediaDao.getFavoriteAnimes().observe(getViewLifecycleOwner(), list -> {
                animes.setAnimes(list, requireActivity());
                showEmpty(list);
            });
        } else {
            StreamAdapter streams = new StreamAdapter(repository, settings);
            // The stream adapter takes its context as a field rather than through its constructor,
            // so the context is set before the adapter is attached.
            streams.context = requireActivity();
            binding.recyclerView.setAdapter(streams);
            repository.favoritesDao.getFavoriteStreams().observe(getViewLifecycleOwner(), list -> {
                streams.streams = list;
                streams.notifyDataSetChanged();
                showEmpty(list);
            });
        }
        return binding.getRoot();
    }

    /**
     * The container acts as the empty view: visible for a list with no rows, gone otherwise. The
     * list must not be null.
     */
    private void showEmpty(List<?> list) {
        binding.container.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter before the binding is dropped lets the RecyclerView release the
        // adapter and its holders along with the view.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
