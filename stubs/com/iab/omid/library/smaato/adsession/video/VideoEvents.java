// Stand-in for the IAB Open Measurement SDK's VideoEvents (not served): records nothing.
package com.iab.omid.library.smaato.adsession.video;

public class VideoEvents {
    public void start(float duration, float volume) {
    }

    public void volumeChange(float volume) {
    }

    public void loaded(Object props) {
    }
}
