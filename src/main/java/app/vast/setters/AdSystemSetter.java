/*
 * Applies one consumed String to an AdSystem.Builder, choosing the setter by the kind given at
 * construction.
 */
package app.vast.setters;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.AdSystem;

public final class AdSystemSetter implements Consumer {

    /**
     * Constant variable used as a case label: kind 0 sets the version, and every other kind sets
     * the server name.
     */
    private final int version = 0;
    public final AdSystem.Builder builder;
    public final int kind;

    public AdSystemSetter(AdSystem.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case version:
                builder.setVersion((String) o);
                break;
            default:
                builder.setServerName((String) o);
        }
    }
}
