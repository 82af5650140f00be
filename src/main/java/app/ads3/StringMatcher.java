/*
 * Reports whether value equals the provider's configured value; value must be non-null.
 */
package app.ads3;

public final class StringMatcher {
    public static boolean matchesValue(network.ApiProvider apiProvider, String value) {
        return value.equals(apiProvider.getSettings().getConfiguredValue());
    }
}
