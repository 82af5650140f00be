// Stand-in for the Smaato SDK's IntentLauncher (not served): starts an intent.
package com.smaato.sdk.res;

import android.content.Intent;

public interface IntentLauncher {
    boolean launch(Intent intent);
}
