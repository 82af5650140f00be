/*
 * Handles the sort spinner of GenresFragment2 with the same steps as GenreSortListener. sortPicked
 * runs for every pick. Positions 0 to 4 then take the count text from titles and set a
 * three-column grid with spacing and the default animator. Each observes comedyMedia, dramaMedia,
 * familyMedia, musicMedia or historyMedia through one PickedList, with a SectionListObserver
 * tagged by position, and binds the fragment's adapter. Any other position stops after sortPicked.
 */
package app.ui.discover;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;

public class SectionSortListener implements AdapterView.OnItemSelectedListener {

    /**
     * binding, titles, viewModel and adapter are read from this fragment, so they must be set when
     * a selection arrives.
     */
    public final GenresFragment2 fragment;

    /**
     * All five cases share this instance, so every sort pick goes through the same PickedList.
     */
    private final PickedList picked = new PickedList();

    public SectionSortListener(GenresFragment2 fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Called before the switch, so it runs even for a position outside 0 to 4.
        app.callbacks.EpisodesObserver.sortPicked(fragment.binding, pos);
        switch (pos){
            case 0:
                // titles needs at least five entries, because each of positions 0 to 4 indexes it
                // by its own number.
                String title0 = fragment.titles.get(0);
                fragment.binding.countText.setText(title0);
                // The grid, decoration and animator are set again on each pick; only the title
                // index, the source list and the observer tag change between cases.
                fragment.binding.listView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                fragment.binding.listView.addItemDecoration(new GridSpacingDecoration(
                        3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listView.setItemAnimator(new DefaultItemAnimator());
                // The observer's tag matches the case; SectionListObserver submits whatever it
                // receives to fragment.adapter.
                picked.observe(fragment.getViewLifecycleOwner(), fragment.viewModel.comedyMedia, new SectionListObserver(this, 0));
                fragment.binding.listView.setAdapter(fragment.adapter);
                break;
            case 1:
                String title1 = fragment.titles.get(1);
                fragment.binding.countText.setText(title1);
                fragment.binding.listView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                fragment.binding.listView.addItemDecoration(new GridSpacingDecoration(
                        3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listView.setItemAnimator(new DefaultItemAnimator());
                picked.observe(fragment.getViewLifecycleOwner(), fragment.viewModel.dramaMedia, new SectionListObserver(this, 1));
                fragment.binding.listView.setAdapter(fragment.adapter);
                break;
            case 2:
                String title2 = fragment.titles.get(2);
                fragment.binding.countText.setText(title2);
                fragment.binding.listView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                fragment.binding.listView.addItemDecoration(new GridSpacingDecoration(
                        3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listView.setItemAnimator(new DefaultItemAnimator());
                picked.observe(fragment.getViewLifecycleOwner(), fragment.viewModel.familyMedia, new SectionListObserver(this, 2));
                fragment.binding.listView.setAdapter(fragment.adapter);
                break;
            case 3:
                String title3 = fragment.titles.get(3);
                fragment.binding.countText.setText(title3);
                fragment.binding.listView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                fragment.binding.listView.addItemDecoration(new GridSpacingDecoration(
                        3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listView.setItemAnimator(new DefaultItemAnimator());
                picked.observe(fragment.getViewLifecycleOwner(), fragment.viewModel.musicMedia, new SectionListObserver(this, 3));
                fragment.binding.listView.setAdapter(fragment.adapter);
                break;
            case 4:
                String title4 = fragment.titles.get(4);
                fragment.binding.countText.setText(title4);
                fragment.binding.listView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                fragment.binding.listView.addItemDecoration(new GridSpacingDecoration(
                        3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listView.setItemAnimator(new DefaultItemAnimator());
                // Last handled position; its tag 4 goes to the default branch of
                // SectionListObserver.
                picked.observe(fragment.getViewLifecycleOwner(), fragment.viewModel.historyMedia, new SectionListObserver(this, 4));
                // Every position sets the same adapter object; the list it shows changes through
                // submitList in the observer.
                fragment.binding.listView.setAdapter(fragment.adapter);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
