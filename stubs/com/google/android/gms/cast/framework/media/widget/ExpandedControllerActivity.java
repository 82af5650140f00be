// Stand-in for Google Cast's ExpandedControllerActivity: shows the title playing on the session's device and toggles its playback.
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

public class ExpandedControllerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button playPause = new Button(this);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (session != null) {
            MediaStatus status = session.getRemoteMediaClient().getMediaStatus();
            for (MediaQueueItem item : status.getQueueItems()) {
                if (item.getItemId() == status.getCurrentItemId()) {
                    playPause.setText(item.getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
                }
            }
            playPause.setOnClickListener(view -> session.getRemoteMediaClient().togglePlayback());
        }
        setContentView(playPause);
    }
}
