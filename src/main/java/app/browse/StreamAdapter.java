/*
 * Lists Stream items as cards inflated from the movie_card layout, filling in a title, a genre
 * line and a poster for each. The streams and context fields are public and nothing in this class
 * assigns them, so the code that fills them has to set both before cells are bound and then notify
 * the adapter. Each holder keeps a reference back to this adapter, which the observers in this
 * package use to reach the context. A CompositeDisposable is created once per adapter.
 */
package app.browse;

import androidx.databinding.DataBindingUtil;

import com.lanbevel.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.Stream;
import com.lanbevel.data.model.genres.Genre;

import java.util.List;

import app.ads2.AppUtils;
import repository.CreditsRepository;
import app.databinding.MovieCardBaseBinding;
import network.ApiProvider;

import app.ads3.ActionClickListener;
import app.ads3.ItemClickListener;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class StreamAdapter extends RecyclerView.Adapter<StreamAdapter.StreamViewHolder> {
    public final CompositeDisposable subscriptions;
    public final ApiProvider repository;
    public final CreditsRepository requestManager;
    public List<Stream> streams;
    public Context context;

    public StreamAdapter(CreditsRepository requestManager, ApiProvider repository) {
        this.subscriptions = new CompositeDisposable();
        this.requestManager = requestManager;
        this.repository = repository;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards, so binding never reads it.
        if (streams != null) {
            return streams.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public StreamViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        MovieCardBaseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.movie_card,
                viewGroup,
                false
        );
        return new StreamViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StreamViewHolder holder, int position) {
        Stream item = streams.get(position);
        holder.binding.movietitle.setText(item.getTitle());
        // Each pass overwrites the same text view, so the card ends up showing only the last
        // genre's name. With an empty genre list setText never runs, and the view keeps whatever
        // text it already had.
        for (Genre genre : item.getGenres()) {
            holder.binding.streamOverview.setText(genre.getName());
        }
        // The whole card and its delete button each get a listener that carries both the holder
        // and the item.
        holder.binding.rootLayout.setOnClickListener(new ItemClickListener(holder, item));
        holder.binding.deleteFromHistory.setOnClickListener(new ActionClickListener(holder, item));
        // The context field, not the parent view's context, is used for image loading, so it has
        // to be assigned before binding.
        AppUtils.loadImage(context, holder.binding.imageViewShowCard, item.getPosterPath());
    }

    public class StreamViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final MovieCardBaseBinding binding;
        // Outer adapter, reachable from the observers of this package
        public final StreamAdapter adapter;

        public StreamViewHolder(MovieCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = StreamAdapter.this;
        }

    }
}
