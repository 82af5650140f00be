// Stand-in for the Smaato SDK's BannerCsmAdPresenterImpl (not served): its helper does nothing.
package com.smaato.sdk.banner.csm;

import android.content.Context;
import java.util.Map;

public class BannerCsmAdPresenterImpl {
    public static void a(BannerCsmAdPresenterImpl presenter, Context context, Map first, Map second) {
    }
}
