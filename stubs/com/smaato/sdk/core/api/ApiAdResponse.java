// Stand-in for the Smaato SDK's ApiAdResponse (not served): an empty placeholder type.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
}
