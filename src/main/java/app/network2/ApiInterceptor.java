/*
 * Rewrites each outgoing OkHttp request before passing it down the chain, keeping its URL, method,
 * body and tags but adding headers. The variant picks the behaviour: 0 and 1 only append a JSON
 * Accept header. Variant 2, and any other value passed to the public constructor, first appends
 * one more header whose name and value are decoded from Base64 constants. Each call builds a fresh
 * Request instead of changing the original, since OkHttp requests are immutable.
 */
package app.network2;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.player.ads.ApiClients;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.HttpUrl;
import okhttp3.internal.Util;

import kotlin.collections.MapsKt;
import movieapi.MovieApiClient;

public final class ApiInterceptor implements Interceptor {
    public static final ApiInterceptor DEFAULT = new ApiInterceptor(0);
    public static final ApiInterceptor ALT = new ApiInterceptor(1);
    public static final ApiInterceptor BEARER = new ApiInterceptor(2);

    /**
     * Selects the branch in intercept; it is fixed at construction, so one instance always behaves
     * the same way.
     */
    public final int variant;

    public ApiInterceptor(int variant) {
        this.variant = variant;
    }

    // Rebuilds the request with a JSON Accept header; the BEARER variant also adds an authorization header
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.variant) {
            case 0: {
                OkHttpClient httpClient = ApiClientHolder.client;
                Request request = chain.request();
                Objects.requireNonNull(request);
                Map tags;
                // The tags are copied into a mutable map so the rebuilt request carries the same
                // entries; an empty source skips the copy.
                if (request.getTags$okhttp().isEmpty()) {
                    tags = new LinkedHashMap();
                } else {
                    tags = MapsKt.toMutableMap(request.getTags$okhttp());
                }

                Headers.Builder builder = request.headers().newBuilder();
                // add appends rather than replaces, so a request that already has an Accept header
                // ends up with two.
                builder.add("Accept", "application/json");
                HttpUrl url = request.url();
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }

                Headers headers = builder.build();
                byte[] bytes = Util.EMPTY_BYTE_ARRAY;
                Map immutableMap;
                // An empty tag map becomes the shared empty map. Otherwise an insertion-ordered
                // copy is wrapped read-only, so later changes to the working map cannot reach the
                // sent request.
                if (tags.isEmpty()) {
                    immutableMap = MapsKt.emptyMap();
                } else {
                    immutableMap = Collections.unmodifiableMap(new LinkedHashMap(tags));
                    Intrinsics.checkNotNullExpressionValue(immutableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }

                // Method and body pass through unchanged, so for example a POST keeps its payload.
                return chain.proceed(new Request(url, request.method(), headers, request.body(), immutableMap));
            }
            // Produces the same request as case 0; only the unused local differs.
            case 1: {
                OkHttpClient httpClientAlt = ApiClients.okHttpClient;
                Request request2 = chain.request();
                Objects.requireNonNull(request2);
                Map tags2;
                if (request2.getTags$okhttp().isEmpty()) {
                    tags2 = new LinkedHashMap();
                } else {
                    tags2 = MapsKt.toMutableMap(request2.getTags$okhttp());
                }

                Headers.Builder builder2 = request2.headers().newBuilder();
                builder2.add("Accept", "application/json");
                HttpUrl url2 = request2.url();
                if (url2 == null) {
                    throw new IllegalStateException("url == null".toString());
                }

                Headers headers2 = builder2.build();
                byte[] bytes = Util.EMPTY_BYTE_ARRAY;
                Map immutableMap;
                if (tags2.isEmpty()) {
                    immutableMap = MapsKt.emptyMap();
                } else {
                    immutableMap = Collections.unmodifiableMap(new LinkedHashMap(tags2));
                    Intrinsics.checkNotNullExpressionValue(immutableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }

                return chain.proceed(new Request(url2, request2.method(), headers2, request2.body(), immutableMap));
            }
            // Also reached for any variant other than 0 or 1.
            default: {
                OkHttpClient fMovieApiClient = MovieApiClient.client;
                Request fRequest = chain.request();
                Objects.requireNonNull(fRequest);
                Map fMap = fRequest.getTags$okhttp().isEmpty() ? new LinkedHashMap()
                        : MapsKt.toMutableMap(fRequest.getTags$okhttp());
                Headers.Builder fHeadersBuilder = fRequest.headers().newBuilder();
                // Both the header name and the value are Base64-decoded with default flags and
                // turned into strings with the platform charset; this header is appended before
                // Accept.
                fHeadersBuilder.add(new String(Base64.decode("QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), 0)), new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(StandardCharsets.UTF_8), 0)));
                fHeadersBuilder.add("Accept", "application/json");

                HttpUrl requestUrl = fRequest.url();
                if (requestUrl == null) {
                    throw new IllegalStateException("url == null".toString());
                }

                Headers headers = fHeadersBuilder.build();
                byte[] bytes = Util.EMPTY_BYTE_ARRAY;
                Map typesafeUnmodifiableMap;
                if (fMap.isEmpty()) {
                    typesafeUnmodifiableMap = MapsKt.emptyMap();
                } else {
                    typesafeUnmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap<>(fMap));
                    Intrinsics.checkNotNullExpressionValue(typesafeUnmodifiableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }

                // Rebuilt the same way as the other branches, so between variants only the header
                // list differs.
                return chain.proceed(new Request(
                        requestUrl,
                        fRequest.method(),
                        headers,
                        fRequest.body(),
                        typesafeUnmodifiableMap
                ));
            }
        }
    }
}
