/*
 * Base binding with four constructor overloads for different form-like layouts; each keeps only
 * two of its four views, as primaryView and secondaryView, and passes the component, root and
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBaseBinding extends ViewDataBinding {

    /**
     * Typed as Object because the four constructors store different view types here; callers must
     * cast to the type their overload passed.
     */
    public final Object primaryView;
    public final Object secondaryView;

    public FormBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView headerView, TextView footerView, TextView primaryView, TextView secondaryView) {
        super(bindingComponent, root, localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    /**
     * Example: with this overload primaryView holds the second TextInputLayout and secondaryView
     * the TextInputEditText after it.
     */
    public FormBaseBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout firstInputLayout, TextInputLayout primaryView, TextInputEditText firstEditText, TextInputEditText secondaryView) {
        super(bindingComponent, root, localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public FormBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView primaryView, TextView textView, FrameLayout secondaryView) {
        super(bindingComponent, root, localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    /**
     * Which overload runs is fixed by the static types of the subclass's arguments, so changing a
     * cast in a subclass can select a different overload.
     */
    public FormBaseBinding(Object bindingComponent, View root, int localFieldCount, EmptyRecyclerView recyclerView, CoordinatorLayout primaryView, TextView textView, Toolbar secondaryView) {
        super(bindingComponent, root, localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

}
