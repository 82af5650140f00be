/*
 * Registers an SDK for crash reporting: it creates the SDK's two crash files in the store
 * directory, records the upload URL, the registered flag and the package mapping in preferences,
 * starts an upload thread, and installs a crash handler as the default uncaught-exception handler.
 * The fields are typed as Object so the second constructor can fill them with a shared char array.
 * registerSdk casts each field back to its real type, so it needs an instance built by the first
 * constructor. toJson casts the same fields to String, so it expects them to hold strings.
 */
package app.crashreport;

import crashreport.ChunkedBuffer;
import crashreport.CrashHandler;
import crashreport.CrashPreferences;
import crashreport.CrashUploader;
import crashreport.CrashReportFactory;
import crashreport.UploadTask;
import crashreport.FileStore;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONException;
import kotlin.concurrent.ThreadsKt;
import org.json.JSONObject;

import util.CharArrays;

public class CrashReporter {
    public Object prefs;
    public Object store;
    public Object crashSerializerFactory;
    public boolean crashHandlingInstalled;
    public Object uploader;
    public Object listener;

    public CrashReporter(crashreport.CrashPreferences prefs, FileStore store, CrashReportFactory crashSerializerFactory, CrashUploader uploader, CrashHandler.Marker listener) {
        this.prefs = prefs;
        this.store = store;
        this.crashSerializerFactory = crashSerializerFactory;
        this.uploader = uploader;
        this.listener = listener;
    }

    // Any mode other than 1 fills the fields with the shared placeholder array
    public CrashReporter(int mode) {
        // With mode 1 nothing is assigned, so every reference field stays null and
        // crashHandlingInstalled stays false.
        if (mode != 1) {
            char[] placeholder = CharArrays.DEFAULT;
            prefs = placeholder;
            store = placeholder;
            crashSerializerFactory = placeholder;
            crashHandlingInstalled = false;
            uploader = placeholder;
            return;
        }
    }


    /**
     * The buffer supplies each value: head is stored as the upload URL, tail as the package name,
     * and capacity and index go to the upload task.
     */
    public void registerSdk(String sdkId, ChunkedBuffer buffer) throws IOException {
        FileStore crashFileStore = (FileStore) store;
        // createNewFile returns false and leaves the file alone if it already exists, so
        // registering the same sdkId twice keeps the existing files.
        new File(crashFileStore.dir, "crash_" + sdkId).createNewFile();
        new File(crashFileStore.dir, "crash_level_two_crashes_" + sdkId).createNewFile();




        // Persist mapping sdkId -> uploadUrl
        CrashPreferences prefs = (CrashPreferences) this.prefs;
        String url = (String) buffer.head;

        prefs.prefs.edit().putString("url_" + sdkId, url).apply();

        // Mark SDK as registered
        prefs = (CrashPreferences) this.prefs;

        prefs.prefs.edit().putBoolean("sdk_state_" + sdkId, true).apply();



        // Map package -> sdkId for quick lookup
        prefs = (CrashPreferences) this.prefs;
        String packageName = (String) buffer.tail;


        // If a second SDK registers the same package, this overwrites the earlier mapping, so the
        // last one to register wins.
        prefs.prefs.edit().putString("package_" + packageName, sdkId).apply();

        CrashPreferences packagePrefs = (CrashPreferences) this.prefs;
        String sdkPackage = (String) buffer.tail;

        Set<String> set = packagePrefs.prefs.getStringSet("sdk_packages", null);
        // Work on a copy: the set returned by SharedPreferences must not be modified
        Set<String> packages = set != null ? new LinkedHashSet<>(set) : new LinkedHashSet<>();

        // The set is written back only when the package is new, so repeated registration leaves
        // the preference unchanged.
        if (!packages.contains(sdkPackage)) {
            packages.add(sdkPackage);
            packagePrefs.prefs.edit().putStringSet("sdk_packages", packages).apply();
        }

        // Start uploader thread
        CrashUploader crashUploader = (CrashUploader) this.uploader;
        int capacity = buffer.capacity;
        int index = buffer.index;
        UploadTask uploadTask = new UploadTask(crashUploader, sdkId, capacity, index);

        // Arguments are start true, daemon false, no class loader, no name, and priority -1, which
        // leaves the thread's priority unchanged; the task is the body.
        ThreadsKt.thread(true, false, null, null, -1, uploadTask);

        // The flag is per instance, so the instanceof check also stops a second reporter from
        // wrapping an existing CrashHandler; the previous default handler is handed to the new
        // one.
        if (!this.crashHandlingInstalled) {
            CrashReportFactory serializerFactory = (CrashReportFactory) this.crashSerializerFactory;
            Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (!(currentHandler instanceof CrashHandler)) {
                Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(serializerFactory, currentHandler));
            }

            this.crashHandlingInstalled = true;
        }
    }

    public JSONObject toJson(){
        JSONObject object = new JSONObject();
        try {
            // The installed flag picks the first entry: the listener under "error" when handling
            // is installed, otherwise the uploader under "event".
            if (crashHandlingInstalled) {
                object.put("error", (String) listener);
            }
            else {
                object.put("event", (String) uploader);
            }
            object.put("detail", (String) prefs);
            object.put("timestamp", (String) crashSerializerFactory);
            return object;
        }
        catch (JSONException e) {
            // A JSONException returns null rather than a partly filled object.
            return null;
        }
    }

}
