// Stand-in for Google Cast's ExpandedControllerActivity: under its toolbar (the activity's action bar, for the app's menu), the title playing on the session's device, which toggles its playback.
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

public class ExpandedControllerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        layout.addView(toolbar);
        Button playPause = new Button(this);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (session != null) {
            MediaStatus status = session.getRemoteMediaClient().getMediaStatus();
            for (MediaQueueItem item : status.getQueueItems()) {
                if (item.getItemId() == status.getCurrentItemId()) {
                    // The title is read once and not refreshed when the queue changes, unlike the
                    // SDK's controller, which tracks the session.
                    playPause.setText(item.getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
                }
            }
            playPause.setOnClickListener(view -> session.getRemoteMediaClient().togglePlayback());
        }
        layout.addView(playPause, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        setSupportActionBar(toolbar);
    }
}
