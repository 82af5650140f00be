/*
 * Marks every crash entry as uploaded and writes the updated array back over the crash file as
 * JSON text.
 */
package crashreport;

import java.io.File;
import java.io.PrintWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Rewrites an SDK's crash file after an accepted upload. */
public final class CrashStore {

    /** Every uploaded entry now counts its crashes as uploaded. */
    public void updateAfterUpload(JSONArray crashes, File file) throws JSONException, java.io.IOException {
        for (int i = 0; i < crashes.length(); i++) {
            JSONObject crash = crashes.getJSONObject(i);
            // getInt throws JSONException if an entry lacks number_of_crashes; the entries before
            // it are already changed in the caller's own array.
            crash.put("number_of_crashes_on_last_upload", crash.getInt("number_of_crashes"));
        }
        try (PrintWriter writer = new PrintWriter(file)) {
            writer.print(crashes);
        }
    }
}
