/*
 * Shows cast members as rows of a RecyclerView, each with a name, a role label chosen from the
 * gender code, a profile photo and a click listener. The casts list and context are public fields
 * filled from outside. A null list gives zero rows, and context must be set before binding because
 * photo loading uses it.
 */
package app.ui.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads3.ActionClickListener;
import app.databinding.CastItemBinding;

import com.lanbevel.R;
import com.lanbevel.data.model.credits.Cast;

import java.util.List;

public class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastViewHolder> {

    public List<Cast> casts;
    public Context context;

    @NonNull
    @Override
    public CastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CastViewHolder(CastItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        if (casts != null) {
            return casts.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull CastViewHolder holder, int position) {
        final Cast cast = this.casts.get(position);
        holder.binding.nameView.setText(cast.getName());
        // Gender code 1 gets the actress label. Every other value, including unknown codes, gets
        // the actor label.
        if (cast.getGender() == 1) {
            holder.binding.roleView.setText(R.string.actress);
        } else {
            holder.binding.roleView.setText(R.string.actor);
        }
        AppUtils.loadImage(context, holder.binding.photoView, cast.getProfilePath());
        // A new listener is built on each bind so that a recycled row's click acts on the cast
        // member it now shows.
        holder.binding.cardView.setOnClickListener(new ActionClickListener(holder, cast));
    }

    public class CastViewHolder extends RecyclerView.ViewHolder {
        public final CastItemBinding binding;

        public CastViewHolder(CastItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * Lets code that holds only the view holder reach the enclosing adapter's list and
         * context.
         */
        public final CastAdapter outer = CastAdapter.this;
    }
}
