/*
 * Binds one filmography entry: mapBindings fills a four-slot array from sViewsWithIds, and slots 1
 * to 3 go to the ControlBaseBinding constructor as the poster image, title text and item layout.
 * The root is then tagged with the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lanbevel.R;

/** A title of a cast member's filmography. */
public class FilmographyItemBinding extends ControlBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filmography_poster, 1);
        sViewsWithIds.put(R.id.filmography_title, 2);
        sViewsWithIds.put(R.id.filmography_item, 3);
    }

    public FilmographyItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FilmographyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not passed on; each cast must match the real type of the view behind its id,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3]);
        root.setTag(R.id.dataBinding, this);
    }
}
