package crashreport;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import java.io.File;
import java.io.PrintWriter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one upload pass for one SDK key. It swallows every exception and always returns the void
 * result.
 */
public final class UploadTask extends Lambda implements Function0 {
    public int clearThreshold;
    public int minCrashes;
    public CrashUploader owner;
    public String sdkKey;

    public UploadTask(CrashUploader crashUploader, String sdkKey, int minCrashes, int clearThreshold) {
        super(0);
        this.owner = crashUploader;
        this.sdkKey = sdkKey;
        this.minCrashes = minCrashes;
        this.clearThreshold = clearThreshold;
    }

    @Override
    public final Object invoke() {
        CrashUploader crashUploader = this.owner;
        String key = this.sdkKey;
        int minCount = this.minCrashes;
        int clearCount = this.clearThreshold;
        try {
            File fileForSdk = crashUploader.fileStore.getFileForSdk(key);
            JSONArray readArray = FileStore.readArray(fileForSdk);
            ParameterChecks.checkParameterNotNull(readArray, "crashes");
            JSONArray toUpload = new JSONArray();
            int length = readArray.length();
            for (int index = 0; index < length; index++) {
                JSONObject crash = readArray.getJSONObject(index);
                // For example, with minCount 5, an entry with 12 crashes and 8 at last upload is
                // skipped, while one with 13 is sent.
                int crashCount = crash.getInt("number_of_crashes");
                int uploadedCount = crash.getInt("number_of_crashes_on_last_upload");
                // Never uploaded, or recurred often enough since the last upload.
                if ((uploadedCount == 0 ? 1 : 0) != 0 || crashCount - uploadedCount >= minCount) {
                    toUpload.put(crash);
                }
            }
            // When no entry qualifies, nothing is sent and nothing is cleared.
            if (toUpload.length() != 0) {
                String payload = toUpload.toString();
                ParameterChecks.requireNotNull(payload, "crashesToUpload.toString()");
                String url = crashUploader.preferences.prefs.getString("url_" + key, "");
                // A missing URL is passed on as "".
                int status = HttpPoster.post(payload, url == null ? "" : url);
                // Only a 201 updates the stored counts. Any other status leaves them as they were.
                if (status == 201) {
                    crashUploader.store.updateAfterUpload(readArray, fileForSdk);
                }
                // The file is emptied on any status below 500 once it holds at least
                // clearThreshold entries. The count covers all entries, not only those sent.
                if (status < 500 && readArray.length() >= clearCount) {
                    ParameterChecks.checkParameterNotNull(fileForSdk, "file");
                    try {
                        PrintWriter printWriter = new PrintWriter(fileForSdk);
                        printWriter.print("");
                        printWriter.close();
                    } catch (Exception e) {
                        ParameterChecks.checkParameterNotNull(e, "t");
                    }
                }
            }
        } catch (Exception e) {
            ParameterChecks.checkParameterNotNull(e, "t");
        }
        return Unit.INSTANCE;
    }
}
