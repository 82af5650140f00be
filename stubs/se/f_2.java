// Stand-in for a Smaato SDK internal class (not served): the loaded interstitial presenters by id.
package se;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class f_2 {
    public final Map<UUID, Object> a = new ConcurrentHashMap<>();
}
