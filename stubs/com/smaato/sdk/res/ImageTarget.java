// Stand-in for the Smaato SDK's ImageTarget (not served): receives a loaded image.
package com.smaato.sdk.res;

import android.graphics.Bitmap;

public interface ImageTarget {
    void onSuccess(String url, Bitmap bitmap);
}
