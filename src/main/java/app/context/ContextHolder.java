/*
 * Builds an SdkServices from the given Context once, at construction, and exposes it read-only.
 */
package app.context;

import android.content.Context;

import java.io.Serializable;

public class ContextHolder implements Serializable {

    public final SdkServices holder;

    public ContextHolder(final Context context) {
        holder = new SdkServices(context);
    }
}
