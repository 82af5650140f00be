/*
 * Applies one consumed String to a VastBeacon.Builder, choosing the setter by the kind fixed at
 * construction.
 */
package app.vast.setters;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

public final class VastBeaconSetter implements Consumer {

    /**
     * Kind 0 sets the id and every other kind sets the URI. A value that is not a String throws
     * ClassCastException.
     */
    private final int id = 0;

    public final int kind;

    public final VastBeacon.Builder builder;

    public VastBeaconSetter(VastBeacon.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case id:
                builder.setId((String) o);
                break;
            default:
                builder.setUri((String) o);
        }
    }
}
