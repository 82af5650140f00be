// Stand-in for the Smaato SDK's NetworkRequest (not served): a request description.
package com.smaato.sdk.core.network;

public interface NetworkRequest {
    final class Method {
        private Method() {
        }

        public interface a_2 {
            boolean a(byte[] body);
        }
    }
}
