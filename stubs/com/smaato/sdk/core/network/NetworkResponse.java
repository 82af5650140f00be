// Stand-in for the Smaato SDK's NetworkResponse (not served): an empty placeholder type.
package com.smaato.sdk.core.network;

public class NetworkResponse {
}
