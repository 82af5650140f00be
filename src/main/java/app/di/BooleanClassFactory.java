/*
 * Supplies the DI container with a boolean fixed at construction; kind decides whether it is
 * returned directly or passed through DiAdLayer.p.
 */
package app.di;

import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class BooleanClassFactory implements ClassFactory {

    public final boolean enabled;
    public final int kind;

    public BooleanClassFactory(final boolean enabled, final int kind) {
        this.kind = kind;
        // Every branch stores enabled unchanged, so the two branches do not differ.
        switch (kind) {
            case 1:
                this.enabled = enabled;
                break;
            default:
                this.enabled = enabled;
                break;
        }
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Kinds 0 and 1 autobox the stored value; only other kinds use the DiConstructor.
        switch (kind) {
            case 0:
                return enabled;
            case 1:
                return enabled;
            default:
                return DiAdLayer.p(enabled, diConstructor);
        }
    }
}
