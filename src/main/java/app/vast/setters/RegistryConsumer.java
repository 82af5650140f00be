/*
 * Passes one consumed object, along with a qualified name and URI string fixed at construction, to
 * a registration helper chosen by kind. Kind 0 casts the object to Consumer for RegistryXmlParser,
 * and any other kind casts it to DiRegistry for DiPlayerLayer.
 */
package app.vast.setters;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

public final class RegistryConsumer implements Consumer {

    // Selects which registration the consumed value is passed to.
    public final int kind;
    public final String qName;
    public final String uri;

    public RegistryConsumer(String qName, String uri, int kind) {
        this.kind = kind;
        this.qName = qName;
        this.uri = uri;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0:
                RegistryXmlParser.d(qName, uri, (Consumer) o);
                break;
            default:
                DiPlayerLayer.w(qName, uri, (DiRegistry) o);
        }
    }
}
