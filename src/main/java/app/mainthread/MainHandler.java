/*
 * Creates the shared instance when the class loads and constructs a Handler on the main looper.
 */
package app.mainthread;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

@SuppressLint
("StaticFieldLeak")

public final class MainHandler {

    public static final MainHandler instance;

    static {
        instance = new MainHandler();
        new Handler(Looper.getMainLooper());
    }
}
