// Stand-in for the Smaato SDK's NetworkResourceStreamPreparationStrategy (not served): an empty placeholder type.
package com.smaato.sdk.core.resourceloader;

public class NetworkResourceStreamPreparationStrategy {
}
