/*
 * Looks up every view of the stream details screen by id once, when the binding is built: the
 * loading bar, poster, title, genre, view count and overview, the action icons, the related list
 * with its empty text, and a container for each ad network's banner. Fields whose id the inflated
 * layout lacks are left null, so callers must check a banner field before using it. Then the root
 * is tagged so the binding can be read back from the view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.lanbevel.R;
import com.startapp.sdk.ads.banner.Banner;

/** The binding of a live stream's details screen. */
public class StreamingDetailBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final LinearLayout itemDetailContainer;
    /**
     * Bound to the backbutton id; field names here do not always follow the ids, as textOverview
     * reads text_overview_label.
     */
    public final ImageView actionButton;
    public final ImageView imageMoviePoster;
    public final TextView featuredBadge;
    public final TextView textMovieTitle;
    public final TextView textGenre;
    public final TextView viewMovieViews;
    public final TextView textOverview;
    public final ImageView playButton;
    public final ImageView favoriteButton;
    public final ImageView reportButton;
    public final ImageView shareIcon;
    public final RecyclerView relatedRecyclerView;
    public final TextView relatedNotFound;
    /**
     * The banner fields below each hold one ad SDK's view or container; the typed ones are cast on
     * assignment, so a view of another type under those ids throws ClassCastException.
     */
    public final FrameLayout bannerContainer;
    public final LinearLayout facebookBannerContainer;
    public final BannerView appodealBannerView;
    public final Banner startAppBanner;
    public final RelativeLayout unityBannerViewContainer;
    public final FrameLayout ironSourceBannerContainer;
    /**
     * Fully qualified because the imported BannerView name already refers to the other SDK's
     * class.
     */
    public final com.appnext.banners.BannerView appnextBanner;
    public final FrameLayout vungleBannerContainer;
    public final FrameLayout maxAdViewContainer;

    public StreamingDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Lookups run on the root view, so only views in its subtree are found.
        progressBar = root.findViewById(R.id.progress_bar);
        itemDetailContainer = root.findViewById(R.id.item_detail_container);
        actionButton = root.findViewById(R.id.backbutton);
        imageMoviePoster = root.findViewById(R.id.image_movie_poster);
        featuredBadge = root.findViewById(R.id.featured_badge);
        textMovieTitle = root.findViewById(R.id.text_movie_title);
        textGenre = root.findViewById(R.id.mgenres);
        viewMovieViews = root.findViewById(R.id.view_movie_views);
        textOverview = root.findViewById(R.id.text_overview_label);
        playButton = root.findViewById(R.id.PlayButtonIcon);
        favoriteButton = root.findViewById(R.id.favoriteIcon);
        reportButton = root.findViewById(R.id.report);
        shareIcon = root.findViewById(R.id.shareIcon);
        relatedRecyclerView = root.findViewById(R.id.rv_mylike);
        relatedNotFound = root.findViewById(R.id.related_not_found);
        bannerContainer = root.findViewById(R.id.banner_container);
        facebookBannerContainer = root.findViewById(R.id.ad_view_container);
        appodealBannerView = root.findViewById(R.id.appodealBannerView);
        startAppBanner = root.findViewById(R.id.startAppBanner);
        unityBannerViewContainer = root.findViewById(R.id.unity_banner_view_container);
        ironSourceBannerContainer = root.findViewById(R.id.bannerContainerIron);
        appnextBanner = root.findViewById(R.id.bannerAppNext);
        vungleBannerContainer = root.findViewById(R.id.VungleBannerContainerIron);
        maxAdViewContainer = root.findViewById(R.id.maxAdView);
        root.setTag(R.id.dataBinding, this);
    }
}
