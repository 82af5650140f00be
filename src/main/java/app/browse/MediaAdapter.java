/*
 * Shows a grid of Media posters in a RecyclerView, each cell inflated from the grid_item layout.
 * setSeries stores the list and the context that onBindViewHolder later uses to load images, so it
 * has to run before any cell is bound. Each bound cell hands its holder and item to an
 * ItemClickListener on the whole cell and to an ActionClickListener on its delete button. The
 * holder exposes this adapter so that code holding only a holder can still reach the adapter's
 * fields.
 */
package app.browse;

import androidx.databinding.DataBindingUtil;

import com.lanbevel.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.Media;

import java.util.List;

import app.ads2.AppUtils;
import repository.CreditsRepository;
import repository.FavoritesManager;
import app.databinding.GridItemBaseBinding2;

import app.ads3.ActionClickListener;
import app.ads3.ItemClickListener;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {
    public final Refreshable listener;
    public List<Media> items;
    public Context context;
    public final FavoritesManager navigator;
    public final CreditsRepository requestManager;

    public MediaAdapter(CreditsRepository requestManager, FavoritesManager navigator, Refreshable listener) {
        this.requestManager = requestManager;
        this.navigator = navigator;
        this.listener = listener;
    }

    /** Shows the account's favourite series, as its profile lists them. */
    public void setSeries(List<Media> items, Context context) {
        // The list is kept by reference, not copied. notifyDataSetChanged rebinds every visible
        // cell because no finer-grained change is known.
        this.items = items;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setSeries call, counts as zero cells, so
        // onBindViewHolder never runs against it.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        GridItemBaseBinding2 binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.grid_item,
                viewGroup,
                false
        );
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        Media item = items.get(position);
        holder.binding.rootLayout.setOnClickListener(new ItemClickListener(holder, item));
        holder.binding.deleteFromHistory.setOnClickListener(new ActionClickListener(holder, item));
        // The context here is the one passed to setSeries, not the parent view's context used for
        // inflation.
        AppUtils.loadImage(context, holder.binding.itemMovieImage, item.getPosterPath());
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final GridItemBaseBinding2 binding;
        public static final int viewType = 0;

        public MediaViewHolder(GridItemBaseBinding2 itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * Field initializers run before the constructor body, so adapter is already set even
         * though it is declared after the constructor.
         */
        public final MediaAdapter adapter = MediaAdapter.this;
    }
}
