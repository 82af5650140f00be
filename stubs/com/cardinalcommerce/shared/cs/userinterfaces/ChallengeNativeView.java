// Stand-in for the Cardinal Commerce SDK's ChallengeNativeView screen (not served): an empty screen.
package com.cardinalcommerce.shared.cs.userinterfaces;

import android.app.Activity;

public class ChallengeNativeView extends Activity {
}
