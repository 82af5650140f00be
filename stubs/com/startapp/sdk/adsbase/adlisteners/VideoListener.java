// Stand-in for StartApp's VideoListener: told when a rewarded video completes.
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
