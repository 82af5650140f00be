/*
 * Points an intent at a parsed URI with a MIME type, then limits it to one package.
 */
package app.ads3;

import android.content.Intent;
import android.net.Uri;

public final class IntentDataSetter {
    public static void setDataAndPackage(String uri, Intent intent, String mimeType, String packageName) {
        intent.setDataAndType(Uri.parse(uri), mimeType);
        intent.setPackage(packageName);
    }
}
