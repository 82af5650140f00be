/*
 * Paged list adapter for a cast member's media items, used by the horizontal filmography list.
 * MEDIA_COMPARATOR matches rows by id and rebinds them only when Media.equals differs. Each row is
 * inflated through data binding, and its holder keeps the binding so that onBindViewHolder can set
 * the title, poster and click listener directly.
 */
package app.ui.cast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

import app.databinding.ControlBaseBinding;

import app.ads2.AppUtils;

import androidx.paging.PagedListAdapter;

import app.ads3.ItemClickListener;

import org.jetbrains.annotations.NotNull;

public class FilmographyAdapter extends PagedListAdapter<Media, FilmographyAdapter.FilmographyViewHolder> {

    public static final DiffUtil.ItemCallback<Media> MEDIA_COMPARATOR = new DiffUtil.ItemCallback<Media>() {
        // Same content
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        // Same media item
        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // getId() returns an object and is compared with equals, so two ids match by value,
            // not by reference.
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final Context context;


    public FilmographyAdapter(Context context) {
        super(MEDIA_COMPARATOR);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(FilmographyViewHolder holder, int position) {
        Media media = getItem(position);
        holder.binding.title.setText(media.getTitle());
        // A fresh listener on each bind holds the holder and the current media, so a recycled row
        // refers to the item it now shows.
        holder.binding.container.setOnClickListener(new ItemClickListener(holder, media));
        // Images load with the adapter's context, while inflation below uses the parent's context.
        AppUtils.loadImage(context, holder.binding.icon, media.getPosterPath());
    }

    @Override
    public FilmographyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflation goes through data binding with a null binding component; attachToRoot is false
        // because RecyclerView adds the row itself.
        ControlBaseBinding binding = (ControlBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_filmographie, parent, false, null);
        return new FilmographyViewHolder(binding);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter instance.
     */
    public class FilmographyViewHolder extends RecyclerView.ViewHolder {

        public final ControlBaseBinding binding;

        public FilmographyViewHolder(ControlBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
