/*
 * Carries two rectangles and, when accepted, hands itself to the given callback.
 */
package resize;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;

/** An MRAID resize in pixels, handed to the presenter's resize callback. */
public final class ResizeEvent implements Consumer<Consumer<ResizeEvent>> {
    public final Rect first;
    public final Rect second;

    /**
     * The parameters arrive in the order second, first, and each is stored under the field of the
     * same name.
     */
    public ResizeEvent(Rect second, Rect first) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Consumer<ResizeEvent> callback) {
        callback.accept(this);
    }
}
