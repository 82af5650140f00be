/*
 * Holds a TXT record's text and time-to-live as a value object, answers the TxtRecord accessors,
 * and bases equality and hashing on those two values.
 */
package app.dns;

import com.smaato.sdk.dns.TxtRecord;

import java.util.Objects;

public final class TxtRecordValue extends TxtRecord {
    public final String value;
    public final int ttl;

    public TxtRecordValue(String value, int ttl) {
        // A null text throws NullPointerException here, so equals, hashCode and toString can use
        // the value without checking it.
        this.value = Objects.requireNonNull(value, "Null data");
        this.ttl = ttl;
    }

    @Override
    public String data() {
        return value;
    }

    @Override
    public int ttl() {
        return ttl;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any TxtRecord and compares through its data() and ttl() accessors, not
        // its class.
        if (o instanceof TxtRecord) {
            TxtRecord that = (TxtRecord) o;
            return this.value.equals(that.data())
                    && this.ttl == that.ttl();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= value.hashCode();
        h$ *= 1000003;
        h$ ^= ttl;
        return h$;
    }

    @Override
    public String toString() {
        return new StringBuilder("TxtRecord{data=").append(value).append(", ttl=").append(ttl).append("}").toString();
    }

}
