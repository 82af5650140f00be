/*
 * Static helpers for an ad and payment SDK, with no shared state. They cover null-tolerant JSON
 * number lookups, ad web view creation and JavaScript injection with errors reported instead of
 * thrown, mapping a Kotlin class to its boxed Java class, and extracting a download link from
 * HTML. They also turn an x5c JSON array into Base64 values and then into X509Certificate objects:
 * parseCertificateArray output suits parseCertificates input. The rest are string length and
 * format validators and HTTP status range checks.
 */
package common;

import android.content.Context;

import ads.Ad;
import ads.AdWebView;
import ads.ErrorReporter;
import ads.WebViewGuard;

import app.storage.AppUtils;

import common.Helper;

import com.nimbusds.jose.util.Base64;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

import net.minidev.json.JSONArray;

import org.json.JSONObject;

public class AdHelpers implements Helper {
    /**
     * A null object returns the fallback unchanged; otherwise optInt returns the fallback when the
     * key is missing or can't be read as an int.
     */
    public static final int optIntOrDefault(JSONObject object, String name, int fallback) {
        if (object != null) {
            fallback = object.optInt(name, fallback);
        }
        return fallback;
    }

    /**
     * The long counterpart of optIntOrDefault, with the same fallback rules.
     */
    public static final long optLongOrDefault(JSONObject object, String name, long fallback) {
        if (object != null) {
            fallback = object.optLong(name, fallback);
        }
        return fallback;
    }

    /**
     * Any construction failure is reported and yields null, so callers must null-check; the
     * background and layer settings are applied only to a view that was built.
     */
    public static final AdWebView createAdView(Context context, Ad ad) {
        AdWebView adView;
        try {
            adView = new AdWebView(context, ad);
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
            return null;
        }
        adView.setBackgroundColor(0);
        adView.setLayerType(2, null);
        return adView;
    }

    /**
     * Primitive classes are replaced by their wrappers, so a KClass whose Java class is int.class
     * yields Integer.class; a KClass not backed by ClassBasedDeclarationContainer fails the cast
     * with ClassCastException.
     */
    public static final <T> Class<T> toJavaClass(KClass<T> type) {
        Class javaClass = ((ClassBasedDeclarationContainer) type).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        String name = javaClass.getName();
        switch (name) {
            case "int":
                return (Class<T>) Integer.class;
            case "byte":
                return (Class<T>) Byte.class;
            case "char":
                return (Class<T>) Character.class;
            case "long":
                return (Class<T>) Long.class;
            case "void":
                return (Class<T>) Void.class;
            case "boolean":
                return (Class<T>) Boolean.class;
            case "float":
                return (Class<T>) Float.class;
            case "short":
                return (Class<T>) Short.class;
            case "double":
                return (Class<T>) Double.class;
        }
        return javaClass;

    }

    /**
     * Parses a list of encoded X.509 certificates into X509Certificate objects. Null entries are
     * skipped.
     *
     * @param encodedCerts the encoded certificates, may be {@code null}
     * @return a list of X509Certificate objects or {@code null} if the list is null
     * @throws ParseException if a certificate can't be parsed
     */
    public static List<X509Certificate> parseCertificates(final List<Base64> encodedCerts)
            throws ParseException {

        // A null list gives null, while an empty list gives an empty result, so callers can tell
        // absent from empty.
        if (encodedCerts == null) return null;

        List<X509Certificate> certificates = new LinkedList<X509Certificate>();

        for (int i = 0; i < encodedCerts.size(); i++) {

            // Null entries are skipped, so the result can be shorter than the input, and positions
            // in error messages count input entries.
            if (encodedCerts.get(i) == null) continue;

            X509Certificate cert = null;

            final byte[] derBytes = encodedCerts.get(i).decode();

            // A CertificateException is swallowed here so that it and a null result both end in
            // the single ParseException below.
            try {
                cert = AppUtils.parseX509Certificate(derBytes);
            } catch (CertificateException certificateException) {
            }

            // The position is the input index, for example "Invalid X.509 certificate at position
            // 2" for the third entry; the error offset is always 0.
            if (cert == null)
                throw new ParseException("Invalid X.509 certificate at position " + i, 0);
            certificates.add(cert);
        }

        return certificates;
    }

    /**
     * The view is verified before loading, and any throwable from either step is reported rather
     * than propagated; "foo()" is loaded as "javascript:foo()".
     */
    public static final void runJavascript(AdWebView view, String javascript) {
        try {
            WebViewGuard.verify(view);
            view.loadUrl("javascript:".concat(javascript));
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
    }

    /**
     * Without ignoreCase only identical chars match; with it, equal uppercase or equal lowercase
     * forms match, so 'a' and 'A' match through toUpperCase.
     */
    public static final boolean charsMatch(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        if (Character.toUpperCase(first) == Character.toUpperCase(second)) {
            return true;
        }
        return Character.toLowerCase(first) == Character.toLowerCase(second);
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Uses the id="hdlink" marker when z is true, else id="sdlink". Returns the first href between
     * the marker and the next "download=", with &amp; unescaped. Returns null for null input, a
     * missing marker or no href.
     */
    public static String extractDownloadLink(String s, boolean z) {
        int i;
        String extractDownloadLink = null;
        if (s == null) {
            return null;
        } else {
            String downLink;
            if (z) {
                downLink = "id=\"hdlink\"";
            } else {
                downLink = "id=\"sdlink\"";
            }
            i = s.indexOf(downLink);
            if (i != -1) {
                // The search continues just after the marker, so an href placed before the marker
                // is never picked up.
                String substring = s.substring(downLink.length() + i);
                // If no "download=" follows the marker, null is returned.
                int end = substring.indexOf("download=");
                if (end == -1) {
                    return null;
                }
                substring = substring.substring(0, end);
                // The lazy group stops at the first closing quote, so href="a?x=1&amp;y=2" before
                // download= yields "a?x=1&y=2" after unescaping.
                Matcher mtcher = Pattern.compile("href=\"(.*?)\"").matcher(substring);
                if (mtcher.find()) {
                    extractDownloadLink = mtcher.group(1);
                }
                // Stays null when no href sits between the marker and "download="; a missing
                // marker also reaches the return with null.
                if (extractDownloadLink != null) {
                    extractDownloadLink = extractDownloadLink.replace("&amp;", "&");
                }
            }
        }

        return extractDownloadLink;
    }

    /**
     * Parses an array of X.509 certificates encoded as Base64 strings. Note that the method doesn't
     * check the order of the certificates.
     *
     * @param x5c The array of encoded certificates, may be {@code null}.
     * @return The encoded certificates, {@code null} if the array is {@code null}.
     * @throws ParseException If an entry is null or not a string.
     */
    public static List<Base64> parseCertificateArray(final JSONArray x5c)
            throws ParseException {

        // A null array gives null; an empty array gives an empty list.
        if (x5c == null) return null;

        List<Base64> x5chain = new LinkedList<Base64>();

        for (int i = 0; i < x5c.size(); i++) {

            final Object base64Object = x5c.get(i);

            // Unlike parseCertificates, which skips null entries, a null here fails the whole
            // parse.
            if (base64Object == null)
                throw new ParseException("The X.509 certificate at position " + i + " must not be null", 0);

            if (!(base64Object instanceof String)) {
                throw new ParseException("The X.509 certificate at position " + i + " must be encoded as a Base64 string", 0);
            }

            // Strings are wrapped as given; parseCertificates decodes them later.
            x5chain.add(new Base64((String) base64Object));
        }

        return x5chain;
    }

    /**
     * The empty string is rejected even when length is 0, so ("", 0) is false and ("abc", 3) is
     * true; a null value throws NullPointerException.
     */
    public static boolean isExactLength(String value, int length) {
        if (value.equals("")) {
            return false;
        }
        if (value.length() != length) {
            return false;
        }
        return true;
    }

    /**
     * With required set the length must match exactly, so ("", 4, true) is false; otherwise empty
     * is also accepted, so ("", 4, false) is true.
     */
    public static boolean matchesLengthOptional(String value, int length, boolean required) {
        if (required) {
            if (value.length() != length) {
                return false;
            }
            return true;
        } else if (!isEmptyOrExactLength(value, length)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * An empty value always passes; otherwise the length may not exceed the limit, so ("abcdef",
     * 5) is false and ("abc", 5) is true.
     */
    public static boolean isAtMostLength(String value, int length) {
        if (!value.equals("") && value.length() > length) {
            return false;
        }
        return true;
    }

    /**
     * An empty value passes, and any other value must be no longer than the limit, so ("abcdef",
     * 5) is false.
     */
    public static boolean isOptionalWithinMaxLength(String value, int length) {
        if (value.equals("")) {
            return true;
        }
        if (value.equals("")) {
            return false;
        }
        if (value.length() > length) {
            return false;
        }
        return true;
    }

    /**
     * Accepts "#RGB" or "#RRGGBB" in either case, such as "#fff" or "#1A2B3C", and rejects "#ffff"
     * or "fff"; the pattern is compiled on each call.
     */
    public static boolean isHexColor(String value) {
        return Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$").matcher(value).matches();
    }

    /**
     * An empty value passes regardless of length; any other value must match exactly, so ("ab", 3)
     * is false.
     */
    public static boolean isEmptyOrExactLength(String value, int length) {
        if (!value.equals("")) {
            if (value.length() != length) {
                return false;
            }
        }
        return true;
    }

    /**
     * True for 200 to 299 and for 400 to 599, so 204 and 404 pass while 302 and 600 fail.
     */
    public static boolean isSuccessOrErrorStatus(int statusCode) {
        if ((statusCode < 200 || statusCode >= 300)) {
            if (statusCode < 400 || statusCode >= 600) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * True for 400 to 599 inclusive, so 399 and 600 are false.
     */
    public static boolean isHttpErrorStatus(int statusCode) {
        if (statusCode >= 400 && statusCode < 600) {
            return true;
        }
        return false;
    }

    /**
     * Only the two exact values 197 and 198 return true.
     */
    public static boolean isCustomStatus(int statusCode) {
        return statusCode == 197 || statusCode == 198;
    }
}
