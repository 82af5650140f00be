/*
 * Abstract binding base with three constructors, told apart by the types of their two view
 * parameters: ImageButton with MaterialRippleLayout, ProgressBar with PayPalButton, or
 * CloseStateImageButton with MaterialRippleLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lanbevel.ui.player.views.CloseStateImageButton;
import com.paypal.checkout.paymentbutton.PayPalButton;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    /**
     * Two untyped null view arguments match all three overloads and none of them is more specific,
     * so a caller must cast at least one null to pick an overload.
     */
    public ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonIcon
        , MaterialRippleLayout categoryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar loadingPb
        , PayPalButton payPalButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CloseStateImageButton mCloseNextBtn
        , MaterialRippleLayout mEpNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
