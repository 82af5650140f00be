// Stand-in for the Smaato SDK's NetworkHttpClient (not served): an HTTP client that does nothing.
package com.smaato.sdk.core.network;

public class NetworkHttpClient implements NetworkClient {
}
