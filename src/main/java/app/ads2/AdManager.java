/*
 * Holds the full-screen ad counter as a shared static field, plus two callback types. The class is
 * never instantiated.
 */
package app.ads2;

/** The full-screen ad count that its listeners reset, and the callbacks they take. */
public final class AdManager {
    /** Full-screen ads since one was last shown. */
    public static int fullScreenAdCount;

    /**
     * Private, so only the static members are used.
     */
    private AdManager() {
    }

    /** Told when an ad's animation has ended. */
    public interface OnFinishListener {
        void onFinish();
    }

    /** The caller waiting on an interstitial's load. */
    public interface InterstitialLoadCallback {
    }
}
