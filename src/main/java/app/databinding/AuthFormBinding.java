/*
 * Abstract binding for an authentication form layout: a subclass passes every inflated view to the
 * constructor, which forwards the root view and the local-field count to ViewDataBinding and keeps
 * only the constraint layout as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbevel.util.GridItemImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AuthFormBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    /**
     * The int i is the number of observable local fields handed to ViewDataBinding, and the views
     * arrive positionally, so changing this signature means changing every caller.
     */
    public AuthFormBinding(Object obj, View view, int i, Button button, Button button2, ImageView imageView, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, LinearLayout linearLayout, ProgressBar progressBar, ImageView imageView2, ImageView imageView3, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, GridItemImageView gridItemImageView) {
        super(obj, view, i);
        this.constraintLayout = constraintLayout;
    }
}
