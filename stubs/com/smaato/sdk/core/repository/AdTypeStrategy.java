// Stand-in for the Smaato SDK's AdTypeStrategy (not served): which kind of ad a request loads.
package com.smaato.sdk.core.repository;

public interface AdTypeStrategy {
}
