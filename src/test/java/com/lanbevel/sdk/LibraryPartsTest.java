/*
 * Drives three parts through their real libraries against a local server, which serve starts and
 * stop shuts down around each test. An app Options object is used as a Glide signature, and a
 * link-preview callback is fed by a Volley request. The refresh-token store is checked through its
 * preferences. The server offers an 8x6 PNG and an HTML page with og meta tags.
 */
package com.lanbevel.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.linkpreview.LinkItem;
import app.linkpreview.LinkListener;
import app.linkpreview.LinkPreviewCallback;
import app.transform.Option;
import app.transform.Options;
import auth.storage.RefreshTokenStore;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanbevel.AppDriver;
import com.sun.net.httpserver.HttpServer;

import common.AppContextHolder;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image-loading internals, the link preview and the token store, each through its library. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    private HttpServer server;
    private String base;

    @Before
    public void serve() throws Exception {
        // The 8-pixel width lets the test confirm that the decoded bitmap is this very image.
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/poster.png", exchange -> {
            // The content length is set to the exact PNG size before the body is written.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.createContext("/page", exchange -> {
            // The page has both og:title and og:image; the preview is expected to return only the
            // image.
            byte[] html = ("<html><head><meta name=\"og:title\" content=\"Trailer\">"
                    + "<meta name=\"og:image\" content=\"https://img.example/still.jpg\"></head></html>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void glideServesAnImageRequestKeyedByTheAppsOptions() throws Exception {
        List<String> keyed = new ArrayList<>();
        // The updater feeds the key bytes to the digest and records each value it is asked to
        // hash.
        Option<String> size = new Option<>("poster.size", "w500", (keyBytes, value, digest) -> {
            digest.update(keyBytes);
            keyed.add(value);
        });
        Options options = new Options();
        // Stored directly in values, so get returns "w342" and not the default "w500".
        options.values.put(size, "w342");
        assertEquals("w342", options.get(size));

        AtomicReference<Bitmap> loaded = new AtomicReference<>();
        Context context = RuntimeEnvironment.getApplication();
        // signature(options) makes Glide hash the options into its cache key, which calls the
        // updater. So keyed holding "w342" shows the stored value was hashed, not the default.
        Glide.with(context).asBitmap().load(base + "/poster.png").signature(options).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                loaded.set(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        // Glide delivers the bitmap asynchronously, so this polls until the target has been set.
        Bitmap bitmap = AppDriver.waitFor(loaded::get);
        assertEquals(8, bitmap.getWidth());
        assertEquals("w342", keyed.get(0));
    }

    @Test
    public void linkPreviewFindsTheOgImageOfAPage() throws Exception {
        AtomicReference<List<LinkItem>> found = new AtomicReference<>();
        // The same callback object serves as both the response listener and the error listener of
        // the StringRequest.
        LinkPreviewCallback callback = new LinkPreviewCallback(new LinkListener() {
            @Override
            public void onMatchFound(ArrayList<LinkItem> items) {
                found.set(items);
            }

            @Override
            public void onError(String message) {
                throw new AssertionError(message);
            }
        }, 0);
        // NoCache makes every run fetch from the server.
        RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        queue.start();
        queue.add(new StringRequest(base + "/page", callback, callback));
        List<LinkItem> items = AppDriver.waitFor(found::get);
        queue.stop();
        assertEquals(1, items.size());
        // The single item is the og:image URL taken from the page's meta tags.
        assertEquals("https://img.example/still.jpg", items.get(0).url);
    }

    @Test
    public void aStoredRefreshTokenReadsBackAndAnOldPlainValueMovesToTheEncryptedKey() {
        // The store gets its Context from AppContextHolder, so the context is set before the store
        // is touched.
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        RefreshTokenStore.instance.putSecureString("refresh_token", "r-123");
        // A value written through the shared instance reads back through a new instance, so it
        // lives in preferences and not in the object.
        assertEquals("r-123", new RefreshTokenStore().getSecureString("refresh_token", null));

        RefreshTokenStore store = new RefreshTokenStore();
        // Writes a plain value directly, bypassing putSecureString.
        store.prefs.edit().putString("legacy", "old").commit();
        assertEquals("old", store.getSecureString("legacy", null));
        // After the read, the same value also sits under the key with "_Encrypted" appended.
        assertEquals("old", store.prefs.getString("legacy_Encrypted", null));
    }
}
