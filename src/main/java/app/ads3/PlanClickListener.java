package app.ads3;

import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.plans.Plan;
import com.lanbevel.ui.payment.Payment;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import plans.PlansAdapter;

/**
 * A tap on a plan opens the payment screen for it; in the player's watch-to-unlock dialog of a
 * related title, the watch-ads button closes the dialog and plays the title.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final PlansAdapter.PlanViewHolder holder;
    public final Context context;
    public final Plan plan;

    public PlanClickListener(PlansAdapter.PlanViewHolder holder, Context context, Plan plan) {
        this.holder = holder;
        this.context = context;
        this.plan = plan;
        this.player = null;
        this.media = null;
        this.dialog = null;
    }

    public final EasyPlexMainPlayer player;
    public final Media media;
    public final Dialog dialog;

    public PlanClickListener(EasyPlexMainPlayer player, Media media, Dialog dialog) {
        this.holder = null;
        this.context = player;
        this.plan = null;
        this.player = player;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (player != null) {
            dialog.dismiss();
            player.loadMovie(media);
            return;
        }
        context.startActivity(new Intent(context, Payment.class).putExtra(Payment.EXTRA_PLAN, plan));
    }
}
