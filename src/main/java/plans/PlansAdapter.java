/*
 * Lists subscription plans in a RecyclerView, one item_plans row per Plan with its name, price
 * with currency and description. updatePlans swaps in a new list and ApiProvider and redraws every
 * row. Until it is first called, plans is null and the list is empty. A tap on a row passes the
 * holder, the row's context and the plan to PlanClickListener.
 */
package plans;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.data.model.plans.Plan;

import java.util.List;

import network.ApiProvider;
import app.ads3.PlanClickListener;
import app.databinding.ItemPlanBinding;

public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanViewHolder> {

    public List<Plan> plans;
    public ApiProvider listener;

    @SuppressLint("NotifyDataSetChanged")
    public void updatePlans(List<Plan> plans,
                            ApiProvider listener) {
        this.plans = plans;
        this.listener = listener;
        // Redraws all rows, since no per-item diff is computed; the lint warning for that is
        // suppressed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (plans != null) {
            return plans.size();
        }

        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        final Plan plan = plans.get(position);
        // The context comes from the row view, so it belongs to the hosting screen; the adapter
        // keeps none of its own.
        final Context context = holder.binding.planLayout.getContext();
        holder.binding.planName.setText(plan.getName());
        // Joined with a single space, e.g. price 9.99 and currency USD give "9.99 USD"; the
        // SetTextI18n suppression covers this concatenation.
        holder.binding.planPrice.setText(plan.getPrice() + " " + plan.getCurrency());
        holder.binding.planDescription.setText(plan.getDescription());
        holder.binding.planLayout.setOnClickListener(
                new PlanClickListener(holder, context, plan));

    }


    @Override
    public PlanViewHolder onCreateViewHolder(final ViewGroup parent,
                                             final int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int bindingId = ItemPlanBinding.BINDING_ID;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        final ItemPlanBinding binding = (ItemPlanBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_plans, parent, false, null);

        return new PlanViewHolder(binding);
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {

        public final ItemPlanBinding binding;

        public PlanViewHolder(ItemPlanBinding itemPlanBinding) {
            super(itemPlanBinding.getRoot());

            this.binding = itemPlanBinding;
        }


    }
}
