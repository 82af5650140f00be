package app.network2;

import adapters.CallAdapterProvider;

import app.ads2.AppUtils;

import converters.ConverterProvider;

import http.HttpClient;

import interceptors.ClientInterceptor;

import rest.RestClient;

/**
 * Same base URL, call adapter and converter setup as ApiClientHolder. Only the interceptor
 * differs. Also built once on first class use.
 */
public class AltApiClientHolder {
    public static final HttpClient client;

    public static final RestClient retrofit;

    static {
        HttpClient.Builder clientBuilder = new HttpClient.Builder();
        clientBuilder.addInterceptor(ClientInterceptor.ALT);
        client = new HttpClient(clientBuilder);
        RestClient.Builder retrofitBuilder = new RestClient.Builder();
        retrofitBuilder.baseUrl(AppUtils.getBaseUrl());
        retrofitBuilder.callAdapterFactories.add(CallAdapterProvider.create());
        retrofitBuilder.converterFactories.add(ConverterProvider.create());
        retrofit = retrofitBuilder.build();
    }
}
