/*
 * Shows the trailer in three steps. onCreate reads the media, sets the title and backdrop, and
 * starts a CastHelper on the preview URL, with TrailerQualityFinishCallback as its receiver. The
 * resolver then calls onQualitiesLoaded or onError. The callback is set before resolve is called
 * so that any answer finds it in place.
 */
package com.lanbevel.ui.trailer;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.ads3.StreamOptionClickListener2;
import app.api.CastHelper;
import quality.QualityOption;

/**
 * A title's trailer: opened with the title under "movie", it shows the trailer's title over the
 * title's backdrop while the trailer's link is resolved to qualities; the one picked plays in the
 * player (see the callbacks below).
 */
public class TrailerPreviewActivity extends AppCompatActivity {
    public Media media;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trailer_preview);
        // No null check: a launch without the "movie" extra fails on the next lines.
        media = getIntent().getParcelableExtra("movie");
        ((TextView) findViewById(R.id.trailer_title)).setText(title());
        AppUtils.loadImage(this, (ImageView) findViewById(R.id.trailer_backdrop), media.getBackdropPath());
        CastHelper resolver = new CastHelper(this);
        resolver.callback = new TrailerQualityFinishCallback();
        resolver.resolve(media.getPreviewUrl());
    }

    private String title() {
        // Falls back to the title's own name when the trailer has no title of its own.
        return media.getPreviewTitle() != null ? media.getPreviewTitle() : media.getTitle();
    }

    /** Receives the trailer's qualities; the chosen one plays and this page stays. */
    public class TrailerQualityCallback {
        public final TrailerPreviewActivity outer = TrailerPreviewActivity.this;
    }

    /**
     * Receives the trailer's qualities: several are offered in a dialog, one plays at once, in
     * place of this page (StreamOptionClickListener2 kind 4).
     */
    public class TrailerQualityFinishCallback implements CastHelper.MediaItemBinderInner {
        public final TrailerPreviewActivity outer = TrailerPreviewActivity.this;

        @Override
        public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            // The picker gets this callback, the shown title, the qualities and the backdrop; an
            // index picks from the qualities list.
            StreamOptionClickListener2 pick = new StreamOptionClickListener2(this, title(), qualities, media.getBackdropPath());
            if (!multipleQualities) {
                // With a single quality the picker runs straight away with index 0 and no dialog,
                // hence the null.
                pick.onClick(null, 0);
                return;
            }
            AppUtils.showQualities(outer, qualities, pick);
        }

        @Override
        public void onError() {
            // A failed resolve only toasts; the page stays open with its title and backdrop.
            Toast.makeText(outer, "Error", Toast.LENGTH_SHORT).show();
        }
    }
}
