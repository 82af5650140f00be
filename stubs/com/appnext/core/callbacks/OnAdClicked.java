// Stand-in for Appnext's OnAdClicked callback: told when an ad is clicked.
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
