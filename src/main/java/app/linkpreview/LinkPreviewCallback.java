/*
 * Handles a Volley response by scanning the returned HTML for og:image and og:title meta tags. It
 * hands the listener a one-item list whose url is the cleaned og:image content, or null when that
 * tag is absent. A failed request passes the VolleyError message to the listener's onError
 * instead.
 */
package app.linkpreview;

import java.util.ArrayList;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LinkPreviewCallback implements Response.Listener, Response.ErrorListener {


    public final LinkListener listener;


    @Override
    public void onResponse(Object object) {
        String string = (String) object;
        // A null response body calls no listener method at all.
        if (string != null) {

            ArrayList<LinkItem> linkList = new ArrayList<>();
            LinkItem linkItem = new LinkItem();
            String ogImage = null;
            // 31 is the length of the meta tag prefix up to the opening quote of the content value
            int ogImageIndex = string.indexOf("<meta name=\"og:image\" content=\"");
            if (ogImageIndex != -1) {
                String tempOgImage = string.substring(ogImageIndex + 31);
                // If no closing quote follows, indexOf returns -1 and the substring call throws
                // StringIndexOutOfBoundsException.
                int ogImageEndIndex = tempOgImage.indexOf("\"");
                ogImage = tempOgImage.substring(0, ogImageEndIndex);
                ogImage = UrlCleaner.extractImageUrl(ogImage);
            }
            linkItem.url = ogImage;
            int ogTitleIndex = string.indexOf("<meta name=\"og:title\" content=\"");
            if (ogTitleIndex != -1) {
                // og:title has the same length as og:image, so the same offset of 31 lands on the
                // start of the title value.
                String tempOgTitle = string.substring(ogTitleIndex + 31);
                int ogTitleEndIndex = tempOgTitle.indexOf("\"");
                UrlCleaner.extractImageUrl(tempOgTitle.substring(0, ogTitleEndIndex));
            }
            int ogImage1Index = string.indexOf("<meta name=\"og:image\" content=\"");
            if (ogImage1Index != -1) {
                String tempOgImage1 = string.substring(ogImage1Index + 31);
                int ogImage1EndIndex = tempOgImage1.indexOf("\"");
                UrlCleaner.extractImageUrl(tempOgImage1.substring(0, ogImage1EndIndex));
            }

            linkList.add(linkItem);
            listener.onMatchFound(linkList);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // getMessage can return null, and that null is passed on unchanged.
        listener.onError(error.getMessage());
    }

    public LinkPreviewCallback(LinkListener listener, int variant) {
        this.listener = listener;
    }
}
