/*
 * Base binding for a card layout that keeps the image and ripple views as fields; the card view
 * argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class CardBaseBinding extends ViewDataBinding {
  public final ImageView image;
  public final MaterialRippleLayout ripple;
  public static final int CARD_INDEX = 0;

  public CardBaseBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView image, MaterialRippleLayout ripple
  ) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.ripple = ripple;
  }
}
