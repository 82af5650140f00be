// Stand-in for the Smaato SDK's SomaApiContext (not served): an empty placeholder type.
package com.smaato.sdk.core.framework;

public class SomaApiContext {
}
