/*
 * Hosts the fragment's own ItemsAdapter in a RecyclerView built in code with a vertical linear
 * layout. The adapter lives as long as the fragment, so its items survive when the view is
 * recreated.
 */
package lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A screen that shows an ItemsAdapter. */
public class ItemsFragment extends Fragment {
    public final ItemsAdapter adapter = new ItemsAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new list is created on every onCreateView, without a layout file. requireContext
        // throws if the fragment is not attached.
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return list;
    }
}
