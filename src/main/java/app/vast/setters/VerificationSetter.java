/*
 * Applies one consumed String to a Verification.Builder, choosing the setter by the kind fixed at
 * construction.
 */
package app.vast.setters;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Verification;

public final class VerificationSetter implements Consumer {

    /**
     * Kind 0 sets the verification parameters. Any other kind, including negative values, sets the
     * vendor.
     */
    private final int params = 0;
    public final Verification.Builder builder;

    public final int kind;

    public VerificationSetter(Verification.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case params:
                builder.setVerificationParameters((String) o);
                break;
            default:
                builder.setVendor((String) o);
        }
    }
}
