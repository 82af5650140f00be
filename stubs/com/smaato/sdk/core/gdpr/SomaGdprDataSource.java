// Stand-in for the Smaato SDK's SomaGdprDataSource (not served): has no consent data.
package com.smaato.sdk.core.gdpr;

public class SomaGdprDataSource {
    public Object getSomaGdprData() {
        return null;
    }
}
