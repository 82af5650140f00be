/*
 * Supplies RecyclerView rows from a public media list, inflating each row from the
 * row_player_movies_ended layout through data binding. The row count follows the list size, but
 * binding does nothing, so each row shows only the layout's defaults.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InfoItemBinding;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

import java.util.List;

public class MoviesEndedAdapter extends RecyclerView.Adapter<MoviesEndedAdapter.EndedViewHolder> {
    /**
     * Public and unset by the class; while it is null the adapter reports zero rows.
     */
    public List<Media> items;

    @NonNull
    @Override
    public EndedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InfoItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_player_movies_ended, parent, false);
        return new EndedViewHolder(itemBinding);
    }

    /**
     * Empty, so no media field is written into the row and recycled rows keep whatever their views
     * already show.
     */
    @Override
    public void onBindViewHolder(@NonNull EndedViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The null check keeps a missing list from throwing; for example, null gives 0 rows and a
        // three-item list gives 3.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    public static class EndedViewHolder extends RecyclerView.ViewHolder {
        public EndedViewHolder(InfoItemBinding binding) {
            super(binding.getRoot());
        }
    }
}
