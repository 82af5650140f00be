package app.ads2;

/** The headers the player sends with every stream request. */
public final class PlaybackPreferences {
    public static final String USER_AGENT = "Mozilla/5.0 (Linux; Android)";
    public static final String REFERER = "https://media.example/";
    /** The preference key of the access code accepted at login. */
    public static final String ACCESS_CODE = "access_code";
}
