// Stand-in for Appnext's AppnextAdCreativeType: the kind of creative that was loaded.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC
}
