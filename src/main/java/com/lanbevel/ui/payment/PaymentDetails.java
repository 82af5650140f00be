/*
 * Shows the payment-success layout as a screen of its own and wires its two buttons to one shared
 * listener.
 */
package com.lanbevel.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbevel.R;

import payment.PaymentDetailsClickListener;

/** Tells a subscriber, from the settings' Premium button, that the subscription is active; its buttons start the app over. */
public class PaymentDetails extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_success_payment);
        // Codes 0 and 1 pick the listener's action for the start-watching and the close button.
        findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentDetailsClickListener(this, 0));
        findViewById(R.id.bt_close).setOnClickListener(new PaymentDetailsClickListener(this, 1));
    }
}
