/*
 * Has a single method; each implementing page decides what shouldReset changes.
 */
package app.browse;

/** A My List page that reloads its list when asked, for example after a title left the watchlist. */
public interface Refreshable {
    void refresh(boolean shouldReset);
}
