/*
 * Base for a queue row binding whose constructor takes the row's controls, drag handle, network
 * image, play and stop buttons, two text views and root layout in a fixed order, and keeps the
 * root RelativeLayout as its field. The binding arguments go unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.volley.toolbox.NetworkImageView;

public abstract class QueueItemBaseBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public QueueItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout controls, LinearLayout controlsUpcoming, ImageView dragHandle,
      NetworkImageView imageView1, ImageView playPause, ImageButton playUpcoming,
      ImageButton stopUpcoming, TextView textView1, TextView textView2, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
