package server;

/** A stream server of an episode or title, as the backend lists it. */
public class ServerItem {
}
