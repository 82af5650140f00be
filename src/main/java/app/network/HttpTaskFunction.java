/*
 * Fits two calls to the IoFunction shape: the Logger constructor sets type 0 and sends apply to
 * HttpTask.f, and the byte[] constructor sets type 1 and sends it to NetworkActions.h.
 */
package app.network;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.execution.HttpTask;
import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.network.execution.NetworkActions;

import java.net.HttpURLConnection;

public final class HttpTaskFunction implements IoFunction {
    public final Object payload;
    public final int type;

    @Override
    public final Object apply(Object obj) {
        // Any type other than 0 takes the byte[] branch, and both branches cast the argument to
        // HttpURLConnection, so any other input fails with ClassCastException.
        int kind = this.type;
        if (kind == 0) {
            return HttpTask.f((Logger) this.payload, (HttpURLConnection) obj);
        }
        return NetworkActions.h((byte[]) this.payload, (HttpURLConnection) obj);
    }

    public HttpTaskFunction(byte[] data) {
        this.type = 1;
        this.payload = data;
    }

    public HttpTaskFunction(Logger logger) {
        this.type = 0;
        this.payload = logger;
    }
}
