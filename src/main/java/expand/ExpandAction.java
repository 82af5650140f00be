/*
 * Holds a URL for later use. Accepting a string callback calls it with that URL, so the caller
 * picks which callback receives the URL when the action runs.
 */
package expand;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;

/** Hands the URL of an MRAID expand to the presenter's expand callback. */
public final class ExpandAction implements Consumer<Consumer<String>> {
    public final MraidPresenterImpl$a owner;
    public final String url;

    public ExpandAction(MraidPresenterImpl$a owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void accept(Consumer<String> callback) {
        callback.accept(url);
    }
}
