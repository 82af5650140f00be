/*
 * Adds an options menu to the Cast framework's expanded controller, and its queue item opens
 * CastQueueActivity.
 */
package com.lanbevel.ui.player.cast;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.lanbevel.R;

/** The full-screen controls of what plays on the cast device; its Queue action opens the session's queue. */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, CastQueueActivity.class));
            return true;
        }
        // Other items keep the framework's default handling.
        return super.onOptionsItemSelected(item);
    }
}
