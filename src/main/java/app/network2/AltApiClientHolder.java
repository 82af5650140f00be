/*
 * Builds, once when the class is first used, a shared OkHttp client whose one interceptor is the
 * ALT instance of ApiInterceptorAlt. It also builds a shared Retrofit with the app's base URL,
 * RxJava 3 call adapting and Gson conversion. An exception from the base URL lookup surfaces as an
 * initializer error on first use.
 */
package app.network2;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import app.ads2.AppUtils;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class AltApiClientHolder {
    public static final OkHttpClient client;

    public static final Retrofit retrofit;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(ApiInterceptorAlt.ALT);
        client = new OkHttpClient(clientBuilder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(AppUtils.getBaseUrl());
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofit = retrofitBuilder.build();
    }
}
