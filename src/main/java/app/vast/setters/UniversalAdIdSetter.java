/*
 * Applies one consumed String to a UniversalAdId.Builder, choosing the setter by the kind fixed at
 * construction.
 */
package app.vast.setters;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.UniversalAdId;

public final class UniversalAdIdSetter implements Consumer {

    /**
     * Kind 1 sets the id value and kind 0 sets the id registry. Any other kind, such as 2, calls
     * setValue.
     */
    private final int value = 1;

    private final int otherValue = 0;

    public final int kind;

    public final UniversalAdId.Builder builder;

    public UniversalAdIdSetter(UniversalAdId.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case value:
                builder.setIdValue((String) o);
                break;
            case otherValue:
                builder.setIdRegistry((String) o);
                break;
            default:
                builder.setValue((String) o);
        }
    }
}
