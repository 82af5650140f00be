package io.cache;

import com.bumptech.glide.util.Util;

/**
 * Key of two or three classes. The no-arg constructor leaves every field null, so first and second
 * must be set before equals or hashCode, which dereference them.
 */
public class MultiClassKey {
    /**
     * Fields are mutable; changing a key while it sits in a hash-based map breaks lookups.
     */
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MultiClassKey() {
    }

    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Exact class match, so a subclass instance never equals a MultiClassKey.
            if (MultiClassKey.class == obj.getClass()) {
                MultiClassKey multiClassKey = (MultiClassKey) obj;
                if (this.first.equals(multiClassKey.first)) {
                    if (this.second.equals(multiClassKey.second)) {
                        // third is optional: equals is never called on it directly, and hashCode
                        // skips it when it is null.
                        if (!(Util.bothNullOrEqual(this.third, multiClassKey.third))) {
                            return false;
                        }
                        return result;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    public int hashCode() {
        // E.g. hashes 1 and 2 give (1*31+2)*31 = 1023; a non-null third adds its own hash.
        int hashCode = (((this.first.hashCode() * 31) + this.second.hashCode()) * 31);
        if (this.third != null) {
            return ((hashCode + this.third.hashCode()));
        }
        return hashCode;
    }

    /**
     * third is not included in the output.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MultiClassKey{first=");
        stringBuilder.append(this.first);
        stringBuilder.append(", second=");
        stringBuilder.append(this.second);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
