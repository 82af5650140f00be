package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanbevel.R;

/** Binds the series page layout (serie_detail): the views its observers and listeners use. */
public class SerieDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final NestedScrollView scrollView;
    public final ImageView backdropImage;
    public final ImageView logoImage;
    public final ImageView iconImage;
    public final ImageView posterImage;
    public final ImageView closeIcon;
    public final View actionButton;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView ratingView;
    public final TextView descriptionView;
    public final TextView footerText;
    public final TextView hintView;
    public final RatingBar ratingBar;
    public final SmartMaterialSpinner genreSpinner;
    public final RecyclerView recyclerViewEpisodes;
    public final RecyclerView listView;
    public final RecyclerView plansRecycler;
    public final View emptyRelatedView;
    public final LinearLayout resumeLayout;
    public final TextView resumeTitle;
    public final View resumeButton;
    public final LinearLayout resumePlay;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemaining;
    public final LinearLayout sectionLayout;
    public final FrameLayout bannerContainer;
    public final View bannerView;
    public final View appodealBanner;
    public final com.appnext.banners.BannerView appnextBanner;
    public final FrameLayout overlayLayout;
    public final FrameLayout playerContainer;
    public final FrameLayout adContainer;
    public final FrameLayout mediaContainer;
    public final LinearLayout nativeAdContainer;
    public final View nativeAdView;
    public final View footerLayout;
    public final NativeAdLayout nativeAdLayout;
    public final LinearLayout adChoicesContainer;

    public SerieDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        appBarLayout = root.findViewById(R.id.appbar);
        toolbar = root.findViewById(R.id.toolbar);
        scrollView = root.findViewById(R.id.scroll_view);
        backdropImage = root.findViewById(R.id.image_movie_poster);
        logoImage = root.findViewById(R.id.logo_image_top);
        iconImage = root.findViewById(R.id.report);
        posterImage = root.findViewById(R.id.favoriteIcon);
        closeIcon = root.findViewById(R.id.shareIcon);
        actionButton = root.findViewById(R.id.PlayButtonIcon);
        subtitleView = root.findViewById(R.id.serie_name);
        dateView = root.findViewById(R.id.textMovieRelease);
        ratingView = root.findViewById(R.id.text_seasons);
        descriptionView = root.findViewById(R.id.mgenres);
        footerText = root.findViewById(R.id.view_movie_rating);
        hintView = root.findViewById(R.id.view_movie_views);
        ratingBar = root.findViewById(R.id.rating_bar);
        genreSpinner = root.findViewById(R.id.planets_spinner_sort);
        recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        listView = root.findViewById(R.id.recycler_view_cast);
        plansRecycler = root.findViewById(R.id.rv_mylike);
        emptyRelatedView = root.findViewById(R.id.relatedNotFound);
        resumeLayout = root.findViewById(R.id.resumeLinear);
        resumeTitle = root.findViewById(R.id.epResumeTitle);
        resumeButton = root.findViewById(R.id.resumePlay);
        resumePlay = root.findViewById(R.id.resumePlayProgress);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        timeRemaining = root.findViewById(R.id.timeRemaning);
        sectionLayout = root.findViewById(R.id.banner_container);
        bannerContainer = root.findViewById(R.id.adView);
        bannerView = root.findViewById(R.id.banner_view);
        appodealBanner = root.findViewById(R.id.appodealBannerView);
        appnextBanner = root.findViewById(R.id.bannerAppNext);
        overlayLayout = root.findViewById(R.id.unity_banner_view_container);
        playerContainer = root.findViewById(R.id.ironsource_banner_view_container);
        adContainer = root.findViewById(R.id.vungle_banner_container);
        mediaContainer = root.findViewById(R.id.maxAdView);
        nativeAdContainer = root.findViewById(R.id.nativeAdLayout2);
        nativeAdView = root.findViewById(R.id.fl_adplaceholder);
        footerLayout = root.findViewById(R.id.native_ad_frame);
        nativeAdLayout = root.findViewById(R.id.nativeAdLayout);
        adChoicesContainer = root.findViewById(R.id.ad_choices_container);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
