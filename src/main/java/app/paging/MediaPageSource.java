package app.paging;

import api.MediaService;
import api.ServiceFactory;

import com.lanbevel.data.local.entity.Media;

import dr.b_2;
import dr.d_2;
import dr.y_2;

import k1.g_2;

import model.MediaPage;

import org.jetbrains.annotations.NotNull;

import pagination.PageKeyCalculator;
import pagination.PageLoader;

import network.ApiProvider;

/**
 * Media pages keyed by page number, starting at 1. Every load fetches the page for its key from
 * MediaService.
 */
public class MediaPageSource extends g_2<Integer, Media> {

    public final ApiProvider api;
    public final String key;

    public MediaPageSource(String key, ApiProvider api) {
        this.api = api;
        this.key = key;
    }

    // Loads the page that follows the requested key
    @Override
    public void j(g_2.f_2<Integer> params, g_2.a_2<Integer, Media> callback) {
        d_2<MediaPage> apiRequest = new d_2<MediaPage>() {
            @Override
            public void b(@NotNull b_2<MediaPage> call, @NotNull y_2<MediaPage> response) {
                // If this check fails, the callback is never called for this load.
                if (response.a()) {
                    // The requested key and items are passed on; PageLoader works out the next
                    // key.
                    PageLoader.deliverNextPage(params.a, 1, callback, response.b.getItems());
                }
            }

            // Failures are ignored
            @Override
            public void a(@NotNull b_2<MediaPage> call, @NotNull Throwable t) {

            }
        };
        // The request carries the API token from the current settings and the requested page
        // number.
        ServiceFactory.create(MediaService.class).getMedia(key, api.getSettings().apiToken, params.a).t(apiRequest);
    }

    // Loads the requested page and hands back the previous key, if there is one
    @Override
    public void k(g_2.f_2<Integer> params, g_2.a_2<Integer, Media> callback) {
        d_2<MediaPage> apiRequest = new d_2<MediaPage>() {
            @Override
            public void b(@NotNull b_2<MediaPage> call, @NotNull y_2<MediaPage> response) {
                if (response.a()) {
                    // Key 1 gets a null previous key. Higher keys get PageKeyCalculator.minus(key,
                    // 1).
                    final Integer prevKey = (params.a > 1) ? PageKeyCalculator.minus(params.a, 1) : null;
                    callback.a(response.b.getItems(), prevKey);
                }
            }

            // Failures are ignored
            @Override
            public void a(@NotNull b_2<MediaPage> call, @NotNull Throwable t) {

            }
        };
        ServiceFactory.create(MediaService.class).getMedia(key, api.getSettings().apiToken, params.a).t(apiRequest);
    }

    // Loads the first page; the next key is 2
    @Override
    public void l(g_2.e_2<Integer> params, g_2.c_2<Integer, Media> callback) {
        d_2<MediaPage> apiRequest = new d_2<MediaPage>() {
            @Override
            public void b(@NotNull b_2<MediaPage> call, @NotNull y_2<MediaPage> response) {
                if (response.a()) {
                    // The null previous key marks that nothing comes before the first page.
                    callback.a(response.b.getItems(), null, 2);
                }
            }

            // Failures are ignored
            @Override
            public void a(@NotNull b_2<MediaPage> call, @NotNull Throwable t) {

            }
        };
        // Always asks for page 1, whatever params holds.
        ServiceFactory.create(MediaService.class).getMedia(key, api.getSettings().apiToken, 1).t(apiRequest);
    }
}
