/*
 * Lets the viewer pay for one Plan, passed as a serialized "plan" extra, either through a Stripe
 * card form or a PayPal button. onCreate shows the plan's name and its price followed by its
 * currency, e.g. "9.99 USD". It then hands the pay button and the PayPal button to listeners of
 * the payment package. The card path comes back through processPayment, which asks the
 * PaymentViewModel for a subscription and watches the answer with PaymentStatusObserver.
 */
package com.lanbevel.ui.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lanbevel.R;
import com.lanbevel.data.model.plans.Plan;
import com.lanbevel.di.ViewModelFactory;
import com.lanbevel.ui.viewmodels.PaymentViewModel;
import com.paypal.checkout.paymentbutton.PayPalButton;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;

import dagger.android.AndroidInjection;
import payment.PaymentApproveHandler;
import payment.PaymentClickListener;
import payment.PaymentOrderCreator;
import payment.PaymentStatusObserver;

/** Pays for the chosen plan by card or by PayPal; the backend then records the subscription. */
public class Payment extends AppCompatActivity {
    public static final String EXTRA_PLAN = "plan";
    public ViewModelFactory viewModelFactory;
    public PaymentViewModel paymentViewModel;
    public Plan plan;
    public Stripe stripe;
    public CardInputWidget cardInputWidget;
    public View formContainer;
    public View loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // ViewModelProvider scopes the view model to this activity, so the same instance survives
        // a configuration change.
        paymentViewModel = new ViewModelProvider(this, viewModelFactory).get(PaymentViewModel.class);
        // Without the "plan" extra, plan is null and the text lines below throw.
        plan = (Plan) getIntent().getSerializableExtra(EXTRA_PLAN);
        stripe = new Stripe(this, "");
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        ((TextView) findViewById(R.id.plan_name)).setText(plan.getName());
        ((TextView) findViewById(R.id.plan_price)).setText(plan.getPrice() + " " + plan.getCurrency());
        // Code 0 picks the card action of the shared click listener; the PayPal button gets an
        // order creator and an approval handler that both receive this activity.
        findViewById(R.id.btn_pay).setOnClickListener(new PaymentClickListener(this, 0));
        ((PayPalButton) findViewById(R.id.paypal_button)).setup(new PaymentOrderCreator(this), new PaymentApproveHandler(this));
    }

    /** Subscribes with the card's payment method; the backend charges it before it records anything. */
    public void processPayment(String paymentMethodId) {
        // The plan id travels as a string, and "stripe" names the gateway; the LiveData answer is
        // observed only while this activity is alive.
        paymentViewModel.subscribe(String.valueOf(plan.getId()), paymentMethodId, plan.getName(), plan.getDuration(), "stripe")
                .observe(this, new PaymentStatusObserver(this, 0));
    }
}
