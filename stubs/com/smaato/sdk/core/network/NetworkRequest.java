// Stand-in for the Smaato SDK's NetworkRequest (not served): a request description.
package com.smaato.sdk.core.network;

public interface NetworkRequest {
    final class Method {
        private Method() {
        }

        public interface a_2 {
            boolean a(byte[] body);
        }

        /** Whether a request body is present. */
        public static boolean a(byte[] body) {
            return body != null && body.length > 0;
        }
    }
}
