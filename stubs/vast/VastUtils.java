// Stand-in for an ad SDK's VAST helpers (not served): compares XML tag names.
package vast;

public final class VastUtils {
    private VastUtils() {
    }

    public static boolean nameEquals(String name, String expected) {
        return name != null && name.equals(expected);
    }
}
