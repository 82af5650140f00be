/*
 * RecyclerView adapter that shows networks as cards, each with a logo and a name. Each bind loads
 * the logo with AppUtils.loadImage, writes the name, and gives the card a new ActionClickListener
 * holding the holder and its network. The holder keeps a reference back to this adapter, so a
 * listener given the holder can reach the adapter's public fields.
 */
package app.ui.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.model.networks.Network;

import java.util.List;

import app.ads2.AppUtils;
import app.ads3.ActionClickListener;
import app.databinding.RippleCardBinding;
import repository.CreditsRepository;
import androidx.paging.PagedList;

public class NetworkAdapter
        extends RecyclerView.Adapter {

    /**
     * May be null; getItemCount then reports 0, so no item is bound.
     */
    public List<Network> networks;

    public Context context;

    /** The paged titles of the network last tapped, shown in its dialog. */
    public MediaAdapter listener;

    public CreditsRepository selector;

    public final MutableLiveData<String> selectedTitle = new MutableLiveData<>();

    public int columns = 2;

    /**
     * Pages of 12 items and a first load of 12. The next page loads when within 12 items of the
     * end, there are no placeholders, and the maximum of Integer.MAX_VALUE means loaded pages are
     * not dropped.
     */
    public PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RippleCardBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_network, parent, false);
        return new NetworkAdapter.NetworkViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates NetworkViewHolder.
        NetworkViewHolder viewHolder = (NetworkViewHolder) holder;
        Network network = networks.get(position);
        AppUtils.loadImage(context, viewHolder.binding.imageView, network.getLogoPath());
        ((TextView) viewHolder.itemView.findViewById(R.id.network_name)).setText(network.getName());
        // A new listener on each bind, so a recycled holder carries the network of its current
        // position.
        viewHolder.binding.rippleLayout.setOnClickListener(new ActionClickListener(viewHolder, network));
    }

    @Override
    public int getItemCount() {
        if (networks != null) {
            return networks.size();
        }
        return 0;
    }

    public class NetworkViewHolder
            extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final RippleCardBinding binding;

        public NetworkViewHolder(RippleCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public final NetworkAdapter adapter = NetworkAdapter.this;
    }

}
