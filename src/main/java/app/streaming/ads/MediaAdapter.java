/*
 * Paged RecyclerView adapter that renders Media items as movie cards with a poster, a title and a
 * genre label. Tapping a card hands the holder and its media to ShowClickListener. Pages arrive
 * through a PagedList, and the shared DIFF_CALLBACK decides which rows changed.
 */
package app.streaming.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.genres.Genre;

import app.ads.ShowClickListener;
import app.databinding.BaseMovieCardBinding;
import app.storage.AppUtils;
import app.ui.media.RequestHelper;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.paging.PagedListAdapter;

public class MediaAdapter extends PagedListAdapter<Media, MediaAdapter.MediaViewHolder> {

	/**
	 * Two rows are the same item when their ids match, and they need no rebind when equals holds.
	 * For example, a Media whose id stays the same but whose equals now reports a difference is
	 * rebound in place rather than removed and reinserted.
	 */
	public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<>() {

		@SuppressLint("DiffUtilEquals")
		@Override
		public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
			return oldItem.equals(newItem);
		}

		@Override
		public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
			return oldItem.getId().equals(newItem.getId());
		}
	};

	public final Context context;

	public MediaAdapter(@NonNull Context context) {
		super(DIFF_CALLBACK);
		this.context = context;
	}

	@Override
	public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflate the item view via generated binding
		BaseMovieCardBinding binding = DataBindingUtil.inflate(
				LayoutInflater.from(parent.getContext()), R.layout.movie_card2, parent, false);
		return new MediaViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(MediaViewHolder holder, int position) {
		Media media = getItem(position);
		// Load the poster with the app background color as placeholder
		RequestHelper.withPage(AppUtils.getGlideRequests(context).asBitmap().loadString(media.getPosterPath())
				.centerCrop()
				.applyImageOptions(DiskCacheStrategy.RESOURCE), R.color.app_background)
				.into(holder.binding.itemMovieImage);
		holder.binding.movietitle.setText(media.getTitle());
		// Each genre overwrites the label, so the card ends up showing the last genre in the list.
		for (Genre genre : media.getGenres()) {
			holder.binding.mgenres.setText(genre.getName());
		}
		// Attach click listener
		holder.binding.rootLayout.setOnClickListener(new ShowClickListener(holder, media));
	}

	public class MediaViewHolder extends RecyclerView.ViewHolder {
		public static final int VIEW_TYPE = 0;
		public final BaseMovieCardBinding binding;

		public MediaViewHolder(BaseMovieCardBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
