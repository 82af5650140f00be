// Stand-in for Google Cast's MediaQueueItem: a media item in a cast queue, built by its Builder.
package com.google.android.gms.cast;

public class MediaQueueItem {
    private static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    private final int itemId;
    private final boolean autoplay;
    private final double preloadTime;

    private MediaQueueItem(MediaInfo media, int itemId, boolean autoplay, double preloadTime) {
        this.media = media;
        this.itemId = itemId;
        this.autoplay = autoplay;
        this.preloadTime = preloadTime;
    }

    public int getItemId() {
        return itemId;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public static class Builder {
        private final MediaInfo media;
        private int itemId;
        private boolean autoplay;
        private double preloadTime;

        /**
         * A null media is accepted here, whereas the Cast SDK's builder throws
         * IllegalArgumentException.
         */
        public Builder(MediaInfo media) {
            this.media = media;
            this.itemId = INVALID_ITEM_ID;
        }

        public Builder(MediaQueueItem item) {
            this.media = item.media;
            this.itemId = item.itemId;
            this.autoplay = item.autoplay;
            this.preloadTime = item.preloadTime;
        }

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            this.preloadTime = preloadTime;
            return this;
        }

        public Builder setItemId(int itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder clearItemId() {
            this.itemId = INVALID_ITEM_ID;
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(media, itemId, autoplay, preloadTime);
        }
    }
}
