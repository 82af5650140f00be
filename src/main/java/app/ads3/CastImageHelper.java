/*
 * Adds an image to Cast media metadata and returns a new empty list that is not tied to that
 * metadata.
 */
package app.ads3;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

public final class CastImageHelper {

    public static ArrayList addImageToMetadata(MediaMetadata m, WebImage image) {
        m.addImage(image);
        return new ArrayList<>();
    }
}
