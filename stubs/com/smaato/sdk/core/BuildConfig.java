// Stand-in for the Smaato SDK's BuildConfig (not served): no ad server address in the stand-in.
package com.smaato.sdk.core;

public final class BuildConfig {
    public static final String SOMA_API_URL = "";
}
