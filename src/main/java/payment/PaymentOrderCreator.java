/*
 * Builds the PayPal order for the Payment screen when checkout asks for one. The order has a
 * single USD purchase unit priced from the selected plan, a capture intent and a pay-now user
 * action. No order-created callback is passed.
 */
package payment;

import com.lanbevel.ui.payment.Payment;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.AppContext;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.PurchaseUnit;

import java.util.ArrayList;
import java.util.Objects;

public final class PaymentOrderCreator implements CreateOrder {
    public final Payment activity;

    @Override
    public final void create(CreateOrderActions createOrderActions) {
        Payment payment = this.activity;
        Objects.requireNonNull(payment);
        ArrayList<PurchaseUnit> arrayList = new ArrayList<>();
        // The price is read from payment.plan when the order is built, so the plan held at that
        // moment is the one charged. The description is always "Service".
        arrayList.add(new PurchaseUnit.Builder().amount(new Amount.Builder().currencyCode(CurrencyCode.USD).value(payment.plan.getPrice()).build()).description("Service").build());
        createOrderActions.create(new Order(OrderIntent.CAPTURE, new AppContext.Builder().userAction(UserAction.PAY_NOW).build(), arrayList, null), (CreateOrderActions.OnOrderCreated) null);
    }

    public PaymentOrderCreator(Payment activity) {
        this.activity = activity;
    }
}
