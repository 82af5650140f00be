package app.ads3;

import wi.h_2;
import vi.b_2;

public final class ObservableUtils {
    /**
     * Returns the result of d(b_2.a()) followed by c(); callers must use the returned value.
     */
    public static h_2 applyScheduler(h_2 apiCall) {
        h_2 scheduled = apiCall.d(b_2.a());
        return scheduled.c();
    }
}
