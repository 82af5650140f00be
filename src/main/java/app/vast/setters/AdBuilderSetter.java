/*
 * Routes one consumed value into an Ad.Builder. The kind fixed at construction chooses which
 * builder setter receives the value and which cast is applied to it.
 */
package app.vast.setters;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Ad;

public final class AdBuilderSetter implements Consumer {

    /**
     * Final fields with constant initializers are constant variables, so they can serve as case
     * labels. Any kind other than 0, 1 or 2 sets the ad type.
     */
    private final int id = 0;
    private final int sequence = 1;
    private final int conditionalAd = 2;

    public final int kind;

    public final Ad.Builder builder;

    public AdBuilderSetter(Ad.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case id:
                builder.setId((String) o);
                break;
            case sequence:
                builder.setSequence((Integer) o);
                break;
            case conditionalAd:
                builder.setConditionalAd((Boolean) o);
                break;
            default:
                builder.setAdType((String) o);
        }
    }
}
