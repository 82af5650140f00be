package app.ui.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.History;

import java.util.List;

import app.ads2.AppUtils;
import app.databinding.RowItemChoosedBinding;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.CreditsRepository;

/**
 * The Home page's continue-watching row: the titles of the watch history. A long press offers to
 * delete the entry from the history on the device.
 */
public class EpisodeDialogHelper extends RecyclerView.Adapter<EpisodeDialogHelper.EpisodeDialogItem> {
    public final Context context;
    public final CreditsRepository repository;
    public List<History> items;
    /** The entry a delete acts on. */
    public History history;

    public EpisodeDialogHelper(Context context, CreditsRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    @NonNull
    @Override
    public EpisodeDialogItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeDialogItem((RowItemChoosedBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.row_item_choosed, parent, false, null));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeDialogItem holder, int position) {
        History entry = items.get(position);
        holder.binding.title.setText(entry.getTitle());
        AppUtils.loadImage(context, holder.binding.poster, entry.getPosterPath());
        holder.binding.card.setOnLongClickListener(v -> {
            holder.confirmDelete(entry);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class EpisodeDialogItem extends RecyclerView.ViewHolder {
        public final RowItemChoosedBinding binding;
        public final EpisodeDialogHelper outer = EpisodeDialogHelper.this;

        public EpisodeDialogItem(RowItemChoosedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Asks first; the entry is deleted off the main thread, and the row follows the history. */
        public void confirmDelete(History entry) {
            new AlertDialog.Builder(outer.context)
                    .setMessage(outer.context.getString(R.string.delete_from_history, entry.getTitle()))
                    .setPositiveButton(R.string.delete, (dialog, which) -> {
                        outer.history = entry;
                        Completable.fromAction(new HistoryDeleteTask(this, 0)).subscribeOn(Schedulers.io()).subscribe();
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
