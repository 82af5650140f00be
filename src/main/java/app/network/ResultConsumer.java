/*
 * Takes a callback value and routes it by a type the caller chooses. Types 0 and 1 pass an
 * Exception and the AtomicReference to NetworkActions.a or NetworkActions.b. Any other type stores
 * the HttpURLConnection in the reference, where the caller that passed the reference in can read
 * it.
 */
package app.network;

import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.util.fi.Consumer;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultConsumer implements Consumer {
    public final AtomicReference reference;
    public final int type;

    @Override
    public final void accept(Object obj) {
        int kind = this.type;
        if (kind == 0) {
            NetworkActions.a(this.reference, (Exception) obj);
        } else if (kind == 1) {
            NetworkActions.b(this.reference, (Exception) obj);
        } else {
            this.reference.set((HttpURLConnection) obj);
        }
    }

    public ResultConsumer(AtomicReference reference, int type) {
        this.type = type;
        this.reference = reference;
    }
}
