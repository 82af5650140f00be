/*
 * Keeps an insertion-ordered list of type and ResourceEncoder pairs; no lookup is defined here, so
 * readers scan entries themselves.
 */
package app.registry;

import app.transform.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {

    public final List<ValueEncoderEntry<?>> entries = new ArrayList<>();

    public static final class ValueEncoderEntry<T> {
        public final Class<T> type;

        public final ResourceEncoder<T> encoder;

        public ValueEncoderEntry(Class<T> type, ResourceEncoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }


}
