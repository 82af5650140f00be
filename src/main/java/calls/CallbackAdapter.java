/*
 * Wraps a Retrofit callback so that both the response and the failure are posted to the main
 * looper as DispatchTask runnables. Code in the wrapped callback therefore runs on the main
 * thread, whichever thread Retrofit used.
 */
package calls;

import android.os.Handler;
import android.os.Looper;

import app.util.DispatchTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the outcome of a Retrofit call to its callback on the main thread (DispatchTask types 17 and 18).
 */
public final class CallbackAdapter implements Callback {
    public final Call call;
    private final Callback callback;
    /**
     * Bound to the main looper when the adapter is built, so the adapter can be built on any
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CallbackAdapter(Call call, Callback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call c, Response response) {
        handler.post(new DispatchTask(this, callback, response));
    }

    @Override
    public void onFailure(Call c, Throwable t) {
        handler.post(new DispatchTask(this, callback, t));
    }
}
