// Stand-in for the Smaato SDK's VastVideoPlayer (not served): holds only the listener type.
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayer {
    public interface EventListener {
        void onStart(float duration, float volume);
    }
}
