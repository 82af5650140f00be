/*
 * Builds one shared OkHttpClient with ApiInterceptor.ALT and one Retrofit instance, once, in a
 * static initializer. Retrofit gets the base URL from AppUtils.getBaseUrl(), the RxJava3 call
 * adapter and the Gson converter. If the base URL is rejected, the class fails to initialize. Two
 * helpers return Base64-decoded fixed strings.
 */
package app.player.ads;

import android.util.Base64;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.nio.charset.StandardCharsets;

import app.network2.ApiInterceptor;

import okhttp3.OkHttpClient;

import app.ads2.AppUtils;

public class ApiClients {
    public static final OkHttpClient okHttpClient;
    public static final Retrofit retrofit;

    static {
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(ApiInterceptor.ALT);
        okHttpClient = clientBuilder.build();
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(AppUtils.getBaseUrl());
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofit = retrofitBuilder.build();
    }

    /**
     * Base64 flag 0 is the default mode; the decoded bytes become a String in the platform default
     * charset.
     */
    public static String decodeValue() {
        final byte[] decode = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0);
        return new String(decode);
    }

    public static String decodeTag() {
        final byte[] decode = Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0);
        return new String(decode);
    }
}
