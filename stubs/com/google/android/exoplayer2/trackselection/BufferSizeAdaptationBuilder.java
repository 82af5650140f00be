// Stand-in for ExoPlayer 2.11's BufferSizeAdaptationBuilder (gone from the served 2.19.1): its format filter.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

public final class BufferSizeAdaptationBuilder {
    public interface DynamicFormatFilter {
        boolean isFormatAllowed(Format format, int trackBitrate, boolean isInitialSelection);
    }
}
