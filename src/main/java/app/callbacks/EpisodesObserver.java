/*
 * One observer class serves eleven owners. The constructors only record the owner, and onChanged
 * picks a branch by the owner's runtime type, casting the emitted value to what that branch
 * expects: Upcoming, Resource, GenresByID, List or PagedList. Fragment owners get a loaded genre
 * or network list and attach the selection listener for their spinner. Listener owners get the
 * paged titles of a pick, which showGrid puts on their fragment's grid. Every owner must be of one
 * of the constructors' types, because the last branch casts without checking.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.model.genres.Genre;
import com.lanbevel.data.model.genres.GenresByID;
import com.lanbevel.data.model.upcoming.Upcoming;
import com.lanbevel.ui.payment.PaymentPaypal;
import com.lanbevel.ui.upcoming.UpcomingTitlesActivity;

import java.util.List;

import app.ads2.AppUtils;
import app.ads2.DialogHelper;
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
import app.streaming.ads.StreamingFragment;
import payment.PaypalClickListener;
import resource.Resource;

/**
 * Observes a screen's result for the screen it was made for. On the Discover screen a loaded genre
 * or network list fills its spinner or grid, and a picked genre's or network's paged titles fill
 * the poster grid.
 */
public final class EpisodesObserver implements Observer<Object> {
    /**
     * Set only by the constructors, so it is always one of their types.
     */
    public final Object owner;

    /** An upcoming title's page: shows the title that the backend gave for it. */
    public EpisodesObserver(UpcomingTitlesActivity owner) {
        this.owner = owner;
    }

    /** The PayPal screen's subscription: the success dialog, whose buttons start the app over, or the error dialog. */
    public EpisodesObserver(PaymentPaypal owner) {
        this.owner = owner;
    }

    public EpisodesObserver(GenresFragment owner) {
        this.owner = owner;
    }

    public EpisodesObserver(GenresFragment2 owner) {
        this.owner = owner;
    }

    public EpisodesObserver(GenreTabsFragment owner) {
        this.owner = owner;
    }

    public EpisodesObserver(NetworkTabFragment owner) {
        this.owner = owner;
    }

    public EpisodesObserver(NetworksFragment owner) {
        this.owner = owner;
    }

    public EpisodesObserver(GenreSelectionListener owner) {
        this.owner = owner;
    }

    public EpisodesObserver(SectionSelectionListener owner) {
        this.owner = owner;
    }

    public EpisodesObserver(NetworkSelectionListener owner) {
        this.owner = owner;
    }

    /** The streaming page's genres fill its genre spinner; a picked genre shows its channels. */
    public EpisodesObserver(StreamingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object obj) {
        if (owner instanceof UpcomingTitlesActivity) {
            UpcomingTitlesActivity activity = (UpcomingTitlesActivity) owner;
            Upcoming upcoming = (Upcoming) obj;
            // The title and poster come straight from the emitted Upcoming, and the activity
            // serves as the image loader's context.
            activity.binding.title.setText(upcoming.getTitle());
            AppUtils.loadImage(activity, activity.binding.icon, upcoming.getPosterPath());
        } else if (owner instanceof PaymentPaypal) {
            // Any status other than SUCCESS shows the payment error dialog.
            if (((Resource) obj).status == Resource.Status.SUCCESS) {
                PaymentPaypal paymentPaypal = (PaymentPaypal) owner;
                Dialog dialog = new Dialog(paymentPaypal);
                dialog.setContentView(R.layout.dialog_success_payment);
                // Not cancelable, so the dialog closes only through its two buttons. Both use one
                // listener class, told apart by 0 (start watching) and 1 (close).
                dialog.setCancelable(false);
                dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaypalClickListener(paymentPaypal, 0));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new PaypalClickListener(paymentPaypal, 1));
                dialog.show();
            } else {
                DialogHelper.showPaymentError((PaymentPaypal) owner);
            }
        } else if (owner instanceof StreamingFragment) {
            StreamingFragment fragment = (StreamingFragment) owner;
            // Android's built-in layouts: the simple item for the closed spinner and the dropdown
            // item for the open list.
            ArrayAdapter<Genre> genres = new ArrayAdapter<>(fragment.requireActivity(), android.R.layout.simple_spinner_item, ((GenresByID) obj).getGenres());
            genres.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.binding.actionButton.setAdapter(genres);
            // Named in full because the discover screen's GenreSelectionListener, a different
            // class, is imported.
            fragment.binding.actionButton.setOnItemSelectedListener(new app.streaming.ads.GenreSelectionListener(fragment));
        } else if (owner instanceof GenresFragment) {
            GenresFragment fragment = (GenresFragment) owner;
            fragment.binding.firstSpinner.setItem(((GenresByID) obj).getGenres());
            fragment.binding.firstSpinner.setOnItemSelectedListener(new GenreSelectionListener(fragment));
        } else if (owner instanceof GenresFragment2) {
            // Same as GenresFragment, except that picks go to SectionSelectionListener here and to
            // GenreSelectionListener2 for GenreTabsFragment.
            GenresFragment2 fragment = (GenresFragment2) owner;
            fragment.binding.firstSpinner.setItem(((GenresByID) obj).getGenres());
            fragment.binding.firstSpinner.setOnItemSelectedListener(new SectionSelectionListener(fragment));
        } else if (owner instanceof GenreTabsFragment) {
            GenreTabsFragment fragment = (GenreTabsFragment) owner;
            fragment.binding.firstSpinner.setItem(((GenresByID) obj).getGenres());
            fragment.binding.firstSpinner.setOnItemSelectedListener(new GenreSelectionListener2(fragment));
        } else if (owner instanceof NetworkTabFragment) {
            NetworkTabFragment fragment = (NetworkTabFragment) owner;
            // For networks the value is the list itself, not a GenresByID.
            fragment.binding.firstSpinner.setItem((List) obj);
            fragment.binding.firstSpinner.setOnItemSelectedListener(new NetworkSelectionListener(fragment));
        } else if (owner instanceof NetworksFragment) {
            NetworksFragment fragment = (NetworksFragment) owner;
            fragment.adapter.networks = (List) obj;
            // The adapter's data and context are set before the layout manager is built, and the
            // span count comes from the adapter's columns.
            fragment.adapter.context = fragment.requireActivity();
            RecyclerView list = fragment.binding.recyclerView;
            list.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), fragment.adapter.columns));
            list.setAdapter(fragment.adapter);
        } else if (owner instanceof GenreSelectionListener) {
            // A listener owner's value is the paged titles of its pick, shown on the grid of the
            // fragment it belongs to.
            GenresFragment fragment = ((GenreSelectionListener) owner).fragment;
            showGrid(fragment.binding, fragment.mediaAdapter, (PagedList) obj);
        } else if (owner instanceof SectionSelectionListener) {
            GenresFragment2 fragment = ((SectionSelectionListener) owner).fragment;
            showGrid(fragment.binding, fragment.adapter, (PagedList) obj);
        } else {
            // Any owner not matched above is taken as a NetworkSelectionListener.
            NetworkTabFragment fragment = ((NetworkSelectionListener) owner).fragment;
            showGrid(fragment.binding, fragment.adapter, (PagedList) obj);
        }
    }

    /** The three-column poster grid of a picked genre or network; an empty page shows the empty view. */
    private static void showGrid(SpinnerListBinding binding, MediaAdapter adapter, PagedList list) {
        // The pick's list shows only while its row does: once "All genres" has cleared the pick, a
        // page of it that comes late stays off the grid.
        if (binding.sortLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        RecyclerView grid = binding.listView;
        // The layout manager and spacing are set only on the first page, so later pages reuse them
        // and the decoration is not stacked again.
        if (!(grid.getLayoutManager() instanceof GridLayoutManager)) {
            grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 3));
            // Three columns with 0 dp of spacing, converted to pixels for the grid's context.
            grid.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(grid.getContext(), 0), true));
        }
        grid.setAdapter(adapter);
        adapter.submitList(list);
        // headerLayout serves as the empty view: shown when the page holds no titles.
        binding.headerLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A sort picked: its list fills the grid, so a genre's "No results" goes; "All genres" (the first)
     * also gives the picked genre's chip back to the genre spinner, which picks nothing again.
     */
    public static void sortPicked(SpinnerListBinding binding, int sort) {
        // Hidden on every pick, so an old "No results" never covers the new list.
        binding.headerLayout.setVisibility(View.GONE);
        // With sortLayout gone, showGrid drops any page that still arrives for the old genre.
        if (sort == 0) {
            binding.sortLayout.setVisibility(View.GONE);
            // INVALID_POSITION clears the selection, so the spinner shows no genre until the next
            // pick.
            binding.firstSpinner.setSelection(android.widget.AdapterView.INVALID_POSITION);
            binding.firstSpinner.setVisibility(View.VISIBLE);
        }
    }
}
