// Stand-in for the Smaato SDK's initializer (not served): holds the schedulers it hands to the SDK.
package app.di;

import com.smaato.sdk.util.Schedulers;

public class SdkInitializer {
    public Schedulers schedulers;
}
