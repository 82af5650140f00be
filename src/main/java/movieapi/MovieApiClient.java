/*
 * One shared OkHttp client, built when the class loads, that runs ApiInterceptor.BEARER on every
 * request it sends.
 */
package movieapi;

import app.network2.ApiInterceptor;
import okhttp3.OkHttpClient;

/** The client whose requests carry the authorization header of ApiInterceptor.BEARER. */
public class MovieApiClient {
    public static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ApiInterceptor.BEARER).build();
}
