// Stand-in for the Smaato SDK's ExpectedManifestEntries (not served): an empty placeholder type.
package com.smaato.sdk.core.configcheck;

public class ExpectedManifestEntries {
}
