/*
 * Reacts to the subscription result from the payment view model and updates the Payment screen. On
 * SUCCESS it hides both the form and the loader and shows a success dialog that cannot be
 * cancelled; its buttons send the user to the splash screen through PaymentClickListener. On any
 * other status it brings the form back and shows an error through DialogHelper. Mode 0 uses a
 * compact dialog and any other mode uses a full-screen one with an extra close button;
 * CaptureCompleteHandler creates mode 1.
 */
package payment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import app.ads2.DialogHelper;

import com.lanbevel.R;
import com.lanbevel.ui.payment.Payment;

import java.util.Objects;

import resource.Resource;

public final class PaymentStatusObserver implements Observer {
    public final int switching_field;
    public final Payment activity;

    @Override
    public final void onChanged(Object obj) {
        switch (switching_field) {
            case 0:
                Payment payment = activity;
                // The observed value is cast to Resource, so the LiveData must emit Resource
                // objects or a ClassCastException follows.
                Resource resource = (Resource) obj;
                Objects.requireNonNull(payment);
                if (resource.status == Resource.Status.SUCCESS) {
                    payment.formContainer.setVisibility(View.GONE);
                    payment.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(payment);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    // The transparent window background means no default dialog panel is drawn
                    // behind the layout.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // The params copy the window's current attributes first and then override only
                    // the size, so other attributes are kept when applied.
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // Mode 1 of PaymentClickListener sends the user to SplashActivity and finishes
                    // the screen.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentClickListener(payment, 1));
                    dialog.show();
                    // The attributes are applied after show, so they replace the ones the window
                    // has once it is displayed.
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Any status other than SUCCESS counts as a failure: the form returns so the
                    // user can try again.
                    payment.formContainer.setVisibility(View.VISIBLE);
                    payment.loader.setVisibility(View.GONE);
                    DialogHelper.showPaymentError(payment);
                }
                return;
            default:
                Payment paypalPayment = activity;
                Resource paypalResource = (Resource) obj;
                Objects.requireNonNull(paypalPayment);
                if (paypalResource.status == Resource.Status.SUCCESS) {
                    paypalPayment.formContainer.setVisibility(View.GONE);
                    paypalPayment.loader.setVisibility(View.GONE);
                    Dialog fullDialog = new Dialog(paypalPayment);
                    fullDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    fullDialog.setContentView(R.layout.dialog_success_payment);
                    fullDialog.setCancelable(false);
                    fullDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams fullParams = new WindowManager.LayoutParams();
                    fullParams.copyFrom(fullDialog.getWindow().getAttributes());
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                    // window, anchored at the bottom.
                    fullParams.gravity = 80;
                    fullParams.width = -1;
                    fullParams.height = -1;
                    // The start-watching button uses mode 2 and the close button uses mode 3; both
                    // lead to SplashActivity.
                    fullDialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentClickListener(paypalPayment, 2));
                    fullDialog.show();
                    fullDialog.getWindow().setAttributes(fullParams);
                    fullDialog.findViewById(R.id.bt_close).setOnClickListener(new PaymentClickListener(paypalPayment, 3));
                    fullDialog.show();
                    fullDialog.getWindow().setAttributes(fullParams);
                } else {
                    paypalPayment.formContainer.setVisibility(View.VISIBLE);
                    paypalPayment.loader.setVisibility(View.GONE);
                    DialogHelper.showPaymentError(paypalPayment);
                }
                return;
        }
    }

    public PaymentStatusObserver(Payment activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }
}
