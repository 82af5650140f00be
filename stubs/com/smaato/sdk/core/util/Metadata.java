// Stand-in for the Smaato SDK's Metadata (not served): an empty value type.
package com.smaato.sdk.core.util;

public final class Metadata {
}
