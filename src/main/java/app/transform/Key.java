/*
 * A cache key that writes its bytes into a disk-cache digest and must define equals and hashCode
 * consistently; UTF8 is the charset for encoding key strings.
 */
package app.transform;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key extends com.bumptech.glide.load.Key {
    Charset UTF8 = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
