/*
 * Puts a string extra on the intent and returns a new, empty Bundle that is not linked to that
 * intent.
 */
package app.ads3;

import android.content.Intent;
import android.os.Bundle;

public final class IntentExtraHelper {

    public static Bundle addExtraAsBundle(Intent intent, String key, String value) {
        intent.putExtra(key, value);
        return new Bundle();
    }
}
