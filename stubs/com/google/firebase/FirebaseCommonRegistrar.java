// Stand-in for Firebase's FirebaseCommonRegistrar (not served): makes a value safe for a library-version tag.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** The value with its spaces and slashes turned into underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
