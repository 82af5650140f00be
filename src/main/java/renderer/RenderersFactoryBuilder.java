/*
 * Builds ExoPlayer's default renderers factory, with extension decoders either preferred over the
 * platform decoders or turned off.
 */
package renderer;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;

/** The player's renderers, preferring extension decoders when asked. */
public final class RenderersFactoryBuilder {
    public static RenderersFactory build(Context context, boolean preferExtensionDecoders) {
        // PREFER tries an extension decoder before the platform decoder when both support a
        // format; OFF never uses extension renderers.
        return new DefaultRenderersFactory(context).setExtensionRendererMode(preferExtensionDecoders
                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
    }
}
