/*
 * Holds typed references to the views of a download list screen, so callers reach the list, its
 * root layout and four text views without lookups by id. All six fields are final and set once by
 * the constructor, which passes the binding arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanbevel.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class DownloadListBinding extends ViewDataBinding {
  public final EmptyRecyclerView recyclerView;

  public final LinearLayout ripple_root;

  public final TextView title;

  public final TextView tv_sub_title;

  public final TextView tvdownloadintro1;

  public final TextView tvdownloadintro2;

  public DownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView recyclerView, LinearLayout ripple_root, TextView title,
      TextView tv_sub_title, TextView tvdownloadintro1, TextView tvdownloadintro2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ripple_root = ripple_root;
    this.title = title;
    this.tv_sub_title = tv_sub_title;
    this.tvdownloadintro1 = tvdownloadintro1;
    this.tvdownloadintro2 = tvdownloadintro2;
  }
}
