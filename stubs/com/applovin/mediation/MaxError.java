// Stand-in for AppLovin MAX's MaxError: the error handed to failure callbacks (the app reads nothing from it).
package com.applovin.mediation;

/**
 * Declares no methods, unlike MAX's MaxError, which has getCode and getMessage.
 */
public interface MaxError {
}
