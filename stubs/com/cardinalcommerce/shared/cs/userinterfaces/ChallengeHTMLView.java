// Stand-in for the Cardinal Commerce SDK's ChallengeHTMLView screen (not served): an empty screen.
package com.cardinalcommerce.shared.cs.userinterfaces;

import android.app.Activity;

public class ChallengeHTMLView extends Activity {
}
