// Stand-in for the Smaato SDK's Schedulers (not served): an empty scheduler marker.
package com.smaato.sdk.util;

public interface Schedulers {
}
