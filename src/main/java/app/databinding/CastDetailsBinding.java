/*
 * Fills a cast member's page binding by letting mapBindings place the views listed in
 * sViewsWithIds into a fourteen-slot array and casting slots 1 to 13 into typed fields. Those
 * fields are a progress bar, the content layout, the photo, the name, role, detail, gender, view
 * count and biography texts, three social link buttons, and the filmography list. The public
 * constructor computes the array and hands it to the private one, which does the casts and then
 * tags the root with the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;

/** A cast member's page: the views that its observers fill. */
public class CastDetailsBinding extends ViewDataBinding {
    /**
     * Each put pairs a layout id with the slot its view lands in, and the slot must match the
     * index cast in the private constructor; for example cast_biography goes to slot 9, which
     * becomes descriptionText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.cast_photo, 3);
        sViewsWithIds.put(R.id.cast_name, 4);
        sViewsWithIds.put(R.id.cast_role, 5);
        sViewsWithIds.put(R.id.cast_detail, 6);
        sViewsWithIds.put(R.id.cast_gender, 7);
        sViewsWithIds.put(R.id.cast_views, 8);
        sViewsWithIds.put(R.id.cast_biography, 9);
        sViewsWithIds.put(R.id.twitter, 10);
        sViewsWithIds.put(R.id.instagram, 11);
        sViewsWithIds.put(R.id.link, 12);
        sViewsWithIds.put(R.id.filmography, 13);
    }

    public final ProgressBar progressBar;
    public final LinearLayout contentLayout;
    public final ImageView photoImage;
    public final TextView nameText;
    public final TextView roleText;
    public final TextView detailText;
    public final TextView genderText;
    public final TextView viewsText;
    public final TextView descriptionText;
    public final ImageView twitterButton;
    public final ImageView instagramButton;
    public final ImageView linkButton;
    public final RecyclerView filmographyList;

    public CastDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots cover indices 0 to 13, one past the highest id slot; slot 0 is never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private CastDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A slot whose id was not found stays null, and casting null succeeds, so the field is
        // simply null rather than a thrown exception.
        progressBar = (ProgressBar) bindings[1];
        contentLayout = (LinearLayout) bindings[2];
        photoImage = (ImageView) bindings[3];
        nameText = (TextView) bindings[4];
        roleText = (TextView) bindings[5];
        detailText = (TextView) bindings[6];
        genderText = (TextView) bindings[7];
        viewsText = (TextView) bindings[8];
        descriptionText = (TextView) bindings[9];
        twitterButton = (ImageView) bindings[10];
        instagramButton = (ImageView) bindings[11];
        linkButton = (ImageView) bindings[12];
        filmographyList = (RecyclerView) bindings[13];
        root.setTag(R.id.dataBinding, this);
    }
}
