// Stand-in for the Smaato SDK's d_2 (not served): holds only the listener type.
package com.smaato.sdk.video.vast.player;

public class d_2 {
    public interface b_2 {
        void f(float duration, float volume);
    }
}
