/*
 * RecyclerView adapter for pinned Media shown as grid cells; the caller sets the public context
 * and items before binding, and a null items list shows nothing. Binding picks one of three paths
 * from the item's type (anime, serie or anything else), which decides whether name or title is
 * shown and which mode number the long-click and click listeners receive. Each holder keeps its
 * binding and a reference to the adapter.
 */
package app.ui.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

import app.ads2.AppUtils;
import app.ads3.BackdropLoader;
import app.ads3.PosterLoader;
import app.databinding.GridItemBinding2;

import java.util.List;

public class PinnedAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Media> items;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The pinned layout is inflated through DataBindingUtil with no binding component;
        // attaching to parent is left to RecyclerView.
        GridItemBinding2 binding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_pinned, parent, false, null);
        return new PinnedHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PinnedHolder pinnedHolder = (PinnedHolder) holder;
        Media movie = items.get(position);
        // Hiding contentLayout first resets a recycled cell, so only an anime or serie item with
        // newFlag 1 ends up showing it.
        pinnedHolder.binding.contentLayout.setVisibility(View.GONE);

        // getType() must be non-null or equals throws. Anime uses mode 0, serie mode 1 and any
        // other type mode 2; for example a type of "movie" takes the last branch and displays
        // getTitle() instead of the name.
        if(movie.getType().equals("anime")){
            pinnedHolder.binding.subtitleText.setText(movie.getName());
            if (movie.getNewFlag() == 1) {
                pinnedHolder.binding.contentLayout.setVisibility(View.VISIBLE);
            }

            // Long click Listener
            pinnedHolder.binding.rootLayout.setOnLongClickListener(new MediaOptionsLongClickListener(pinnedHolder, movie, 0));
            pinnedHolder.binding.rootLayout.setOnClickListener(new MediaOpenClickListener(pinnedHolder, movie, 0));

        } else if(movie.getType().equals("serie")) {
            pinnedHolder.binding.subtitleText.setText(movie.getName());
            if (movie.getNewFlag() == 1) {
                pinnedHolder.binding.contentLayout.setVisibility(View.VISIBLE);
            }

            // Long click Listener
            pinnedHolder.binding.rootLayout.setOnLongClickListener(new MediaOptionsLongClickListener(pinnedHolder, movie, 1));
            pinnedHolder.binding.rootLayout.setOnClickListener(new MediaOpenClickListener(pinnedHolder, movie, 1));
        } else {

            // Long click Listener
            pinnedHolder.binding.rootLayout.setOnLongClickListener(new MediaOptionsLongClickListener(pinnedHolder, movie, 2));
            pinnedHolder.binding.rootLayout.setOnClickListener(new MediaOpenClickListener(pinnedHolder, movie, 2));

            pinnedHolder.binding.subtitleText.setText(movie.getTitle());
        }

        // Setting visibility both ways keeps a recycled cell from showing the previous item's
        // label; titleText appears only when labelFlag is 1.
        if(movie.getLabelFlag() == 1){
            pinnedHolder.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            pinnedHolder.binding.titleText.setVisibility(View.GONE);
        }

        PosterLoader.load(movie, 2.0f, pinnedHolder.binding.ratingBar);
        BackdropLoader.load(movie, pinnedHolder.binding.durationText);

        AppUtils.loadImage(context,
                pinnedHolder.binding.gridImage, movie.getPosterPath());
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class PinnedHolder extends RecyclerView.ViewHolder {

        public final GridItemBinding2 binding;
        /**
         * Captures the enclosing adapter when the holder is built, so code that holds the holder
         * can reach context and items.
         */
        public final PinnedAdapter outer = PinnedAdapter.this;

        public PinnedHolder(@NonNull GridItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
