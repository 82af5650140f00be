// Stand-in for the IAB Open Measurement SDK's VideoEvents (not served): remembers the last event of each kind.
package com.iab.omid.library.smaato.adsession.video;

/**
 * Only keeps each event's values and sends nothing to measurement.
 */
public class VideoEvents {
    public float duration;
    public float volume;
    public Object loaded;

    public void start(float duration, float volume) {
        this.duration = duration;
        this.volume = volume;
    }

    public void volumeChange(float volume) {
        this.volume = volume;
    }

    public void loaded(Object props) {
        this.loaded = props;
    }
}
