/*
 * Runs the crash-reporting path against a local HTTP server that stands in for the crash endpoint.
 * CrashReporter.submit installs a default uncaught-exception handler that wraps the one already
 * set. That handler stores crashes whose stack names the registered package through FileStore. A
 * later submit starts an upload pass, which POSTs the stored JSON and updates the entry's upload
 * counter. The other two tests check the message for a null argument, and how UploadTask handles a
 * POST the server refuses.
 */
package com.lanbevel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanbevel.AppDriver;
import com.sun.net.httpserver.HttpServer;

import crashreport.ChunkedBuffer;
import crashreport.CrashPreferences;
import crashreport.CrashReporter;
import crashreport.CrashUploader;
import crashreport.FileStore;
import crashreport.MessageInfo;
import crashreport.UploadTask;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crash reporter saves a crash that names a registered package and uploads it. */
@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void aCrashNamingARegisteredPackageIsSavedThenUploaded() throws Exception {
        // Holds each POST body the fake endpoint receives, in arrival order; later asserts read
        // only the first one.
        List<String> posts = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back from getAddress() when the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/crashes", exchange -> {
            posts.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the 201 with no response body.
            exchange.sendResponseHeaders(201, -1);
            exchange.close();
        });
        server.start();
        List<Throwable> chained = new ArrayList<>();
        // This handler is installed before submit so that the reporter wraps it; the later assert
        // shows both crashes reach it, saved or not.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> chained.add(e));
        try {
            Context context = RuntimeEnvironment.getApplication();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/crashes";
            // Carries the endpoint URL and the package prefix that decides which crashes count as
            // this SDK's.
            ChunkedBuffer config = new ChunkedBuffer(url, "com.example.adsdk", 1, 10);
            MessageInfo info = new MessageInfo("v1.2.3b", "api-key", "aaid", 2);
            CrashReporter.submit("sdk1", context, info, config);

            RuntimeException crash = new RuntimeException("ad failed");
            // The single frame sits inside com.example.adsdk, so this crash matches the registered
            // prefix.
            crash.setStackTrace(new StackTraceElement[] {new StackTraceElement("com.example.adsdk.Loader", "load", "Loader.java", 12)});
            // The handler is called directly instead of throwing, so the test thread keeps
            // running.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            RuntimeException other = new RuntimeException("not ours");
            // This frame lies outside the prefix, so the crash is only passed on; the file's first
            // entry stays the first crash.
            other.setStackTrace(new StackTraceElement[] {new StackTraceElement("org.other.Thing", "run", "Thing.java", 3)});
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), other);
            assertEquals(List.of(crash, other), chained);

            File file = new FileStore(context).getFileForSdk("sdk1");
            // waitFor polls until the lambda returns non-null, because saving may finish after the
            // handler returns.
            JSONObject saved = AppDriver.waitFor(() -> {
                try {
                    JSONArray array = FileStore.readArray(file);
                    return array.length() > 0 ? array.getJSONObject(0) : null;
                } catch (Exception e) {
                    // Read failures become assertion errors so that they are not treated as "not
                    // saved yet".
                    throw new AssertionError(e);
                }
            });
            // The version passed as "v1.2.3b" is stored as "1.2.3".
            assertEquals("1.2.3", saved.getString("sdk_version"));
            assertTrue(saved.getString("message").startsWith("java.lang.RuntimeException : ad failed"));

            // Registering again starts another upload pass; an earlier pass may already have sent it.
            CrashReporter.submit("sdk1", context, info, config);
            // Waits until the entry shows one crash sent on the last upload, which marks that a
            // pass has posted it.
            JSONArray uploaded = AppDriver.waitFor(() -> {
                try {
                    JSONArray array = FileStore.readArray(file);
                    // An upload pass rewrites the file, which reads as empty while it is written.
                    return array.length() > 0 && array.getJSONObject(0).getInt("number_of_crashes_on_last_upload") == 1 ? array : null;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            // The upload leaves exactly one stored entry, so the entry is not duplicated.
            assertEquals(1, uploaded.length());
            // The check is at least one because each submit may start its own pass.
            assertTrue(posts.size() >= 1);
            // The stacktrace field holds the frames in StackTraceElement's
            // "class.method(File:line)" form.
            assertEquals("com.example.adsdk.Loader.load(Loader.java:12)", new JSONArray(posts.get(0)).getJSONObject(0).getString("stacktrace"));
        } finally {
            server.stop(0);
            // Clears the reporter's handler so that it cannot catch exceptions in later tests.
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }

    @Test
    public void aMissingArgumentIsReportedWithTheMethodThatGotIt() throws Exception {
        try {
            // A null sdkKey is rejected at once; the message names both the method and the
            // parameter.
            CrashReporter.submit(null, RuntimeEnvironment.getApplication(), new MessageInfo("1", "k", "a", 0), new ChunkedBuffer(1));
            throw new AssertionError("no exception");
        } catch (NullPointerException e) {
            assertEquals("Parameter specified as non-null is null: method crashreport.CrashReporter.submit, parameter sdkKey", e.getMessage());
        }
    }

    @Test
    public void aRefusedUploadKeepsTheCountsAndClearsAFullFile() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/crashes", exchange -> {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
        });
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            CrashPreferences prefs = new CrashPreferences(context);
            // Writes the upload URL straight into the preferences under "url_sdk2"; commit()
            // finishes the write before the uploader reads it.
            prefs.prefs.edit().putString("url_sdk2", "http://127.0.0.1:" + server.getAddress().getPort() + "/crashes").commit();
            FileStore store = new FileStore(context);
            File file = store.getFileForSdk("sdk2");
            // One stored crash, three crashes counted, one of them sent on the last upload.
            String crash = "[{\"stacktrace\":\"a\",\"number_of_crashes\":3,\"number_of_crashes_on_last_upload\":1}]";
            Files.writeString(file.toPath(), crash);
            CrashUploader uploader = new CrashUploader(prefs, store, null, 4);

            // With the server answering 400, this pass leaves the file byte-for-byte unchanged.
            new UploadTask(uploader, "sdk2", 1, 2).invoke();
            assertEquals(crash, Files.readString(file.toPath()));
            // Only the last constructor argument differs, 1 instead of 2, and the same refused
            // upload now empties the file.
            new UploadTask(uploader, "sdk2", 1, 1).invoke();
            assertEquals("", Files.readString(file.toPath()));
        } finally {
            server.stop(0);
        }
    }
}
