package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a card item's views. A subclass passes them in this parameter order.
 */
public abstract class CardItemBaseBinding extends ViewDataBinding {

    /**
     * A subclass that declares its own static viewIdIndex hides this int. Inside that subclass the
     * name refers to the subclass's field.
     */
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
        // Views are stored as given, null included, with no check.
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
}
