package app.ads2;

/** The headers the player sends with every stream request. */
public final class PlaybackPreferences {
    public static final String USER_AGENT = "Mozilla/5.0 (Linux; Android)";
    public static final String REFERER = "https://media.example/";
    /** The preference key of the access code accepted at login. */
    public static final String ACCESS_CODE = "access_code";
    /** The header and user agent of the stream a source sheet plays, the referer sent to the link resolver. */
    public static String header;
    public static String userAgent = USER_AGENT;
    public static String referer = REFERER;
    /** The poster and backdrop of the episode last handed to a player. */
    public static String posterPath;
    public static String backdropPath;
    /** The Cast receiver app id handed to CastHelper. */
    public static String appId;
    /** The link resolver's default configuration, handed to CastHelper when the settings name none. */
    public static String resolverConfig;
}
