/*
 * Keeps the loaded Settings, which saveSettings replaces, and one Session created with the
 * provider and never replaced. getSettings and getConfig return the same object, as do get and
 * getSession.
 */
package network;

import com.lanbevel.data.model.settings.Session;
import com.lanbevel.data.model.settings.Settings;

/**
 * Holds the settings and the session that the app loaded from the backend.
 */
public class ApiProvider {
    private Settings settings = new Settings();
    private final Session session = new Session();

    public Settings getSettings() {
        return settings;
    }

    public Settings getConfig() {
        return settings;
    }

    public void saveSettings(Settings settings) {
        // Swaps the reference only, so a caller that fetched the old Settings earlier keeps seeing
        // the old object.
        this.settings = settings;
    }

    public Session getSession() {
        return session;
    }

    /** The signed-in session, whose id the lists' title look-ups send. */
    public Session get() {
        return getSession();
    }
}
