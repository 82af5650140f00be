/*
 * Base binding with three constructor overloads for different home layouts; each passes only the
 * binding component, root and field count to ViewDataBinding and keeps none of its views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.stripe.android.view.CardInputWidget;

public abstract class HomeBaseBinding extends ViewDataBinding {
  public HomeBaseBinding(Object obj, View view, int i, AppBarLayout appBarLayout, ImageView imageView, TabLayout tabLayout,
    Toolbar toolbar, ViewPager2 viewPager) {
    super(obj, view, i);
  }

  public HomeBaseBinding(Object obj, View view, int i, CardInputWidget cardInputWidget, LinearLayout linearLayout,
    ProgressBar progressBar, RelativeLayout relativeLayout, Button button) {
    super(obj, view, i);
  }

  /**
   * Overload used by BottomSheetBinding; because the views are dropped, a subclass that needs them
   * must keep its own references.
   */
  public HomeBaseBinding(Object obj, View view, int i, MaterialRippleLayout firstRipple, LinearLayout firstLayout,
    TextView textView, LinearLayout secondLayout, MaterialRippleLayout secondRipple) {
    super(obj, view, i);
  }
}
