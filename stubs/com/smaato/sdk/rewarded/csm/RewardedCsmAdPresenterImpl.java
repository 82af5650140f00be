// Stand-in for the Smaato SDK's RewardedCsmAdPresenterImpl (not served): its helper does nothing.
package com.smaato.sdk.rewarded.csm;

import android.content.Context;
import java.util.Map;

public class RewardedCsmAdPresenterImpl {
    public static void f(RewardedCsmAdPresenterImpl presenter, Context context, Map first, Map second) {
    }
}
