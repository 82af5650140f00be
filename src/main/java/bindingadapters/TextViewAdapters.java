package bindingadapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The data-binding text adapter under the name the bindings use. */
public class TextViewAdapters extends TextViewBindingAdapter {
}
