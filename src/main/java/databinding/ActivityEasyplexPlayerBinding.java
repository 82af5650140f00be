/*
 * Holds a reference to each view of the player layout, so the player screen reaches every view by
 * field instead of looking it up. A subclass passes the views into the protected constructor. The
 * constructor hands component, root and localFieldCount to ViewDataBinding and stores each view in
 * its field. The class only stores views; reading, filling, showing or hiding them is left to the
 * code that uses the fields.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.lanbevel.ui.player.views.EasyPlexPlayerView;
import com.lanbevel.util.GridItemImageView;

import androidx.databinding.ViewDataBinding;

/** The player screen's binding (layout media_player): its views by name. */
public abstract class ActivityEasyplexPlayerBinding extends ViewDataBinding {
    /**
     * Every field is final and set once in the constructor, so a binding always refers to the same
     * view objects; showing different views means building another binding.
     */
    public final Button backIsPremuim;
    public final FrameLayout bottomSheet;
    /**
     * The ten close fields that follow are ImageViews rather than Buttons, and the screen attaches
     * any click handling to each one separately.
     */
    public final ImageView closeEpisodesButton;
    public final ImageView closeErrorMedia;
    public final ImageView closeMediaEnded;
    public final ImageView closeMoviesList;
    public final ImageView closePremuim;
    public final ImageView closeQualities;
    public final ImageView closeSeriesList;
    public final ImageView closeStatus;
    public final ImageView closeStreaming;
    public final ImageView closeSubstitle;
    /**
     * Listed among the close controls, but the only field typed CoordinatorLayout.
     */
    public final CoordinatorLayout rootLayout;
    public final TextView cuepointIndictor;
    public final TextView seasonsText;
    public final TextView currentStreamingGenre;
    /**
     * A RelativeLayout rather than a Button, like movieListBtn and serieListBtn, so clicks are
     * handled on the layout as a whole.
     */
    public final RelativeLayout optionsButton;
    /**
     * nextEpisodePanel through optionsPanel, together with frameSubstitles and upNextLayout, are
     * plain FrameLayouts. This class never changes their visibility.
     */
    public final FrameLayout nextEpisodePanel;
    public final FrameLayout genresPanel;
    public final FrameLayout episodesPanel;
    public final FrameLayout relatedPanel;
    public final FrameLayout seasonsPanel;
    public final FrameLayout optionsPanel;
    public final FrameLayout frameSubstitles;
    public final FrameLayout upNextLayout;
    public final RelativeLayout genreStreamRelative;
    /**
     * Typed GridItemImageView, the same type as wifiCheckButton, rather than a plain ImageView.
     */
    public final GridItemImageView upNextPoster;
    public final ImageView infoTrailer;
    public final LinearLayout leftInfo;
    public final TextView upNextGenre;
    public final ImageView mediaErrorCover;
    public final ImageView mediaErrorReload;
    public final LinearLayout mediaGenres;
    public final ImageView movieImage;
    public final RelativeLayout movieListBtn;
    /**
     * One of four SmartMaterialSpinner fields, with seasonsSpinner, relatedSpinner and
     * spinnerMediaStreaming. Their items and selection listeners are set up by the screen, not
     * here.
     */
    public final SmartMaterialSpinner genresSpinner;
    public final TextView movietitle;
    public final ImageView upNextBackdrop;
    public final FrameLayout upNextOverlay;
    public final LinearLayout noResults;
    public final LinearLayout noResultsSeries;
    public final SmartMaterialSpinner seasonsSpinner;
    public final ProgressBar upNextProgress;
    /**
     * One of three NestedScrollView fields, with scrollView and substitleScroll.
     */
    public final NestedScrollView qualitiesScroll;
    /**
     * The rating appears in two views, this bar and upNextRatingText, and nothing in this class
     * keeps them in step.
     */
    public final AppCompatRatingBar upNextRating;
    /**
     * The first of five RecyclerView fields. Each shows nothing until the screen gives it a layout
     * manager and an adapter.
     */
    public final RecyclerView episodesRecyclerView;
    public final RecyclerView recyclerViewStreaming;
    /**
     * A Button placed among the lists; like the other buttons, it gets no click handler here.
     */
    public final Button restartApp;
    public final RecyclerView rvFeatured;
    public final RecyclerView serversRecyclerView;
    public final RecyclerView rvSeriesFeatured;
    public final RecyclerView rvSubstitles;
    public final NestedScrollView scrollView;
    public final RelativeLayout serieListBtn;
    public final SmartMaterialSpinner relatedSpinner;
    public final SmartMaterialSpinner spinnerMediaStreaming;
    public final NestedScrollView substitleScroll;
    public final TextView upNextOverview;
    /**
     * The up-next overview, title, timer and subtitle are independent TextViews, and this class
     * fills none of them.
     */
    public final TextView upNextTitle;
    public final TextView upNextTimerText;
    public final TextView upNextSubtitle;
    /**
     * One of three bound texts, with leadingBoundText and trailingBoundText; this class sets none
     * of them.
     */
    public final TextView middleBoundText;
    /**
     * Five ConstraintLayout guidelines. These are invisible anchors holding positions that other
     * views are constrained to, so moving a control means changing a guideline's begin, end or
     * percent.
     */
    public final Guideline tubiTvControllerGuidelineBottom;
    public final Guideline tubiTvControllerGuidelineLeft;
    public final Guideline tubiTvControllerGuidelineRight;
    public final Guideline tubiTvControllerGuidelineSeekLeft;
    public final Guideline tubiTvControllerGuidelineSeekRight;
    /**
     * The only field of the player view type; the binding exposes it but never configures it.
     */
    public final EasyPlexPlayerView playerView;
    /**
     * viewMediaError, viewMediaIsPremuim and detailsPanel are FrameLayouts alongside the panels
     * above, and their visibility is left to the screen.
     */
    public final FrameLayout viewMediaError;
    public final Button viewMediaErrorPlayEmbed;
    public final FrameLayout viewMediaIsPremuim;
    public final TextView upNextRatingText;
    public final TextView leadingBoundText;
    public final TextView trailingBoundText;
    public final Button viewStartWatching;
    public final FrameLayout detailsPanel;
    public final TextView viewTextGenreNameSelected;
    public final TextView viewTextMovieListGenreName;
    public final TextView viewTextSerieGenreNameSelected;
    public final TextView viewTextSerieListGenreName;
    /**
     * Two separate WebViews, each keeping its own settings, history and loaded page.
     */
    public final WebView vpaidWebview;
    public final WebView webviewPlayer;
    public final GridItemImageView wifiCheckButton;
    public final CardView wifiCheckLayout;

    /**
     * The parameters do not follow the field order: rvSubstitles comes before rvSeriesFeatured and
     * serversRecyclerView here, while the fields list serversRecyclerView first. All four are
     * RecyclerViews, so a caller that passes them in field order still compiles but binds the
     * wrong lists.
     */
    protected ActivityEasyplexPlayerBinding(Object component, View root, int localFieldCount,
            Button backIsPremuim,
            FrameLayout bottomSheet,
            ImageView closeEpisodesButton,
            ImageView closeErrorMedia,
            ImageView closeMediaEnded,
            ImageView closeMoviesList,
            ImageView closePremuim,
            ImageView closeQualities,
            ImageView closeSeriesList,
            ImageView closeStatus,
            ImageView closeStreaming,
            ImageView closeSubstitle,
            CoordinatorLayout rootLayout,
            TextView cuepointIndictor,
            TextView seasonsText,
            TextView currentStreamingGenre,
            RelativeLayout optionsButton,
            FrameLayout nextEpisodePanel,
            FrameLayout genresPanel,
            FrameLayout episodesPanel,
            FrameLayout relatedPanel,
            FrameLayout seasonsPanel,
            FrameLayout optionsPanel,
            FrameLayout frameSubstitles,
            FrameLayout upNextLayout,
            RelativeLayout genreStreamRelative,
            GridItemImageView upNextPoster,
            ImageView infoTrailer,
            LinearLayout leftInfo,
            TextView upNextGenre,
            ImageView mediaErrorCover,
            ImageView mediaErrorReload,
            LinearLayout mediaGenres,
            ImageView movieImage,
            RelativeLayout movieListBtn,
            SmartMaterialSpinner genresSpinner,
            TextView movietitle,
            ImageView upNextBackdrop,
            FrameLayout upNextOverlay,
            LinearLayout noResults,
            LinearLayout noResultsSeries,
            SmartMaterialSpinner seasonsSpinner,
            ProgressBar upNextProgress,
            NestedScrollView qualitiesScroll,
            AppCompatRatingBar upNextRating,
            RecyclerView episodesRecyclerView,
            RecyclerView recyclerViewStreaming,
            Button restartApp,
            RecyclerView rvFeatured,
            RecyclerView rvSubstitles,
            RecyclerView rvSeriesFeatured,
            RecyclerView serversRecyclerView,
            NestedScrollView scrollView,
            RelativeLayout serieListBtn,
            SmartMaterialSpinner relatedSpinner,
            SmartMaterialSpinner spinnerMediaStreaming,
            NestedScrollView substitleScroll,
            TextView upNextOverview,
            TextView upNextTitle,
            TextView upNextTimerText,
            TextView upNextSubtitle,
            TextView middleBoundText,
            Guideline tubiTvControllerGuidelineBottom,
            Guideline tubiTvControllerGuidelineLeft,
            Guideline tubiTvControllerGuidelineRight,
            Guideline tubiTvControllerGuidelineSeekLeft,
            Guideline tubiTvControllerGuidelineSeekRight,
            EasyPlexPlayerView playerView,
            FrameLayout viewMediaError,
            Button viewMediaErrorPlayEmbed,
            FrameLayout viewMediaIsPremuim,
            TextView upNextRatingText,
            TextView leadingBoundText,
            TextView trailingBoundText,
            Button viewStartWatching,
            FrameLayout detailsPanel,
            TextView viewTextGenreNameSelected,
            TextView viewTextMovieListGenreName,
            TextView viewTextSerieGenreNameSelected,
            TextView viewTextSerieListGenreName,
            WebView vpaidWebview,
            WebView webviewPlayer,
            GridItemImageView wifiCheckButton,
            CardView wifiCheckLayout) {
        // ViewDataBinding keeps the root view and uses localFieldCount to size its array of
        // listeners for observed fields.
        super(component, root, localFieldCount);
        // The assignments go by name, so the differing parameter order has no effect inside this
        // constructor.
        this.backIsPremuim = backIsPremuim;
        this.bottomSheet = bottomSheet;
        this.closeEpisodesButton = closeEpisodesButton;
        this.closeErrorMedia = closeErrorMedia;
        this.closeMediaEnded = closeMediaEnded;
        this.closeMoviesList = closeMoviesList;
        this.closePremuim = closePremuim;
        this.closeQualities = closeQualities;
        this.closeSeriesList = closeSeriesList;
        this.closeStatus = closeStatus;
        this.closeStreaming = closeStreaming;
        this.closeSubstitle = closeSubstitle;
        this.rootLayout = rootLayout;
        this.cuepointIndictor = cuepointIndictor;
        this.seasonsText = seasonsText;
        this.currentStreamingGenre = currentStreamingGenre;
        this.optionsButton = optionsButton;
        this.nextEpisodePanel = nextEpisodePanel;
        this.genresPanel = genresPanel;
        this.episodesPanel = episodesPanel;
        this.relatedPanel = relatedPanel;
        this.seasonsPanel = seasonsPanel;
        this.optionsPanel = optionsPanel;
        this.frameSubstitles = frameSubstitles;
        this.upNextLayout = upNextLayout;
        this.genreStreamRelative = genreStreamRelative;
        this.upNextPoster = upNextPoster;
        this.infoTrailer = infoTrailer;
        this.leftInfo = leftInfo;
        this.upNextGenre = upNextGenre;
        this.mediaErrorCover = mediaErrorCover;
        this.mediaErrorReload = mediaErrorReload;
        this.mediaGenres = mediaGenres;
        this.movieImage = movieImage;
        this.movieListBtn = movieListBtn;
        this.genresSpinner = genresSpinner;
        this.movietitle = movietitle;
        this.upNextBackdrop = upNextBackdrop;
        this.upNextOverlay = upNextOverlay;
        this.noResults = noResults;
        this.noResultsSeries = noResultsSeries;
        this.seasonsSpinner = seasonsSpinner;
        this.upNextProgress = upNextProgress;
        this.qualitiesScroll = qualitiesScroll;
        this.upNextRating = upNextRating;
        this.episodesRecyclerView = episodesRecyclerView;
        this.recyclerViewStreaming = recyclerViewStreaming;
        this.restartApp = restartApp;
        this.rvFeatured = rvFeatured;
        this.serversRecyclerView = serversRecyclerView;
        this.rvSeriesFeatured = rvSeriesFeatured;
        this.rvSubstitles = rvSubstitles;
        this.scrollView = scrollView;
        this.serieListBtn = serieListBtn;
        this.relatedSpinner = relatedSpinner;
        this.spinnerMediaStreaming = spinnerMediaStreaming;
        this.substitleScroll = substitleScroll;
        this.upNextOverview = upNextOverview;
        this.upNextTitle = upNextTitle;
        this.upNextTimerText = upNextTimerText;
        this.upNextSubtitle = upNextSubtitle;
        this.middleBoundText = middleBoundText;
        this.tubiTvControllerGuidelineBottom = tubiTvControllerGuidelineBottom;
        this.tubiTvControllerGuidelineLeft = tubiTvControllerGuidelineLeft;
        this.tubiTvControllerGuidelineRight = tubiTvControllerGuidelineRight;
        this.tubiTvControllerGuidelineSeekLeft = tubiTvControllerGuidelineSeekLeft;
        this.tubiTvControllerGuidelineSeekRight = tubiTvControllerGuidelineSeekRight;
        this.playerView = playerView;
        this.viewMediaError = viewMediaError;
        this.viewMediaErrorPlayEmbed = viewMediaErrorPlayEmbed;
        this.viewMediaIsPremuim = viewMediaIsPremuim;
        this.upNextRatingText = upNextRatingText;
        this.leadingBoundText = leadingBoundText;
        this.trailingBoundText = trailingBoundText;
        this.viewStartWatching = viewStartWatching;
        this.detailsPanel = detailsPanel;
        this.viewTextGenreNameSelected = viewTextGenreNameSelected;
        this.viewTextMovieListGenreName = viewTextMovieListGenreName;
        this.viewTextSerieGenreNameSelected = viewTextSerieGenreNameSelected;
        this.viewTextSerieListGenreName = viewTextSerieListGenreName;
        this.vpaidWebview = vpaidWebview;
        this.webviewPlayer = webviewPlayer;
        this.wifiCheckButton = wifiCheckButton;
        this.wifiCheckLayout = wifiCheckLayout;
    }
}
