/*
 * Applies one consumed value to a StaticResource.Builder: kind 0 casts it to
 * StaticResource.CreativeType and sets the creative type, and any other kind casts it to String
 * and sets the URI.
 */
package app.vast.setters;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.StaticResource;

public final class StaticResourceSetter implements Consumer {

    private final int creativeType = 0;

    public final int kind;

    public final StaticResource.Builder builder;

    public StaticResourceSetter(StaticResource.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public void accept(Object o) {

        switch (kind) {
            case creativeType:
                builder.setCreativeType((StaticResource.CreativeType) o);
                break;
            default:
                builder.setUri((String) o);
        }
    }
}
