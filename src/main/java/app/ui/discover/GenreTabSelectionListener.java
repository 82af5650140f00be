/*
 * Handles picks on GenreTabsFragment's sort spinner. For positions 0 to 4 it shows the matching
 * title and sets up a three-column grid on the list view. It then starts observing one of five
 * view-model media lists through the shared PickedList and attaches the fragment's MediaAdapter.
 * Each new page list reaches that adapter through a ChangeDispatcher. It reads the fragment's
 * binding, titles, viewModel and adapter, so those must be set before the first pick; onCreateView
 * fills them before it attaches this listener.
 */
package app.ui.discover;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads2.GridSpacingDecoration;

public class GenreTabSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenreTabsFragment owner;

    /**
     * One PickedList serves every pick made through this listener; each pick hands it a different
     * LiveData and a new ChangeDispatcher.
     */
    private final PickedList picked = new PickedList();

    public GenreTabSelectionListener(GenreTabsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Runs for any position, including positions the switch below ignores.
        app.callbacks.EpisodesObserver.sortPicked(owner.binding, position);
        // Positions index owner.titles, which holds five entries. They map in order to
        // actionMedia, adventureMedia, animationMedia, documentaryMedia and fantasyMedia, and any
        // other position gets no list setup.
        switch (position) {
            case 0:
                String title = owner.titles.get(0);
                owner.binding.countText.setText(title);
                // A new three-column grid manager replaces the previous one on every pick.
                owner.binding.listView.setLayoutManager(new GridLayoutManager(owner.getActivity(), 3));
                // Three columns, matching the grid, with a spacing of 0 dp converted to pixels.
                owner.binding.listView.addItemDecoration(new GridSpacingDecoration(3,
                        app.ads2.AppUtils.dpToPx(owner.requireActivity(), 0), true));
                owner.binding.listView.setItemAnimator(new DefaultItemAnimator());
                // Observation follows the view lifecycle, so it stops when the fragment's view is
                // destroyed; ChangeDispatcher forwards each emitted list to owner.adapter.
                picked.observe(owner.getViewLifecycleOwner(), owner.viewModel.actionMedia, new ChangeDispatcher(this, 0));
                // The same adapter instance is set for every position; only the list submitted to
                // it differs.
                owner.binding.listView.setAdapter(owner.adapter);
                break;
            case 1:
                String latestTitle = owner.titles.get(1);
                owner.binding.countText.setText(latestTitle);
                owner.binding.listView.setLayoutManager(new GridLayoutManager(owner.getActivity(), 3));
                owner.binding.listView.addItemDecoration(new GridSpacingDecoration(3,
                        app.ads2.AppUtils.dpToPx(owner.requireActivity(), 0), true));
                owner.binding.listView.setItemAnimator(new DefaultItemAnimator());
                picked.observe(owner.getViewLifecycleOwner(), owner.viewModel.adventureMedia, new ChangeDispatcher(this, 1));
                owner.binding.listView.setAdapter(owner.adapter);
                break;
            case 2:
                String ratingTitle = owner.titles.get(2);
                owner.binding.countText.setText(ratingTitle);
                owner.binding.listView.setLayoutManager(new GridLayoutManager(owner.getActivity(), 3));
                owner.binding.listView.addItemDecoration(new GridSpacingDecoration(3,
                        app.ads2.AppUtils.dpToPx(owner.requireActivity(), 0), true));
                owner.binding.listView.setItemAnimator(new DefaultItemAnimator());
                picked.observe(owner.getViewLifecycleOwner(), owner.viewModel.animationMedia, new ChangeDispatcher(this, 2));
                owner.binding.listView.setAdapter(owner.adapter);
                break;
            case 3:
                String yearTitle = owner.titles.get(3);
                owner.binding.countText.setText(yearTitle);
                owner.binding.listView.setLayoutManager(new GridLayoutManager(owner.getActivity(), 3));
                owner.binding.listView.addItemDecoration(new GridSpacingDecoration(3,
                        app.ads2.AppUtils.dpToPx(owner.requireActivity(), 0), true));
                owner.binding.listView.setItemAnimator(new DefaultItemAnimator());
                picked.observe(owner.getViewLifecycleOwner(), owner.viewModel.documentaryMedia, new ChangeDispatcher(this, 3));
                owner.binding.listView.setAdapter(owner.adapter);
                break;
            case 4:
                String viewsTitle = owner.titles.get(4);
                owner.binding.countText.setText(viewsTitle);
                owner.binding.listView.setLayoutManager(new GridLayoutManager(owner.getActivity(), 3));
                owner.binding.listView.addItemDecoration(new GridSpacingDecoration(3,
                        app.ads2.AppUtils.dpToPx(owner.requireActivity(), 0), true));
                owner.binding.listView.setItemAnimator(new DefaultItemAnimator());
                picked.observe(owner.getViewLifecycleOwner(), owner.viewModel.fantasyMedia, new ChangeDispatcher(this, 4));
                owner.binding.listView.setAdapter(owner.adapter);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
