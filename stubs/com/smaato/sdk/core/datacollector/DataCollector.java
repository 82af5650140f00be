// Stand-in for the Smaato SDK's DataCollector (not served): an empty placeholder type.
package com.smaato.sdk.core.datacollector;

public class DataCollector {
}
