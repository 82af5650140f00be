/*
 * Holds the views of a card_item layout: inflate builds the view tree, looks each view up by id
 * and wraps them in an anonymous subclass, since the class itself is abstract. Views passed to the
 * constructor go into final fields, while episodeNumber is filled in afterwards and can be
 * reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBaseBinding extends ViewDataBinding {

    public static final int viewIdIndex;
    static {
        viewIdIndex = 0;
    }

    public CardItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addToMyListIcon
        , RelativeLayout addtomylistBtn
        , ImageView cardThumbnailImage
        , TextView cardViewRemaining
        , TextView episodeTitle
        , TextView cardviewDetail
        , LinearLayout linearLayout
        , ProgressBar progressBar
        , TextView shimmerMovietitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addtomylistBtn = addtomylistBtn;
        this.cardThumbnailImage = cardThumbnailImage;
        this.cardViewRemaining = cardViewRemaining;
        this.episodeTitle = episodeTitle;
        this.cardviewDetail = cardviewDetail;
        this.progressBar = progressBar;
        this.shimmerMovietitle = shimmerMovietitle;
    }
    public final RelativeLayout addtomylistBtn;
    public final ImageView cardThumbnailImage;
    public final TextView cardViewRemaining;
    public final TextView episodeTitle;
    public final TextView cardviewDetail;
    public final ProgressBar progressBar;
    public final TextView shimmerMovietitle;

    /** The episode number beside the title; card_item's episode_number view. */
    public TextView episodeNumber;

    /** Inflates card_item and binds its views. */
    public static CardItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the root take its layout params
        // from parent without being added to it; the step below adds it only when attachToParent
        // is true.
        View root = inflater.inflate(com.lanbevel.R.layout.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The empty braces create the subclass that this abstract class needs. Each findViewById
        // result takes its parameter's type through the generic return, so a view of another class
        // throws ClassCastException and a missing id passes null.
        CardItemBaseBinding binding = new CardItemBaseBinding(null, root, 0,
                null,
                root.findViewById(com.lanbevel.R.id.addtomylist_btn),
                root.findViewById(com.lanbevel.R.id.card_thumbnail_image),
                root.findViewById(com.lanbevel.R.id.card_view_remaining),
                root.findViewById(com.lanbevel.R.id.episode_title),
                root.findViewById(com.lanbevel.R.id.cardview_detail),
                null,
                root.findViewById(com.lanbevel.R.id.progress_bar),
                root.findViewById(com.lanbevel.R.id.shimmer_movietitle)) {
        };
        // Set after construction because the constructor has no parameter for it; findViewById
        // leaves it null if the layout lacks the id.
        binding.episodeNumber = root.findViewById(com.lanbevel.R.id.episode_number);
        return binding;
    }
}
