/*
 * Applies one consumed value to a Tracking.Builder, using the kind fixed at construction to pick
 * both the setter and the cast.
 */
package app.vast.setters;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastEvent;

public final class TrackingSetter implements Consumer {

    /**
     * Kind 0 expects a VastEvent and kind 1 an offset String. Any other kind expects a String for
     * the URL.
     */
    private final int event = 0;
    private final int offset = 1;

    public final int kind;

    public final Tracking.Builder builder;

    public TrackingSetter(Tracking.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case event:
                builder.setVastEvent((VastEvent) o);
                break;
            case offset:
                builder.setOffset((String) o);
                break;
            default:
                builder.setUrl((String) o);
        }
    }
}
