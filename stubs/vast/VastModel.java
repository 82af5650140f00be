// Stand-in for an ad SDK's VAST model (not served): keeps the VAST version of the document.
package vast;

import org.xmlpull.v1.XmlPullParser;

public class VastModel {
    public final String version;

    public VastModel(XmlPullParser parser) {
        version = parser.getAttributeValue(null, "version");
    }
}
