/*
 * Caches one Retrofit instance and creates services from it. It builds a new instance whenever
 * AppUtils.getBaseUrl() no longer matches the cached base URL's text.
 */
package api;

import app.ads2.AppUtils;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the backend's call-based services. */
public final class ServiceFactory {
    private static Retrofit retrofit;

    public static synchronized <T> T create(Class<T> service) {
        // The method is synchronized so concurrent callers see a single rebuild. Services created
        // earlier keep the old instance's base URL.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(AppUtils.getBaseUrl())) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppUtils.getBaseUrl())
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
