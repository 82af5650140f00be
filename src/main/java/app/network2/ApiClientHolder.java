package app.network2;

import adapters.CallAdapterProvider;

import app.ads2.AppUtils;

import converters.ConverterProvider;

import http.HttpClient;

import rest.RestClient;

/**
 * Built once on first use of the class. The base URL is read at that moment, so later changes to
 * it do not reach this client.
 */
public class ApiClientHolder {
    public static final HttpClient client;

    public static final RestClient retrofit;

    static {
        HttpClient.Builder clientBuilder = new HttpClient.Builder();
        // Every call through this client gets the JSON Accept header.
        clientBuilder.addInterceptor(ApiInterceptor.DEFAULT);
        client = new HttpClient(clientBuilder);
        RestClient.Builder retrofitBuilder = new RestClient.Builder();
        retrofitBuilder.baseUrl(AppUtils.getBaseUrl());
        retrofitBuilder.callAdapterFactories.add(CallAdapterProvider.create());
        retrofitBuilder.converterFactories.add(ConverterProvider.create());
        retrofit = retrofitBuilder.build();
    }
}
