/*
 * Applies one consumed String to an Advertiser.Builder, choosing the setter by the kind given at
 * construction.
 */
package app.vast.setters;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Advertiser;

public final class AdvertiserSetter implements Consumer {

    /**
     * Kind 0 sets the id and any other kind sets the name. A value that is not a String fails the
     * cast with ClassCastException.
     */
    private final int id = 0;

    public final int kind;

    public final Advertiser.Builder builder;

    public AdvertiserSetter(Advertiser.Builder builder, int kind) {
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
                builder.setName((String) o);
        }
    }
}
