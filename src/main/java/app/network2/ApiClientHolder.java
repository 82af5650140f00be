/*
 * Builds, once when the class is first used, a shared OkHttp client whose one interceptor is the
 * DEFAULT instance of ApiInterceptor, which only adds a JSON Accept header. It also builds a
 * shared Retrofit with the app's base URL, RxJava 3 call adapting and Gson conversion. An
 * exception from the base URL lookup surfaces as an initializer error.
 */
package app.network2;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import app.ads2.AppUtils;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClientHolder {
    public static final OkHttpClient client;

    public static final Retrofit retrofit;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(ApiInterceptor.DEFAULT);
        client = new OkHttpClient(clientBuilder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(AppUtils.getBaseUrl());
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofit = retrofitBuilder.build();
    }
}
