/*
 * Rewrites each outgoing OkHttp request before passing it down the chain, keeping its URL, method,
 * body and tags while appending headers. Variants 0 and 2, and any value other than 1, only append
 * a JSON Accept header. Variant 1 first appends one more header whose name and value are decoded
 * from Base64 constants, and it is the instance the alternate client holder installs. Tag maps are
 * null-checked through ParameterChecks, and each call builds a fresh Request because OkHttp
 * requests are immutable.
 */
package app.network2;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import crashreport.ParameterChecks;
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

public final class ApiInterceptorAlt implements Interceptor {
    public static final ApiInterceptorAlt DEFAULT = new ApiInterceptorAlt(0);
    public static final ApiInterceptorAlt ALT = new ApiInterceptorAlt(1);
    public static final ApiInterceptorAlt BEARER = new ApiInterceptorAlt(2);

    /**
     * Chooses the branch in intercept and never changes after construction.
     */
    public final int variant;

    public ApiInterceptorAlt(int variant) {
        this.variant = variant;
    }

    // Rebuilds the request with a JSON Accept header; the ALT variant also adds an authorization header
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.variant){
            case 0: {
                OkHttpClient httpClient = ApiClientHolder.client;
                Request request = chain.request();
                Objects.requireNonNull(request);
                Map tags;
                // The tags are copied into a mutable map only when there are any, so an untagged
                // request skips the copy.
                if (request.getTags$okhttp().isEmpty()) {
                    tags = new LinkedHashMap();
                } else {
                    tags = MapsKt.toMutableMap(request.getTags$okhttp());
                }

                Headers.Builder builder = request.headers().newBuilder();
                // add appends, so an existing Accept header is kept and a second one is added
                // after it.
                builder.add("Accept", "application/json");
                HttpUrl url = request.url();
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }

                Headers headers = builder.build();
                byte[] bytes = Util.EMPTY_BYTE_ARRAY;
                Map immutableMap;
                // No tags means the shared empty map. Otherwise an insertion-ordered copy is
                // wrapped read-only, so the sent request cannot see later edits to the working
                // map.
                if (tags.isEmpty()) {
                    immutableMap = MapsKt.emptyMap();
                } else {
                    immutableMap = Collections.unmodifiableMap(new LinkedHashMap(tags));
                    // Fails with the given message if the read-only wrapper is null.
                    ParameterChecks.requireNotNull(immutableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }

                // The URL, method and body are reused as they are; only the headers and the tag
                // map object are new.
                return chain.proceed(new Request(url, request.method(), headers, request.body(), immutableMap));
            }
            // The only branch in this class that adds more than the Accept header.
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
                // Name and value are decoded from Base64 with default flags, made into strings
                // with the platform charset, and appended before Accept.
                builder2.add(new String(Base64.decode("QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), 0)), new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(StandardCharsets.UTF_8), 0)));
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
                    ParameterChecks.requireNotNull(immutableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }

                return chain.proceed(new Request(url2, request2.method(), headers2, request2.body(), immutableMap));
            }
            // Covers variant 2 and any other value besides 0 and 1; it yields the same request as
            // case 0.
            default: {
                OkHttpClient fMovieApiClient = MovieApiClient.client;
                Request fRequest = chain.request();
                Objects.requireNonNull(fRequest);
                Map fMap = fRequest.getTags$okhttp().isEmpty() ? new LinkedHashMap()
                        : MapsKt.toMutableMap(fRequest.getTags$okhttp());
                Headers.Builder fHeadersBuilder = fRequest.headers().newBuilder();
                // Here Accept is the only header added.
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
                    ParameterChecks.requireNotNull(typesafeUnmodifiableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }

                // Rebuilt in the same way as the other branches, so between variants only the
                // header list differs.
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
