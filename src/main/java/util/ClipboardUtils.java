/*
 * Reads the current clipboard content through the system clipboard service.
 */
package util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    /** The primary clip, or null when there is none. */
    public static ClipData getClipData(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null both when the service is unavailable and when there is no primary clip.
        return manager == null || !manager.hasPrimaryClip() ? null : manager.getPrimaryClip();
    }
}
