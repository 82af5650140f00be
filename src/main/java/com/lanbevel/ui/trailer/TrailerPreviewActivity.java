package com.lanbevel.ui.trailer;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

import app.ads2.AppUtils;

/**
 * A title's trailer: opened with the title under "movie", it shows the trailer's title over the
 * title's backdrop. Its link is resolved to qualities for the player (see the callbacks below).
 */
public class TrailerPreviewActivity extends AppCompatActivity {
    public Media media;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trailer_preview);
        media = getIntent().getParcelableExtra("movie");
        ((TextView) findViewById(R.id.trailer_title)).setText(media.getPreviewTitle() != null ? media.getPreviewTitle() : media.getTitle());
        AppUtils.loadImage(this, (ImageView) findViewById(R.id.trailer_backdrop), media.getBackdropPath());
    }

    /** Receives the trailer's qualities; the chosen one plays and this page stays. */
    public class TrailerQualityCallback {
        public final TrailerPreviewActivity outer = TrailerPreviewActivity.this;
    }

    /** Receives the trailer's qualities; the chosen one plays in place of this page. */
    public class TrailerQualityFinishCallback {
        public final TrailerPreviewActivity outer = TrailerPreviewActivity.this;
    }
}
