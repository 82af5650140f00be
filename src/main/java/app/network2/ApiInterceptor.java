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
import http.HeaderSet;
import http.HttpClient;
import http.HttpRequest;
import http.HttpResponse;
import http.RequestInterceptor;
import http.Url;
import httputil.HttpUtils;
import maps.EmptyMapHolder;
import maps.MapUtils;
import movieapi.MovieApiClient;

/**
 * The three shared instances differ only by variant. Variants 0 and 1 add only the Accept header.
 * Variant 2, or any other value, also adds one header whose name and value are decoded from Base64
 * constants.
 */
public final class ApiInterceptor implements RequestInterceptor {
    public static final ApiInterceptor DEFAULT = new ApiInterceptor(0);
    public static final ApiInterceptor ALT = new ApiInterceptor(1);
    public static final ApiInterceptor BEARER = new ApiInterceptor(2);

    public final int variant;

    public ApiInterceptor(int variant) {
        this.variant = variant;
    }

    // Rebuilds the request with a JSON Accept header; the BEARER variant also adds an authorization header
    @Override
    public final HttpResponse intercept(RequestInterceptor.WatchlistActionsHost chain) throws IOException {
        switch (this.variant) {
            case 0: {
                HttpClient httpClient = ApiClientHolder.client;
                HttpRequest request = chain.request();
                Objects.requireNonNull(request);
                Map tags;
                // A request without tags starts from a fresh empty map.
                if (request.tags.isEmpty()) {
                    tags = new LinkedHashMap();
                } else {
                    tags = MapUtils.toMutableMap(request.tags);
                }

                HeaderSet.Builder builder = request.headers.newBuilder();
                builder.add("Accept", "application/json");
                Url url = request.url;
                // The rebuilt request needs a URL, so a missing one fails with
                // IllegalStateException before anything is sent.
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }

                HeaderSet headers = builder.build();
                byte[] bytes = HttpUtils.EMPTY_BYTES;
                Map immutableMap;
                // No tags reuses the shared empty map. Otherwise the tags are copied into a new
                // LinkedHashMap and wrapped unmodifiable, so later edits to the working map cannot
                // reach the request.
                if (tags.isEmpty()) {
                    immutableMap = EmptyMapHolder.INSTANCE;
                } else {
                    immutableMap = Collections.unmodifiableMap(new LinkedHashMap(tags));
                    ParameterChecks.requireNotNull(immutableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }

                // Method and body pass through unchanged; only headers and tags are rebuilt.
                return chain.proceed(new HttpRequest(url, request.method, headers, request.body, immutableMap));
            }
            case 1: {
                HttpClient httpClientAlt = ApiClients.okHttpClient;
                HttpRequest request2 = chain.request();
                Objects.requireNonNull(request2);
                Map tags2;
                if (request2.tags.isEmpty()) {
                    tags2 = new LinkedHashMap();
                } else {
                    tags2 = MapUtils.toMutableMap(request2.tags);
                }

                HeaderSet.Builder builder2 = request2.headers.newBuilder();
                builder2.add("Accept", "application/json");
                Url url2 = request2.url;
                if (url2 == null) {
                    throw new IllegalStateException("url == null".toString());
                }

                HeaderSet headers2 = builder2.build();
                byte[] bytes = HttpUtils.EMPTY_BYTES;
                Map immutableMap;
                if (tags2.isEmpty()) {
                    immutableMap = EmptyMapHolder.INSTANCE;
                } else {
                    immutableMap = Collections.unmodifiableMap(new LinkedHashMap(tags2));
                    ParameterChecks.requireNotNull(immutableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }

                return chain.proceed(new HttpRequest(url2, request2.method, headers2, request2.body, immutableMap));
            }
            // Catches variant 2 and any other value.
            default: {
                HttpClient fMovieApiClient = MovieApiClient.client;
                HttpRequest fRequest = chain.request();
                Objects.requireNonNull(fRequest);
                Map fMap = fRequest.tags.isEmpty() ? new LinkedHashMap()
                        : MapUtils.toMutableMap(fRequest.tags);
                HeaderSet.Builder fHeadersBuilder = fRequest.headers.newBuilder();
                // Base64 flag 0 is the default decoding. The extra header is decoded again on
                // every request and added before Accept.
                fHeadersBuilder.add(new String(Base64.decode("QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), 0)), new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(StandardCharsets.UTF_8), 0)));
                fHeadersBuilder.add("Accept", "application/json");

                Url requestUrl = fRequest.url;
                if (requestUrl == null) {
                    throw new IllegalStateException("url == null".toString());
                }

                HeaderSet headers = fHeadersBuilder.build();
                byte[] bytes = HttpUtils.EMPTY_BYTES;
                Map typesafeUnmodifiableMap;
                if (fMap.isEmpty()) {
                    typesafeUnmodifiableMap = EmptyMapHolder.INSTANCE;
                } else {
                    typesafeUnmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap<>(fMap));
                    ParameterChecks.requireNotNull(typesafeUnmodifiableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }

                return chain.proceed(new HttpRequest(
                        requestUrl,
                        fRequest.method,
                        headers,
                        fRequest.body,
                        typesafeUnmodifiableMap
                ));
            }
        }
    }
}
