// Stand-in for Room's query-interceptor (newer than the served Room 2.2.5): hands each query and its arguments to a callback.
package androidx.room;

import java.util.List;

public class g_2 {
    public final QueryCallback a;

    public g_2(QueryCallback a) {
        this.a = a;
    }

    public interface QueryCallback {
        void a(String sql, List<Object> bindArgs);
    }
}
