/*
 * Builds a default AdRequest with nothing set on the builder.
 */
package app.ads3;

import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {
    public static AdRequest newAdRequest() {
        return new AdRequest.Builder().build();
    }
}
