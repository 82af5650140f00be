package app.ads3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanbevel.data.model.plans.Plan;
import com.lanbevel.ui.payment.Payment;

import plans.PlansAdapter;

/** A tap on a plan opens the payment screen for it. */
public final class PlanClickListener implements View.OnClickListener {
    public final PlansAdapter.PlanViewHolder holder;
    public final Context context;
    public final Plan plan;

    public PlanClickListener(PlansAdapter.PlanViewHolder holder, Context context, Plan plan) {
        this.holder = holder;
        this.context = context;
        this.plan = plan;
    }

    @Override
    public void onClick(View view) {
        context.startActivity(new Intent(context, Payment.class).putExtra(Payment.EXTRA_PLAN, plan));
    }
}
