// Stand-in for android-youtube-player's custom-ui seek bar (that artifact is not served): the bar and its time labels.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class YouTubePlayerSeekBar extends LinearLayout {
    private final TextView videoCurrentTimeTextView;
    private final SeekBar seekBar;
    private final TextView videoDurationTextView;

    /**
     * Only lays out the labels and bar; unlike the library's seek bar, nothing updates them from a
     * player or seeks on drag.
     */
    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoCurrentTimeTextView = new TextView(context);
        seekBar = new SeekBar(context);
        videoDurationTextView = new TextView(context);
        addView(videoCurrentTimeTextView);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(videoDurationTextView);
    }

    public TextView getVideoCurrentTimeTextView() {
        return videoCurrentTimeTextView;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public TextView getVideoDurationTextView() {
        return videoDurationTextView;
    }
}
