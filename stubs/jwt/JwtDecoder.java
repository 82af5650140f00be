// Stand-in for the Cardinal Commerce SDK's JWT decoder (not served): returns a JWT's payload JSON, or null if it has none.
package jwt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class JwtDecoder {
    private JwtDecoder() {
    }

    public static String decode(String jwt) {
        String[] parts = jwt.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            return new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
