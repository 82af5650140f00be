/*
 * Compares a type string with the type in the API config; type must be non-null.
 */
package app.ui.media;

import network.ApiProvider;

public final class MediaTypeChecker {

    public static boolean isType(ApiProvider api, String type) {
        return type.equals(api.getConfig().getType());
    }
}
