/*
 * Handles a network pick in NetworkTabFragment. It swaps the first spinner for the sort row, shows
 * the network name and writes the network id into the view model's query. The first pick in each
 * view lifecycle also maps the query through NetworkMapper with switchMap and observes the result
 * with an EpisodesObserver.
 */
package app.ui.discover;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;

import app.callbacks.EpisodesObserver;
import app.util.NetworkMapper;
import com.lanbevel.data.model.networks.Network;

public class NetworkSelectionListener implements AdapterView.OnItemSelectedListener {
    public final NetworkTabFragment fragment;
    /**
     * Compared by identity; a recreated view has a new lifecycle owner, so the first pick after
     * recreation sets up observation again.
     */
    private LifecycleOwner observedOwner;

    public NetworkSelectionListener(NetworkTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.firstSpinner.setVisibility(View.GONE);
        fragment.binding.sortLayout.setVisibility(View.VISIBLE);
        Network network = (Network) parent.getItemAtPosition(position);
        String title = network.getName();
        fragment.binding.emptyText.setText(title);
        // The id is stored as text, so an id of 5 becomes "5".
        fragment.viewModel.query.setValue(String.valueOf(network.getId()));
        // Observation is tied to the fragment's view lifecycle and ends when that view is
        // destroyed. It is set up once per view lifecycle; later picks only change the query.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        if (observedOwner != owner) {
            observedOwner = owner;
            Transformations.switchMap(fragment.viewModel.query, new NetworkMapper(fragment.viewModel))
                    .observe(owner, new EpisodesObserver(this));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
