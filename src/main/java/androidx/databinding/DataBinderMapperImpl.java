/*
 * Maps layout resource IDs to binding classes, and maps layout root tags back to layout IDs.
 * getDataBinder switches on the ID and builds a new binding over the given component and view on
 * each call. getLayoutId strips a tag's "layout/" prefix and "_0" suffix, then looks up the
 * remaining name by reflection as a static field of R.layout. Both methods answer with a sentinel
 * for anything they do not know, null or 0, so callers must check the result.
 */
package androidx.databinding;

import android.view.View;

import com.lanbevel.R;

import app.databinding.AccountProfileBinding;
import app.databinding.BrowseBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.CastDetailsBinding;
import app.databinding.CodeDialogBinding;
import app.databinding.CodeDialogBinding2;
import app.databinding.DownloadDialogBinding;
import app.databinding.Entry;
import app.databinding.EpisodeItemBinding;
import app.databinding.EpisodeItemBinding2;
import app.databinding.FilmographyItemBinding;
import app.databinding.FilterBinding;
import app.databinding.GridItemBinding3;
import app.databinding.HomeScreenBindingImpl;
import app.databinding.ItemMovieBindingImpl;
import app.databinding.ListItemCastBinding;
import app.databinding.ItemPlanBinding;
import app.databinding.MovieCardItemBinding;
import app.databinding.MovieDetailBinding;
import app.databinding.MovieGridItemBinding;
import app.databinding.MovieItemBinding;
import app.databinding.MovieItemBinding2;
import app.databinding.MyListBinding;
import app.databinding.PaymentCardBinding;
import app.databinding.PlayerCloseBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.RelatedItemBinding;
import app.databinding.RecyclerLayoutBindingImpl;
import app.databinding.RowItemChoosedBinding;
import app.databinding.QueueItemBinding;
import app.databinding.SettingsBinding;
import app.databinding.SplashBinding;
import app.databinding.TabbedMainBinding;
import app.databinding.UpcomingScreenBinding;
import app.databinding.WebViewBinding;

/**
 * The app's layout-to-binding table, which the data-binding compiler would generate: DataBindingUtil
 * and ViewDataBinding.inflateInternal create a layout's binding through it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** Commented-out entries are bindings that do not compile yet; enable them once they do. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each call constructs a fresh binding and nothing is cached, so two calls for one view
        // give two separate objects. Case labels must be constant expressions, so this switch only
        // compiles against an R class whose layout fields are final, and a duplicated layout ID
        // would not compile either.
        switch (layoutId) {
            case R.layout.account_profile: return new AccountProfileBinding(component, view);
            case R.layout.bottom_sheet: return new BottomSheetBinding(component, view);
            case R.layout.cast_details: return new CastDetailsBinding(component, view);
            case R.layout.code_dialog: return new CodeDialogBinding(component, view);
            case R.layout.code_dialog2: return new CodeDialogBinding2(component, view);
            case R.layout.download_dialog: return new DownloadDialogBinding(component, view);
            // Some bindings are named by their full package instead of being imported, but they
            // come from the same app.databinding package as the imported ones.
            case R.layout.download_list: return new app.databinding.DownloadListBindingImpl(component, view);
            case R.layout.episode_item: return new EpisodeItemBinding(component, view);
            case R.layout.episode_item2: return new EpisodeItemBinding2(component, view);
            case R.layout.episode_details: return new app.databinding.EpisodeDetailsBinding(component, view);
            case R.layout.file_manager: return new app.databinding.FileManagerBinding2(component, view);
            // The binding class is chosen per ID, not from the layout's name. For example,
            // fragment_favourite_movies gives MyListBinding and item_network gives
            // PaymentCardBinding, so a new layout needs its own case with its exact class.
            case R.layout.fragment_favourite_movies: return new MyListBinding(component, view);
            case R.layout.grid_item: return new app.databinding.GridItemBinding(component, view);
            case R.layout.grid_item3: return new GridItemBinding3(component, view);
            case R.layout.upcoming_titles_overview: return new app.databinding.UpcomingTitlesOverviewBinding(component, view);
            case R.layout.home_screen: return new HomeScreenBindingImpl(component, view);
            case R.layout.item_filmographie: return new FilmographyItemBinding(component, view);
            case R.layout.item_movie: return new ItemMovieBindingImpl(component, view);
            case R.layout.row_item_choosed: return new RowItemChoosedBinding(component, view);
            case R.layout.browse_fragment: return new BrowseBinding(component, view);
            // fragment_search yields the binding class named Entry, used as it stands.
            case R.layout.fragment_search: return new Entry(component, view);
            case R.layout.layout_networks: return new RecyclerLayoutBindingImpl(component, view);
            case R.layout.item_plans: return new ItemPlanBinding(component, view);
            case R.layout.item_network: return new PaymentCardBinding(component, view);
            case R.layout.item_relateds: return new RelatedItemBinding(component, view);
            case R.layout.list_item_cast: return new ListItemCastBinding(component, view);
            case R.layout.media_player: return new app.databinding.MediaPlayerBinding(component, view);
            case R.layout.layout_genres: return new FilterBinding(component, view);
            case R.layout.movie_card: return new app.databinding.MovieCardBinding(component, view);
            case R.layout.movie_card2: return new app.databinding.MovieCardBinding2(component, view);
            case R.layout.movie_card_item: return new MovieCardItemBinding(component, view);
            case R.layout.movie_detail: return new MovieDetailBinding(component, view);
            case R.layout.serie_detail: return new app.databinding.SerieDetailBinding(component, view);
            case R.layout.movie_grid_item: return new MovieGridItemBinding(component, view);
            case R.layout.movie_item: return new MovieItemBinding(component, view);
            case R.layout.movie_item2: return new MovieItemBinding2(component, view);
            case R.layout.movie_rating_item: return new app.databinding.MovieRatingItemBinding(component, view);
            case R.layout.next_video: return new app.databinding.NextVideoBinding(component, view);
            case R.layout.player_close: return new PlayerCloseBinding(component, view);
            case R.layout.profile_edit: return new ProfileEditBinding(component, view);
            case R.layout.progress: return new app.databinding.ProgressBinding(component, view);
            case R.layout.queue_item: return new QueueItemBinding(component, view);
            case R.layout.scroll_list: return new app.databinding.ScrollListBinding(component, view);
            case R.layout.settings: return new SettingsBinding(component, view);
            case R.layout.splash: return new SplashBinding(component, view);
            case R.layout.tabbed_main: return new TabbedMainBinding(component, view);
            case R.layout.upcoming_screen: return new UpcomingScreenBinding(component, view);
            case R.layout.web_view: return new WebViewBinding(component, view);
            case R.layout.activity_streaming_detail: return new app.databinding.StreamingDetailBinding(component, view);
            case R.layout.activity_anime_detail: return new app.databinding.AnimeDetailBinding(component, view);
            case R.layout.item_anime_episode: return new app.databinding.AnimeEpisodeItemBinding(component, view);
            case R.layout.fragment_streaming: return new app.databinding.FragmentStreamingBinding(component, view);
            case R.layout.item_show_streaming: return new app.databinding.ItemShowStreamingBinding(component, view);
            case R.layout.item_streaming_twolines: return new app.databinding.ItemStreamingTwoLinesBinding(component, view);
            case R.layout.item_download: return new app.databinding.ItemDownloadBinding(component, view);
            // item_pinned maps to GridItemBinding2Impl, while grid_item and grid_item3 map to
            // other grid bindings, so each grid layout gets a distinct class.
            case R.layout.item_pinned: return new app.databinding.GridItemBinding2Impl(component, view);
            // Any unmapped ID, 0 included, returns null instead of throwing, so callers must
            // handle a missing binding.
            default: return null;
        }
    }

    /** Resolves a root tag "layout/NAME_0" to R.layout.NAME. */
    @Override
    public int getLayoutId(String tag) {
        // Rejects null and any tag not shaped as layout/NAME_0 by returning 0. For example,
        // "layout/settings_1" and "layout-land/settings_0" both give 0.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // The name is resolved at run time by reflection, so any R.layout field is found without a
        // case list like the one above.
        try {
            // substring(7, length - 2) drops the seven characters of "layout/" and the two of
            // "_0", so "layout/home_screen_0" becomes "home_screen". getInt(null) then reads that
            // static field as the layout ID.
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            // A missing field, or any other reflective failure, also ends in 0, the same answer as
            // a malformed tag.
            return 0;
        }
    }
}
