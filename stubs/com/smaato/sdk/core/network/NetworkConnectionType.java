// Stand-in for the Smaato SDK's NetworkConnectionType (not served): connection kinds.
package com.smaato.sdk.core.network;

public enum NetworkConnectionType {
    WIFI, CARRIER_2G, CARRIER_3G, CARRIER_4G, CARRIER_5G, CARRIER_UNKNOWN, ETHERNET, OTHER
}
