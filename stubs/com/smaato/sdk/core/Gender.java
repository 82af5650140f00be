// Stand-in for the Smaato SDK's Gender (not served): gender kinds.
package com.smaato.sdk.core;

public enum Gender {
    FEMALE, MALE, OTHER
}
