/*
 * Collects static helpers: code-point walking over a CharacterIterator that joins UTF-16 surrogate
 * pairs and reports the end as Integer.MAX_VALUE, pixel and rectangle math, an elliptic-curve
 * membership test, X.509 parsing, stream and int conversion, and lazily built shared DataClient
 * and AppStore instances. The code-point walkers leave the iterator on the first char of the code
 * point they return.
 */
package app.storage;

import static java.lang.Character.isHighSurrogate;
import static java.lang.Character.isLowSurrogate;

import android.content.Context;
import android.graphics.RectF;
import android.util.TypedValue;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.EllipticCurve;
import java.text.CharacterIterator;

import app.ads2.AppRequestManager;
import com.bumptech.glide.Glide;
import contract.UtilityContract;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AppUtils implements UtilityContract
{

    /**
     * Built on the first getSharedClient call and reused after that; read it through that method
     * so it is never null.
     */
    public static DataClient sharedClient;

    public static AppStore sharedStore;


    public static BouncyCastleProvider bouncyCastleProvider;

    /**
     * Returns the code point at the current position without moving the iterator. A high surrogate
     * followed by a low one is joined, for example D83D and DE00 give (0x3D << 10) + 0x200 + 65536
     * = 128512; an unpaired surrogate comes back as its own char value.
     */
    public static int codePointAt(CharacterIterator charIterator) {
        char c1 = charIterator.current();
        if (c1 < '\uD800') {
            return (int) c1;
        }
        if (isHighSurrogate(c1)) {
            char c2 = charIterator.next();
            charIterator.previous();
            if (isLowSurrogate(c2)) {
                return ((c1 - '\uD800') << 10) + (c2 - '\uDC00') + 65536;
            }
            return (int) c1;
        } else if (c1 == '\uFFFF' && charIterator.getIndex() >= charIterator.getEndIndex()) {
            return Integer.MAX_VALUE;
        } else {
            return (int) c1;
        }
    }

    /**
     * Rounds half up and keeps any positive size at least 1px. At density 0.75, 0.5dp gives
     * 0.375px, and (int) 0.875 is 0, so 1 is returned. Negative values truncate, so -1.2px becomes
     * 0.
     */
    public static int dpToPx(Context context, float dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics());
        int res = (int) (px + 0.5);
        if (res == 0 && px > 0) {
            res = 1;
        }
        return res;
    }

    public static float[] getCenterPoint(RectF rectF) {
        return new float[]{rectF.centerX(), rectF.centerY()};
    }

    /**
     * Corners are x,y pairs in the order top-left, top-right, bottom-right, bottom-left.
     */
    public static float[] rectToCorners(RectF rect) {
        float[] corners = new float[8];
        corners[0] = rect.left;
        corners[1] = rect.top;
        corners[2] = rect.right;
        corners[3] = rect.top;
        corners[4] = rect.right;
        corners[5] = rect.bottom;
        corners[6] = rect.left;
        corners[7] = rect.bottom;
        return corners;
    }

    /**
     * The class lock ensures a single creation; the context matters only on that first call.
     */
    public synchronized static DataClient getSharedClient(Context context) {
        if (sharedClient == null) {
            sharedClient = new DefaultDataClient(new NoOpReporter(), new StorageResolver(context));
        }

        return sharedClient;
    }

    public synchronized static AppStore getSharedStore(Context context) {
        if (sharedStore == null) {
            sharedStore = new AppStore(context, 1);
        }
        return sharedStore;
    }

    /**
     * Tests y^2 = x^3 + a*x + b mod p; with p 17, a 2 and b 2, the point (5, 1) passes because 1
     * and 137 mod 17 are both 1. A field that is not ECFieldFp makes the cast throw
     * ClassCastException.
     */
    public static boolean isPointOnCurve(BigInteger x, BigInteger y, ECParameterSpec ecSpec) {
        EllipticCurve curve = ecSpec.getCurve();
        BigInteger a = curve.getA();
        BigInteger b = curve.getB();
        BigInteger prime = ((ECFieldFp) curve.getField()).getP();
        return y.pow(2).mod(prime).equals(x.pow(3).add(a.multiply(x)).add(b).mod(prime));
    }

    /**
     * Advances one code point and returns it, or Integer.MAX_VALUE past the end. If the current
     * position holds a full pair, the first step moves onto its low half, so the next() call lands
     * after the pair.
     */
    public static int nextCodePoint(CharacterIterator charIterator) {
        char c1 = charIterator.current();
        char c2;
        if (c1 >= '\uD800' && c1 <= '\uDBFF') {
            c2 = charIterator.next();
            if (c2 < '\uDC00' || c2 > '\uDFFF') {
                charIterator.previous();
            }
        }
        int codePoint = charIterator.next();
        if (codePoint >= '\uD800') {
            codePoint = combineSurrogates(charIterator, codePoint);
        }
        if (codePoint >= 65536 && codePoint != Integer.MAX_VALUE) {
            // combineSurrogates left the iterator on the low half; stepping back puts it on the
            // high half, where the code point starts.
            charIterator.previous();
        }
        return codePoint;
    }

    /**
     * Expects a value of at least D800 that the iterator sits on, as nextCodePoint passes. A high
     * surrogate followed by a low one is joined, leaving the iterator on the low half; anything
     * else is returned unchanged.
     */
    public static int combineSurrogates(CharacterIterator charIterator, int codePoint) {
        if (codePoint == '\uFFFF' && charIterator.getIndex() >= charIterator.getEndIndex()) {
            return Integer.MAX_VALUE;
        } else {
            if (codePoint <= '\uDBFF') {
                // a high surrogate may be followed by its low surrogate

                char low = charIterator.next();
                if (isLowSurrogate(low)) {
                    codePoint = ((codePoint - '\uD800') << 10) + (low - '\uDC00') + 65536;
                } else {
                    charIterator.previous();
                }
            }

            return codePoint;
        }
    }

    /**
     * Steps back one code point, or returns Integer.MAX_VALUE at the begin index. A low surrogate
     * preceded by a high one is joined, with the iterator on the high half; otherwise next()
     * undoes the extra step.
     */
    public static int previousCodePoint(CharacterIterator charIterator) {
        if (charIterator.getIndex() <= charIterator.getBeginIndex()) {
            return Integer.MAX_VALUE;
        } else {
            char c1 = charIterator.previous();
            if (isLowSurrogate(c1) && charIterator.getIndex() > charIterator.getBeginIndex()) {
                char c2 = charIterator.previous();
                if (isHighSurrogate(c2)) {
                    return ((c2 - '\uD800') << 10) + (c1 - '\uDC00') + 65536;
                }

                charIterator.next();
            }

            return (int) c1;
        }
    }

    /**
     * Rounds each coordinate to one decimal before taking min and max, so 3.14 becomes 3.1 and
     * 2.25 becomes 2.3. A trailing unpaired value is skipped.
     */
    public static RectF boundingRect(float[] points) {
        RectF rect = new RectF(Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);

        //points = [x,y, x,y, x,y]
        for (int i = 1; i < points.length; i += 2) {
            float x = ((float) Math.round(points[i - 1] * 10)) / 10;
            float y = ((float) Math.round(points[i] * 10)) / 10;

            rect.left = (x < rect.left) ? x : rect.left;
            rect.top = (y < rect.top) ? y : rect.top;

            rect.right = (x > rect.right) ? x : rect.right;
            rect.bottom = (y > rect.bottom) ? y : rect.bottom;

        }

        // With no points the box stays inverted, and sort() swaps the edges to give an infinite
        // box.
        rect.sort();

        return rect;
    }

    public static AppRequestManager getGlideRequests(Context context) {
        // The cast throws ClassCastException unless Glide.with returns an AppRequestManager.
        return (AppRequestManager) Glide.with(context);
    }

    /**
     * Returns null for null or empty input; bytes that parse to another certificate type raise
     * CertificateException naming that type.
     */
    public static X509Certificate parseX509Certificate(byte[] certificateData) throws CertificateException {
        if (certificateData == null || certificateData.length == 0) return null;
        Certificate parsedCertificate = CertificateFactory
                .getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(certificateData));
        if (parsedCertificate instanceof X509Certificate) {
            return (X509Certificate) parsedCertificate;
        } else {
            throw new CertificateException("Not a X.509 certificate: " +
                    parsedCertificate.getType());
        }
    }

    /**
     * Uses the platform default charset; the reader is not closed, so closing inputStream is left
     * to the caller.
     */
    public static String readStreamAsString(InputStream inputStream) throws IOException {
        BufferedReader stream = new BufferedReader(new InputStreamReader(inputStream));
        char[] chunk = new char[1024];
        StringBuilder builder = new StringBuilder();
        int len;
        while ((len = stream.read(chunk)) != -1) {
            builder.append(chunk, 0, len);
        }

        return builder.toString();
    }

    /**
     * Big-endian: 0x01020304 gives {1, 2, 3, 4}. The top byte needs no mask, because >>> 24 leaves
     * only 8 bits.
     */
    public static byte[] intToBytes(int myInteger) {
        return new byte[]{(byte) (myInteger >>> 24), (byte) (myInteger >>> 16 & 0xff),
                (byte) (myInteger >>> 8 & 0xff), (byte) (myInteger & 0xff)};
    }
}
