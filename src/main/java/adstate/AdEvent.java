/*
 * The four events that an AdState's next method receives.
 */
package adstate;

/** What happened in the ad player: the next ad, an interactive ad, or the end of the pod. */
public enum AdEvent {
    NEXT_AD,
    VPAID_MANIFEST,
    VPAID_FINISH,
    AD_FINISH
}
