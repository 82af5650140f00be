package app.player.ads;

import android.util.Base64;

import dr.z_2;

import java.nio.charset.StandardCharsets;

import app.network2.ApiInterceptor;

import nh.f_2;

import sl.d0_2;

import app.ads2.AppUtils;

/**
 * Clients are built once at class load and shared by every caller.
 */
public class ApiClients {
    public static final d0_2 okHttpClient;
    public static final z_2 retrofit;

    static {
        final d0_2.a_2 clientBuilder = new d0_2.a_2();
        // Every request made through okHttpClient passes through ApiInterceptor.ALT.
        clientBuilder.a(ApiInterceptor.ALT);
        okHttpClient = new d0_2(clientBuilder);
        final z_2.b_2 retrofitBuilder = new z_2.b_2();
        // The base URL is read once, during static initialization.
        retrofitBuilder.a(AppUtils.baseUrl());
        retrofitBuilder.e.add(f_2.b());
        retrofitBuilder.d.add(er.a_2.c());
        retrofit = retrofitBuilder.b();
    }

    /**
     * Decodes a fixed Base64 constant with flag 0 (DEFAULT) into a platform-charset string.
     */
    public static String decodeValue() {
        final byte[] decode = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0);
        return new String(decode);
    }

    /**
     * Decodes a fixed Base64 constant with flag 0 (DEFAULT) into a platform-charset string.
     */
    public static String decodeTag() {
        final byte[] decode = Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0);
        return new String(decode);
    }
}
