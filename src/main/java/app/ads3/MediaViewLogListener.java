package app.ads3;

import app.vallevo.listeners.SerieMediaViewListener;

/** Logs the playback events of a native ad's media view: the series page's listener, under the anime page's name. */
public final class MediaViewLogListener extends SerieMediaViewListener {
}
