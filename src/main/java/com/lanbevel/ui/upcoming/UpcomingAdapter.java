/*
 * Binds a list of Upcoming items to plain one-line text rows. items is public and is filled or
 * replaced from outside, and whoever changes it has to notify the adapter. A tap on a row opens
 * UpcomingTitlesActivity with that item under "movie".
 */
package com.lanbevel.ui.upcoming;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.model.upcoming.Upcoming;

import java.util.ArrayList;
import java.util.List;

import network.ApiProvider;

/** The rows of the upcoming list: each shows a title; a tap opens the title's page. */
public class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.UpcomingViewHolder> {
    public List<Upcoming> items = new ArrayList<>();
    public ApiProvider apiProvider;

    @Override
    public UpcomingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, which is why the cast holds.
        return new UpcomingViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(UpcomingViewHolder holder, int position) {
        Upcoming upcoming = items.get(position);
        holder.title.setText(upcoming.getTitle());
        // The listener captures the item bound now, and each rebind sets a new one, so a recycled
        // row opens its current item.
        holder.title.setOnClickListener(v -> {
            Context context = v.getContext();
            context.startActivity(new Intent(context, UpcomingTitlesActivity.class).putExtra("movie", upcoming));
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    public static class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public UpcomingViewHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
