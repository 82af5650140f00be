/*
 * Handles the sort spinner of GenresFragment. Every pick first goes to
 * EpisodesObserver.sortPicked. Positions 0 to 4 then each set the matching genreTitles entry as
 * the count text and give the list a three-column grid, a spacing decoration and the default
 * animator. Each also observes one of five view-model lists through the shared PickedList and
 * binds the fragment's media adapter. The lists are horrorMedia, sciFiMedia, romanceMedia,
 * thrillerMedia and warMedia for positions 0 to 4. A MediaListObserver tagged with the same
 * position submits each emission to the adapter.
 */
package app.ui.discover;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;

public class GenreSortListener implements AdapterView.OnItemSelectedListener {

    public final GenresFragment fragment;

    /**
     * One instance per listener, so every sort pick goes through the same PickedList.
     */
    private final PickedList picked = new PickedList();

    public GenreSortListener(GenresFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Runs for every position, including ones the switch below ignores.
        app.callbacks.EpisodesObserver.sortPicked(fragment.binding, pos);
        // Positions outside 0 to 4 do nothing beyond the sortPicked call; genreTitles holds five
        // entries, so each case's index stays in range.
        switch (pos){
            case 0:
                String title0 = fragment.genreTitles.get(0);
                fragment.binding.countText.setText(title0);
                // Every case sets up the view the same way; only the title index, the source list
                // and the observer's tag differ.
                fragment.binding.listView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                fragment.binding.listView.addItemDecoration(new GridSpacingDecoration(
                        3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listView.setItemAnimator(new DefaultItemAnimator());
                // Passes the view's lifecycle owner, the source list and an observer tagged 0;
                // that observer hands each emitted PagedList to mediaAdapter.
                picked.observe(fragment.getViewLifecycleOwner(), fragment.viewModel.horrorMedia, new MediaListObserver(this, 0));
                // Every position sets the same mediaAdapter object; what it shows changes through
                // the observer's submitList calls.
                fragment.binding.listView.setAdapter(fragment.mediaAdapter);
                break;
            case 1:
                String title1 = fragment.genreTitles.get(1);
                fragment.binding.countText.setText(title1);
                fragment.binding.listView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                fragment.binding.listView.addItemDecoration(new GridSpacingDecoration(
                        3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listView.setItemAnimator(new DefaultItemAnimator());
                picked.observe(fragment.getViewLifecycleOwner(), fragment.viewModel.sciFiMedia, new MediaListObserver(this, 1));
                fragment.binding.listView.setAdapter(fragment.mediaAdapter);
                break;
            case 2:
                String title2 = fragment.genreTitles.get(2);
                fragment.binding.countText.setText(title2);
                fragment.binding.listView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                fragment.binding.listView.addItemDecoration(new GridSpacingDecoration(
                        3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listView.setItemAnimator(new DefaultItemAnimator());
                picked.observe(fragment.getViewLifecycleOwner(), fragment.viewModel.romanceMedia, new MediaListObserver(this, 2));
                fragment.binding.listView.setAdapter(fragment.mediaAdapter);
                break;
            case 3:
                String title3 = fragment.genreTitles.get(3);
                fragment.binding.countText.setText(title3);
                fragment.binding.listView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                fragment.binding.listView.addItemDecoration(new GridSpacingDecoration(
                        3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listView.setItemAnimator(new DefaultItemAnimator());
                picked.observe(fragment.getViewLifecycleOwner(), fragment.viewModel.thrillerMedia, new MediaListObserver(this, 3));
                fragment.binding.listView.setAdapter(fragment.mediaAdapter);
                break;
            case 4:
                String title4 = fragment.genreTitles.get(4);
                fragment.binding.countText.setText(title4);
                fragment.binding.listView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                fragment.binding.listView.addItemDecoration(new GridSpacingDecoration(
                        3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.binding.listView.setItemAnimator(new DefaultItemAnimator());
                // Last handled position; its tag 4 is handled by the default branch of
                // MediaListObserver.
                picked.observe(fragment.getViewLifecycleOwner(), fragment.viewModel.warMedia, new MediaListObserver(this, 4));
                fragment.binding.listView.setAdapter(fragment.mediaAdapter);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
