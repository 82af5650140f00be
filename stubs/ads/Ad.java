// Stand-in for an ad SDK's ad model (not served): the ad an ad web view shows.
package ads;

public class Ad {
}
