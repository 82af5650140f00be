package crashreport;

import android.content.Context;


import java.io.File;

import org.json.JSONArray;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileStore {
    public final File dir;

    public FileStore(Context context) {
        this.dir = new File(context.getFilesDir(), "oguryCrashDir");
        // An existing directory is fine, so the result of mkdirs is not checked.
        this.dir.mkdirs();
    }

    public final File getFileForSdk(String sdkKey) {
        ParameterChecks.checkParameterNotNull(sdkKey, "sdkKey");
        // Each SDK key gets its own file, named from "crash_" and the key.
        return new File(this.dir, "crash_" + sdkKey);
    }

    public static JSONArray readArray(File file) throws Exception {
        try {
            // A missing, empty or malformed file reads as an empty array, so callers never see a
            // parse error.
            return new JSONArray(FilesKt.readText(file, Charsets.UTF_8));
        } catch (Exception unused) {
            return new JSONArray();
        }
    }
}
