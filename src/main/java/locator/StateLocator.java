/*
 * Keeps one instance of each ad player state in a map keyed by class, filled once in the
 * constructor, and hands them out already typed.
 */
package locator;

import java.util.HashMap;
import java.util.Map;

import adstate.AdState;
import states.FallbackState;
import states.InitialState;
import states.VpaidState;

/** Hands out the one instance of each state of the ad player. */
public class StateLocator {
    private final Map<Class<?>, AdState> states = new HashMap<>();

    public StateLocator() {
        states.put(InitialState.class, new InitialState());
        states.put(VpaidState.class, new VpaidState());
        states.put(FallbackState.class, new FallbackState());
    }

    public <T extends AdState> T get(Class<T> type) {
        // A class that was never registered gives null, because cast accepts null. Lookup needs
        // the exact class, so a supertype key finds nothing.
        return type.cast(states.get(type));
    }
}
