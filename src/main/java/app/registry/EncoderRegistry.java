/*
 * Maps resource classes to encoders by scanning the registered entries in order and returning the
 * first encoder whose declared class accepts the requested one.
 */
package app.registry;

import app.transform.EncodableResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {

    public final List<EncoderEntry<?>> entries = new ArrayList<>();

    /**
     * Returns the encoder of the first entry whose dataClass is the requested class or a supertype
     * of it, or null when none matches. For example, an Object entry listed before a String entry
     * wins a String lookup, so order of insertion decides which encoder is used.
     */
    public synchronized <Z> EncodableResourceEncoder<Z> getEncoder(Class<Z> resourceClass)
    {
        int size = entries.size();
        for(int i = 0 ; i < size; i++) {
            EncoderEntry<?> entry = entries.get(i);
            if(entry.dataClass.isAssignableFrom(resourceClass)) {
                return (EncodableResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;

        public final EncodableResourceEncoder<T> encoder;

        public EncoderEntry(Class<T> resourceClass, EncodableResourceEncoder<T> encoder) {
            this.dataClass = resourceClass;
            this.encoder = encoder;
        }
    }
}
