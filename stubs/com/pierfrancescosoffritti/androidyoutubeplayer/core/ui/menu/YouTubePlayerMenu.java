// Stand-in for android-youtube-player's custom-ui menu (that artifact is not served): the player's options menu.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu;

import android.view.View;

public interface YouTubePlayerMenu {
    void show(View anchorView);

    void dismiss();
}
