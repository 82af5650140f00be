// Stand-in for Meta Audience Network's MediaView: a plain empty view that keeps its listener.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    private MediaViewListener listener;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MediaViewListener listener) {
        // Kept but never called in this stub; the SDK's MediaView reports playback to it.
        this.listener = listener;
    }
}
