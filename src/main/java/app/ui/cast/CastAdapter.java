/*
 * Paged list adapter for cast members. CAST_COMPARATOR lets paging's diff match rows by id and
 * rebind them only when content differs. Binding loads the photo, name, a role string chosen by
 * gender and a click listener, and runs an entrance animation only for positions beyond the
 * highest one animated so far. The adapter's scroll listener and onBindViewHolder share
 * lastAnimatedPosition and animateItems: once any scroll state change happens, the animation gets
 * -1 instead of the position.
 */
package app.ui.cast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.model.credits.Cast;

import app.ads2.AppUtils;
import app.ads2.EntranceAnimations;

import androidx.paging.PagedListAdapter;

import app.ads3.ActionClickListener;

import org.jetbrains.annotations.NotNull;

public class CastAdapter extends PagedListAdapter<Cast, CastAdapter.CastViewHolder> {

    /**
     * Identity compares the ids' text form through String.valueOf; for example, ids 42 and 42 both
     * become "42" and match, and equals then decides whether the row must rebind.
     */
    public static final DiffUtil.ItemCallback<Cast> CAST_COMPARATOR = new DiffUtil.ItemCallback<Cast>() {
        // Same content
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Cast oldItem, @NotNull Cast newItem) {
            return oldItem.equals(newItem);
        }

        // Same cast member
        @Override
        public boolean areItemsTheSame(Cast oldItem, Cast newItem) {
            return String.valueOf(oldItem.getId()).equals(String.valueOf(newItem.getId()));
        }
    };
    public final Context context;
    public final int animationRes;
    /**
     * Starts at -1 so that position 0 counts as not yet animated.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Cleared by the first scroll state change; nothing shown sets it back to true.
     */
    public boolean animateItems = true;

    public CastAdapter(Context context, int animationRes) {
        super(CAST_COMPARATOR);
        this.context = context;
        this.animationRes = animationRes;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // A listener is added on every attach, and each one clears animateItems.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(CastViewHolder holder, int position) {
        final Cast item = getItem(position);
        // A null item means paging has not loaded that position yet, so the row is not bound.
        if (item != null) {
            AppUtils.loadImage(context, holder.photoView, item.getProfilePath());
            final View view = holder.itemView;
            // While animateItems is true the position is passed to the animation; after the first
            // scroll, -1 is passed.
            final int viewType = animateItems ? position : -1;
            // Add some animation on view
            if (position > lastAnimatedPosition) {
                // Example: after binding 0 to 5, rebinding 3 on a scroll back is skipped, while 6
                // animates and becomes the new mark.
                EntranceAnimations.animateEntrance(view, viewType, animationRes);
                lastAnimatedPosition = position;
            }
            holder.nameView.setText(item.getName());
            // Gender 1 uses the actress string; every other value, 0 included, uses actor.
            if (item.getGender() == 1) {
                holder.roleView.setText(R.string.actress);
            } else {
                holder.roleView.setText(R.string.actor);
            }
            // A fresh listener on each bind carries the current item, so a recycled row acts on
            // the item it now shows.
            holder.rootLayout.setOnClickListener(new ActionClickListener(this, item));
        }
    }

    @Override
    public CastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_popular_casters, parent, false);
        return new CastViewHolder(view);
    }

    public static class CastViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout rootLayout;
        public final TextView nameView;
        public final TextView roleView;
        public final ImageView photoView;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public CastViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.casttitle);
            roleView = itemView.findViewById(R.id.mgenres);
            photoView = itemView.findViewById(R.id.itemCastImage);
            rootLayout = itemView.findViewById(R.id.rootLayout);
        }
    }
}
