/*
 * Returns a pseudo-random int from zero up to bound, exclusive. bound must be positive, or nextInt
 * throws.
 */
package app.ads3;

import java.util.Random;

public final class RandomUtil {
    public static int nextRandomInt(int bound) {
        return new Random().nextInt(bound);
    }
}
