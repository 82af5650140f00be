/*
 * Base binding that keeps seven of its views as fields; the app bar, content layout and loading
 * view are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tubitv.ui.TubiLoadingView;

public abstract class LoadingBaseBinding extends ViewDataBinding {
  public final ImageView icon;
  public final TextView title;
  public final ImageView logo;
  public final TextView subtitle;
  public final TextView footer;
  public final TextView caption;
  public final Toolbar toolbar;

  /**
   * Two ImageView and four TextView parameters share types, so a subclass passing them in the
   * wrong order compiles but binds the wrong views.
   */
  public LoadingBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ImageView icon, LinearLayout contentLayout, TextView title, ImageView logo, TextView subtitle, TextView footer, TextView caption, TubiLoadingView loadingView, Toolbar toolbar
  ) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.title = title;
    this.logo = logo;
    this.subtitle = subtitle;
    this.footer = footer;
    this.caption = caption;
    this.toolbar = toolbar;
  }
}
