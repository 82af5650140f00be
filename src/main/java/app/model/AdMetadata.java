/*
 * Holds the text, image and click data of an ad. The five-string constructor sets mode 1 and
 * leaves extras null; the copy constructor sets mode 0 and copies each field, sharing the source's
 * extras map by reference.
 */
package app.model;

import java.util.Map;

public class AdMetadata {
    public final int mode;

    public String title;
    public String description;
    public String imageUrl;
    public String label;
    public String clickUrl;
    public Map<String, String> extras;

    /**
     * Both mode branches return the same field, so the getters behave identically in either mode.
     */
    public String getTitle() {
        switch (mode) {
            case 0:
                return title;
            default:
                return title;
        }
    }

    public String getDescription() {
        switch (mode) {
            case 0:
                return description;
            default:
                return description;
        }
    }


    public String getImageUrl() {
        switch (mode) {
            case 0:
                return imageUrl;
            default:
                return imageUrl;
        }
    }


    /**
     * Arguments run title, description, label, imageUrl, clickUrl, so label comes before imageUrl.
     */
    public AdMetadata(final String title, final String description, final String label,
                      final String imageUrl, final String clickUrl) {
        mode = 1;
        this.title = title;
        this.description = description;
        this.clickUrl = clickUrl;
        this.imageUrl = imageUrl;
        this.label = label;
    }

    /**
     * Passing null throws NullPointerException at the first getter call.
     */
    public AdMetadata(final AdMetadata adMetadata) {
        mode = 0;
        this.title = adMetadata.getTitle();
        this.description = adMetadata.getDescription();
        this.imageUrl = adMetadata.getImageUrl();
        this.label = adMetadata.label;
        this.clickUrl = adMetadata.clickUrl;
        this.extras = adMetadata.extras;
    }
}
