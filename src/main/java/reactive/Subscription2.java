/*
 * Lets a subscriber cancel, or request a count of items.
 */
package reactive;

public interface Subscription2 {
    void cancel();

    void request(long count);
}
