// Stand-in for the Smaato SDK's Analytics (not served): keeps nothing; the plugin helpers hand the plugin back.
package com.smaato.sdk.core.analytics;

public class Analytics {
    public static Object a(Analytics analytics, ViewabilityPlugin plugin) {
        return plugin;
    }

    public static Object b(Analytics analytics, ViewabilityPlugin plugin) {
        return plugin;
    }
}
