/*
 * Binds a list of Cast entries into rows inflated from list_item_cast, each showing a profile
 * image and a name. The clickable flag is fixed at construction and picks one of two binding
 * modes. Clickable rows load the profile path as given and attach an ActionClickListener. Other
 * rows prefix the path with the image base URL from owner's settings and get no click handler. The
 * casts list is assigned from outside and is read on every count and bind.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.model.credits.Cast;

import app.ads2.AppUtils;
import app.ads3.ActionClickListener;
import app.databinding.ListItemCastBinding;
import network.ApiProvider;

import java.util.List;

public class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastViewHolder> {
    /**
     * Read only in the non-clickable branch of onBindViewHolder, where it supplies the image base
     * URL.
     */
    public ApiProvider owner;
    public final Context context;
    /**
     * Stays null until a caller assigns it; getItemCount then reports zero, so no bind ever reads
     * it while null.
     */
    public List<Cast> casts;
    public final boolean clickable;


    public CastAdapter(ApiProvider owner, Context context, boolean clickable) {
        this.owner = owner;
        this.context = context;
        this.clickable = clickable;
    }




    @Override
    public int getItemCount() {
        if (casts != null) {
            return casts.size();
        } else {
            return 0;
        }
    }



    @Override
    public void onBindViewHolder(@NonNull CastViewHolder holder, int position) {

        // RecyclerView passes a position below getItemCount, so this index stays within casts.
        Cast item = casts.get(position);

        if(clickable) {
            AppUtils.loadImage(
                    context,
                    holder.binding.castImage,
                    item.getProfilePath());
            holder.binding.castName.setText(item.getName());
            holder.binding.castLayout.setOnClickListener(new ActionClickListener(holder, item));
        } else {
            // The base URL and the profile path are joined by plain string concatenation; for
            // example a base ending in "/" and a path of "abc.jpg" give base + "abc.jpg", with no
            // separator added or removed.
            AppUtils.loadImage(
                    context,
                    holder.binding.castImage,
                    owner.getSettings().getImageBaseUrl() + item.getProfilePath());
            holder.binding.castName.setText(item.getName());
        }
    }




    @NonNull
    @Override
    public CastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType
    ) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListItemCastBinding bndng = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.list_item_cast,
                parent,
                false);
        return ( new CastViewHolder(bndng));
    }

    public class CastViewHolder extends RecyclerView.ViewHolder {

        public final ListItemCastBinding binding;
        public final CastAdapter outer = CastAdapter.this;
        public final static int viewType = 0;

        public CastViewHolder(ListItemCastBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
