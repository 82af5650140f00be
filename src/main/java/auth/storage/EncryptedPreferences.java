package auth.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class EncryptedPreferences {
	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;

	public String getSecureString(String key, String defaultValue) {
        String val;
        // The suffixed key always wins when present; the plain key is only a fallback for values
        // stored before.
        if (prefs.contains(joinKey(key, "Encrypted"))) {
            val = prefs.getString(joinKey(key, "Encrypted"), null);
        } else {
            // A value still stored under the plain key is copied to the suffixed key
            val = prefs.getString(key, null);
            if (val != null) {
                editor.putString(joinKey(key, "Encrypted"), val);
                editor.commit();
                // This removal is only staged on the shared editor and is written by the next
                // commit on it.
                editor.remove(key);
            }
        }
		return val != null ? val : defaultValue;
	}

	public void putSecureString(String key, String value) {
        // Null or empty values go to the plain key, and an earlier suffixed value is removed so
        // getSecureString no longer returns it.
        if (value == null || TextUtils.isEmpty(value)) {
            editor.putString(key, value);
            editor.remove(joinKey(key, "Encrypted"));
            editor.commit();
        } else {
            editor.putString(joinKey(key, "Encrypted"), value);
            editor.commit();
            editor.remove(key);
        }
	}

	/**
	 * One editor serves every call, so edits staged by one method are written by another's commit.
	 */
	public EncryptedPreferences(Context context, String name) {
		this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		this.editor = this.prefs.edit();
	}

    /**
     * Reads and writes of the suffixed key both go through here, so changing it leaves stored
     * values unreachable.
     */
    public String joinKey(String key, String suffix) {
        return key + "_" + suffix;
    }
}
