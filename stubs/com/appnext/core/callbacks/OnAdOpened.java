// Stand-in for Appnext's OnAdOpened callback: told when an ad is shown.
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
