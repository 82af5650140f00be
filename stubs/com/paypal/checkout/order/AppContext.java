// Stand-in for PayPal Checkout's AppContext: how the buyer's checkout behaves.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.UserAction;

public class AppContext {
    public final UserAction userAction;

    /**
     * Package-private here, unlike PayPal's public constructor; use the Builder.
     */
    AppContext(UserAction userAction) {
        this.userAction = userAction;
    }

    public static class Builder {
        private UserAction userAction;

        public Builder userAction(UserAction userAction) {
            this.userAction = userAction;
            return this;
        }

        public AppContext build() {
            return new AppContext(userAction);
        }
    }
}
