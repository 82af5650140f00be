package app.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.model.genres.GenresByID;

import java.util.List;

import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import app.databinding.SpinnerListBinding;
import app.ui.discover.GenreSelectionListener;
import app.ui.discover.GenreSelectionListener2;
import app.ui.discover.GenreTabsFragment;
import app.ui.discover.GenresFragment;
import app.ui.discover.GenresFragment2;
import app.ui.discover.MediaAdapter;
import app.ui.discover.NetworkSelectionListener;
import app.ui.discover.NetworkTabFragment;
import app.ui.discover.NetworksFragment;
import app.ui.discover.SectionSelectionListener;

/**
 * The Discover screen's list observers: a loaded genre or network list fills its spinner or grid,
 * and a picked genre's or network's paged titles fill the poster grid.
 */
public final class EpisodesObserver implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public EpisodesObserver(GenresFragment fragment) {
        this.kind = 0;
        this.owner = fragment;
    }

    public EpisodesObserver(GenresFragment2 fragment) {
        this.kind = 1;
        this.owner = fragment;
    }

    public EpisodesObserver(GenreTabsFragment fragment) {
        this.kind = 2;
        this.owner = fragment;
    }

    public EpisodesObserver(NetworkTabFragment fragment) {
        this.kind = 3;
        this.owner = fragment;
    }

    public EpisodesObserver(NetworksFragment fragment) {
        this.kind = 4;
        this.owner = fragment;
    }

    public EpisodesObserver(GenreSelectionListener listener) {
        this.kind = 5;
        this.owner = listener;
    }

    public EpisodesObserver(SectionSelectionListener listener) {
        this.kind = 6;
        this.owner = listener;
    }

    public EpisodesObserver(NetworkSelectionListener listener) {
        this.kind = 7;
        this.owner = listener;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                GenresFragment fragment = (GenresFragment) owner;
                fragment.binding.firstSpinner.setItem(((GenresByID) value).getGenres());
                fragment.binding.firstSpinner.setOnItemSelectedListener(new GenreSelectionListener(fragment));
                return;
            }
            case 1: {
                GenresFragment2 fragment = (GenresFragment2) owner;
                fragment.binding.firstSpinner.setItem(((GenresByID) value).getGenres());
                fragment.binding.firstSpinner.setOnItemSelectedListener(new SectionSelectionListener(fragment));
                return;
            }
            case 2: {
                GenreTabsFragment fragment = (GenreTabsFragment) owner;
                fragment.binding.firstSpinner.setItem(((GenresByID) value).getGenres());
                fragment.binding.firstSpinner.setOnItemSelectedListener(new GenreSelectionListener2(fragment));
                return;
            }
            case 3: {
                NetworkTabFragment fragment = (NetworkTabFragment) owner;
                fragment.binding.firstSpinner.setItem((List) value);
                fragment.binding.firstSpinner.setOnItemSelectedListener(new NetworkSelectionListener(fragment));
                return;
            }
            case 4: {
                NetworksFragment fragment = (NetworksFragment) owner;
                fragment.adapter.networks = (List) value;
                fragment.adapter.context = fragment.requireActivity();
                RecyclerView list = fragment.binding.recyclerView;
                list.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), fragment.adapter.columns));
                list.setAdapter(fragment.adapter);
                return;
            }
            case 5: {
                GenresFragment fragment = ((GenreSelectionListener) owner).fragment;
                showGrid(fragment.binding, fragment.mediaAdapter, (PagedList) value);
                return;
            }
            case 6: {
                GenresFragment2 fragment = ((SectionSelectionListener) owner).fragment;
                showGrid(fragment.binding, fragment.adapter, (PagedList) value);
                return;
            }
            default: {
                NetworkTabFragment fragment = ((NetworkSelectionListener) owner).fragment;
                showGrid(fragment.binding, fragment.adapter, (PagedList) value);
            }
        }
    }

    /** The three-column poster grid of a picked genre or network; an empty page shows the empty view. */
    private static void showGrid(SpinnerListBinding binding, MediaAdapter adapter, PagedList list) {
        RecyclerView grid = binding.listView;
        if (!(grid.getLayoutManager() instanceof GridLayoutManager)) {
            grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 3));
            grid.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(grid.getContext(), 0), true));
        }
        grid.setAdapter(adapter);
        adapter.submitList(list);
        binding.headerLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
