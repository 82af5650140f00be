// Stand-in for the Smaato SDK's Companion (not served): a value type whose builder keeps what it is given.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public final class Companion {
    /**
     * This stub's builder only stores values and lacks the SDK's build method, which makes the
     * Companion.
     */
    public static final class Builder {
        public List trackingEvents;
        public String id;
        public Float expandedWidth;
        public Float expandedHeight;
        public String apiFramework;
        public String adSlotID;
        public Float pxRatio;
        public String renderingMode;
        public Float width;
        public Float height;
        public Float assetWidth;
        public Float assetHeight;
        public String altText;
        public String companionClickThrough;

        public Builder setTrackingEvents(List value) {
            this.trackingEvents = value;
            return this;
        }

        public Builder setId(String value) {
            this.id = value;
            return this;
        }

        public Builder setExpandedWidth(Float value) {
            this.expandedWidth = value;
            return this;
        }

        public Builder setExpandedHeight(Float value) {
            this.expandedHeight = value;
            return this;
        }

        public Builder setApiFramework(String value) {
            this.apiFramework = value;
            return this;
        }

        public Builder setAdSlotID(String value) {
            this.adSlotID = value;
            return this;
        }

        public Builder setPxRatio(Float value) {
            this.pxRatio = value;
            return this;
        }

        public Builder setRenderingMode(String value) {
            this.renderingMode = value;
            return this;
        }

        public Builder setWidth(Float value) {
            this.width = value;
            return this;
        }

        public Builder setHeight(Float value) {
            this.height = value;
            return this;
        }

        public Builder setAssetWidth(Float value) {
            this.assetWidth = value;
            return this;
        }

        public Builder setAssetHeight(Float value) {
            this.assetHeight = value;
            return this;
        }

        public Builder setAltText(String value) {
            this.altText = value;
            return this;
        }

        public Builder setCompanionClickThrough(String value) {
            this.companionClickThrough = value;
            return this;
        }
    }
}
