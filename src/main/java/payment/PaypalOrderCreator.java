/*
 * Creates a PayPal order from a price string given at construction. The order has one USD purchase
 * unit, a capture intent and a pay-now user action, with no description and no order-created
 * callback.
 */
package payment;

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

public final class PaypalOrderCreator implements CreateOrder {
    public final String price;

    @Override
    public final void create(CreateOrderActions createOrderActions) {
        ArrayList<PurchaseUnit> arrayList = new ArrayList<>();
        // The price goes into the amount exactly as given, with no parsing or formatting here, so
        // it must already be in a form the SDK accepts, such as "9.99".
        arrayList.add(new PurchaseUnit.Builder().amount(new Amount.Builder().currencyCode(CurrencyCode.USD).value(price).build()).build());
        createOrderActions.create(new Order(OrderIntent.CAPTURE, new AppContext.Builder().userAction(UserAction.PAY_NOW).build(), arrayList, null), (CreateOrderActions.OnOrderCreated) null);
    }

    public PaypalOrderCreator(String price) {
        this.price = price;
    }
}
