/*
 * A PayPal-only variant of the payment screen. It reuses the activity_payment layout, hides the
 * card input and the pay button, and sets up the PayPal button with an order priced from the
 * "pack_price" extra. Approval goes to the same PaymentApproveHandler as the full payment screen,
 * with this activity.
 */
package com.lanbevel.ui.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lanbevel.R;
import com.lanbevel.di.ViewModelFactory;
import com.lanbevel.ui.viewmodels.PaymentViewModel;
import com.paypal.checkout.paymentbutton.PayPalButton;

import dagger.android.AndroidInjection;
import payment.PaymentApproveHandler;
import payment.PaypalOrderCreator;

/** Pays for a pack by PayPal alone (the plan list opens it when PayPal is the only method on); the pack comes in the intent's extras. */
public class PaymentPaypal extends AppCompatActivity {
    public ViewModelFactory viewModelFactory;
    public PaymentViewModel paymentViewModel;
    public String packId;
    public String packName;
    public String packDuration;
    public String packPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        paymentViewModel = new ViewModelProvider(this, viewModelFactory).get(PaymentViewModel.class);
        // Each pack value is read as a string extra; a missing one leaves its field null.
        packId = getIntent().getStringExtra("pack_id");
        packName = getIntent().getStringExtra("pack_name");
        packDuration = getIntent().getStringExtra("pack_duration");
        packPrice = getIntent().getStringExtra("pack_price");
        ((TextView) findViewById(R.id.plan_name)).setText(packName);
        ((TextView) findViewById(R.id.plan_price)).setText(packPrice);
        // Hidden rather than removed, so the shared layout keeps its views and only the PayPal
        // button stays in use.
        findViewById(R.id.cardInputWidget).setVisibility(View.GONE);
        findViewById(R.id.btn_pay).setVisibility(View.GONE);
        ((PayPalButton) findViewById(R.id.paypal_button)).setup(new PaypalOrderCreator(packPrice), new PaymentApproveHandler(this));
    }
}
