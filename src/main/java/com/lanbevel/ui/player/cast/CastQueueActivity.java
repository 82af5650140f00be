/*
 * Shows CastQueuePresenter as the whole content of this screen.
 */
package com.lanbevel.ui.player.cast;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.queue.CastQueuePresenter;

/** The cast queue screen (CastQueuePresenter), opened from the expanded controls. */
public class CastQueueActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation, the fragment manager restores the existing fragment, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CastQueuePresenter()).commit();
        }
    }
}
