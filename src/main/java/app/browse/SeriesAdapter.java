/*
 * RecyclerView adapter that shows a list of Series as grid items, built like the movie adapter.
 * setSeries stores the list and context and refreshes every row, and each SeriesViewHolder exposes
 * this adapter so listeners and observers reach its context. Until setSeries runs, items is null
 * and getItemCount returns 0.
 */
package app.browse;

import androidx.databinding.DataBindingUtil;

import com.lanbevel.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.Series;

import java.util.List;

import app.databinding.GridItemBaseBinding2;
import app.ads3.ActionClickListener;
import app.ads3.ItemClickListener;
import repository.CreditsRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.ads2.AppUtils;

public class SeriesAdapter extends RecyclerView.Adapter {
    public final CreditsRepository watchlistRepository;
    /**
     * Holds the caller's list without copying it.
     */
    public List<Series> items;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Context context;

    public SeriesAdapter(CreditsRepository watchlistRepository) {
        this.watchlistRepository = watchlistRepository;
    }

    public void setSeries(List<Series> items, Context context) {
        this.items = items;
        this.context = context;
        // Rebinds every visible row after the list is swapped.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GridItemBaseBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.grid_item, parent, false);
        return new SeriesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeriesViewHolder seriesViewHolder = (SeriesViewHolder) holder;
        Series series = items.get(position);
        // Listeners are rebuilt on each bind, so a recycled holder acts on its current series.
        seriesViewHolder.binding.rootLayout.setOnClickListener(new ItemClickListener(seriesViewHolder, series));
        seriesViewHolder.binding.deleteFromHistory.setOnClickListener(new ActionClickListener(seriesViewHolder, series));
        // The context is the activity passed in by SeriesListObserver.
        AppUtils.loadPoster(context, seriesViewHolder.binding.itemMovieImage, series.getPosterUrl());
        ((TextView) seriesViewHolder.binding.getRoot().findViewById(R.id.grid_title)).setText(series.getTitle());
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Captures the creating adapter so observers such as SeriesOpenObserver can read its context.
     */
    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        public final GridItemBaseBinding2 binding;
        public final SeriesAdapter adapter;
        public static final int DEFAULT_TYPE = 0;
        public SeriesViewHolder(GridItemBaseBinding2 binding) {
            super(binding.getRoot());
            this.adapter = SeriesAdapter.this;
            this.binding = binding;
        }

    }

}
