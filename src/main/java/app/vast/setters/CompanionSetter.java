/*
 * Routes one value parsed for a companion ad into a Companion.Builder. The kind fixed at
 * construction selects one of fourteen setters, and the switch casts the value to the type that
 * setter takes. The caller must therefore pass a List, String or Float that matches the kind, or
 * the cast throws ClassCastException. Each instance writes to the builder it was given, so several
 * instances with different kinds can fill one shared builder.
 */
package app.vast.setters;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class CompanionSetter implements Consumer {

    /**
     * Constant variables numbered 0 to 12 serve as case labels. Any kind outside that range, such
     * as 13, sets the companion click-through.
     */
    private final int trackingEvents = 0;
    private final int id = 1;
    private final int expandedWidth = 2;
    private final int expandedHeight = 3;
    private final int apiFramework = 4;
    private final int adSlotId = 5;
    private final int pxRatio = 6;
    private final int renderingMode = 7;
    private final int width = 8;
    private final int height = 9;
    private final int assetWidth = 10;
    private final int assetHeight = 11;
    private final int altText = 12;

    public final Companion.Builder builder;

    public final int kind;

    public CompanionSetter(Companion.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public void accept(Object o) {

        switch (kind) {

            case trackingEvents:
                // The value is cast to a raw List, so the type of its elements is not checked at
                // this point.
                builder.setTrackingEvents((List) o);
                break;
            case id:
                builder.setId((String) o);
                break;
            case expandedWidth:
                builder.setExpandedWidth((Float) o);
                break;
            case expandedHeight:
                builder.setExpandedHeight((Float) o);
                break;
            case apiFramework:
                builder.setApiFramework((String) o);
                break;
            case adSlotId:
                builder.setAdSlotID((String) o);
                break;
            case pxRatio:
                builder.setPxRatio((Float) o);
                break;
            case renderingMode:
                builder.setRenderingMode((String) o);
                break;
            case width:
                builder.setWidth((Float) o);
                break;
            case height:
                builder.setHeight((Float) o);
                break;
            case assetWidth:
                builder.setAssetWidth((Float) o);
                break;
            case assetHeight:
                builder.setAssetHeight((Float) o);
                break;
            case altText:
                builder.setAltText((String) o);
                break;
            default:
                builder.setCompanionClickThrough((String) o);
        }
    }
}
