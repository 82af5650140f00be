package app.callbacks;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.lanbevel.R;
import com.lanbevel.data.model.upcoming.Upcoming;
import com.lanbevel.ui.payment.PaymentPaypal;
import com.lanbevel.ui.upcoming.UpcomingTitlesActivity;

import app.ads2.AppUtils;
import app.ads2.DialogHelper;
import payment.PaypalClickListener;
import resource.Resource;

/** Observes a screen's result for the screen it was made for. */
public final class EpisodesObserver implements Observer<Object> {
    public final Object owner;

    /** An upcoming title's page: shows the title that the backend gave for it. */
    public EpisodesObserver(UpcomingTitlesActivity owner) {
        this.owner = owner;
    }

    /** The PayPal screen's subscription: the success dialog, whose buttons start the app over, or the error dialog. */
    public EpisodesObserver(PaymentPaypal owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object obj) {
        if (owner instanceof UpcomingTitlesActivity) {
            UpcomingTitlesActivity activity = (UpcomingTitlesActivity) owner;
            Upcoming upcoming = (Upcoming) obj;
            activity.binding.title.setText(upcoming.getTitle());
            AppUtils.loadImage(activity, activity.binding.icon, upcoming.getPosterPath());
        } else if (((Resource) obj).status == Resource.Status.SUCCESS) {
            PaymentPaypal paymentPaypal = (PaymentPaypal) owner;
            Dialog dialog = new Dialog(paymentPaypal);
            dialog.setContentView(R.layout.dialog_success_payment);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaypalClickListener(paymentPaypal, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new PaypalClickListener(paymentPaypal, 1));
            dialog.show();
        } else {
            DialogHelper.showPaymentError((PaymentPaypal) owner);
        }
    }
}
