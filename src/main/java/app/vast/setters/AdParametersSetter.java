/*
 * Applies one consumed value to an AdParameters.Builder: kind 0 casts it to Boolean and sets the
 * XML-encoded flag, and any other kind casts it to String and sets the parameters text.
 */
package app.vast.setters;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.AdParameters;

public final class AdParametersSetter implements Consumer {

    // Selects which builder property the consumed value is applied to.
    public final int kind;

    public final AdParameters.Builder builder;

    public AdParametersSetter(AdParameters.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0:
                builder.setXmlEncoded((Boolean) o);
                break;
            default:
                builder.setParameters((String) o);
        }
    }
}
