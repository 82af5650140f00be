// Stand-in for the IAB Open Measurement SDK's AdSession (not served): remembers the registered ad view and obstructions.
package com.iab.omid.library.smaato.adsession;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Only stores the views for reading back and reports nothing to measurement.
 */
public class AdSession {
    public View adView;
    public final List<View> obstructions = new ArrayList<>();

    public void registerAdView(View view) {
        this.adView = view;
    }

    public void addFriendlyObstruction(View view) {
        obstructions.add(view);
    }

    public void removeFriendlyObstruction(View view) {
        obstructions.remove(view);
    }
}
