package common;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Xml;

import challenge.StepUpData;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeHTMLView;
import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

import common.Helper;

import customization.UiCustomization;

import com.nimbusds.jose.util.Base64URL;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;

import logging.Logger;

import org.xmlpull.v1.XmlPullParser;

import session.ChallengeSession;

import vast.VastModel;
import vast.VastUtils;

/**
 * Static entry points for challenge screens plus JSON, URI and XML parsing helpers. All state is
 * static and shared across calls.
 */
public class ChallengeLauncher implements Helper {
    /**
     * Set once a finish broadcast is sent, after which startChallenge does nothing. Nothing here
     * resets it.
     */
    public static boolean finishRequested;
    public static Context context;

    public static void launchChallenge(Context context, StepUpData stepUpData, UiCustomization uiCustomization) {
        Intent intent = null;
        // Kept statically so sendFinishBroadcast can later reach the same context.
        ChallengeLauncher.context = context;
        final String uiType = stepUpData.uiType;
        // "01" to "04" open the native view and "05" opens the HTML view. Any other code launches
        // nothing. A null uiType throws NullPointerException from the string switch.
        switch (uiType) {
            case "01":
            case "02":
            case "03":
            case "04":
                intent = new Intent(context.getApplicationContext(), ChallengeNativeView.class);
                break;
            case "05":
                intent = new Intent(context.getApplicationContext(), ChallengeHTMLView.class);
                break;
            default:
                // Do nothing
        }
        if (intent != null) {
            intent.putExtra("StepUpData", stepUpData);
            intent.putExtra("UiCustomization", uiCustomization);
            // NEW_TASK is needed to start an activity from the application context. CLEAR_TOP
            // drops activities above an existing instance of the view.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ChallengeLauncher.context.startActivity(intent);
        }
    }

    public static void startChallenge(StepUpData stepUpData, Context context, UiCustomization uiCustomization) {
        if (!finishRequested) {
            // Both indicators are compared ignoring case. A null completionIndicator or
            // challengeFlag throws NullPointerException.
            if (stepUpData.completionIndicator.equalsIgnoreCase("Y") || stepUpData.completionIndicator.equalsIgnoreCase("N")) {
                // Closes any open challenge screens and sets finishRequested.
                sendFinishBroadcast();
                Objects.requireNonNull(ChallengeSession.getInstance());
                throw new NullPointerException();
            } else if (stepUpData.challengeFlag.equalsIgnoreCase("N")) {
                launchChallenge(context, stepUpData, uiCustomization);
            } else {
                throw new NullPointerException();
            }
        }
    }

    /**
     * Gets a URI from a JSON object.
     *
     * @param jsonObject JSON object
     * @param key key of the URI
     * @return the URI, {@code null} if not found
     * @throws ParseException if the URI can't be parsed
     */
    public static URI parseUri(JSONObject jsonObject, String key) throws ParseException {
        // A present member that is not a string raises ParseException inside getTypedMember.
        final String type = getTypedMember(jsonObject, key, String.class);
        if (type == null) return null;

        try {
            return new URI(type);
        } catch (URISyntaxException uriSyntaxException) {
            // The offset is always 0, so the URI syntax detail survives only in the message.
            throw new ParseException(uriSyntaxException.getMessage(), 0);
        }
    }

    /**
     * Gets a list of strings from a JSON object.
     *
     * @param jsonObject JSON object
     * @param key key of the string list
     * @return the string list, {@code null} if not found
     * @throws ParseException if the string list can't be parsed
     */
    public static List<String> parseStringList(JSONObject jsonObject, String key) throws ParseException {
        final JSONArray memberArray = getArrayMember(jsonObject, key);
        if (memberArray == null) return null;

        // Convert
        String[] array;
        try {
            // toArray throws ArrayStoreException when an element is not a String, and that becomes
            // a ParseException naming the key. Null elements pass through.
            array = memberArray.toArray(new String[]{});
        } catch (ArrayStoreException arrayStoreException) {
            throw new ParseException("JSON object member with key \"" + key + "\" is not an array of strings", 0);
        }

        if (array == null) return null;

        // The list is fixed-size and backed by the array: set works, but add and remove throw.
        return Arrays.asList(array);
    }

    /**
     * Gets an encoded string from a JSON object.
     *
     * @param jsonObject JSON object
     * @param key key of the token
     * @return the token, {@code null} if not found
     * @throws ParseException if the token can't be parsed
     */
    public static Base64URL parseToken(JSONObject jsonObject, String key)
            throws ParseException {

        final String rawToken = getTypedMember(jsonObject, key, String.class);

        if (rawToken == null) return null;

        return new Base64URL(rawToken);
    }

    /**
     * Asserts that the current thread is the main thread.
     *
     * @throws IllegalStateException If not.
     */
    public static void assertMainThread() {

        // Loopers are compared by identity. A thread with no looper gets null and fails too.
        if (Looper.myLooper() != Looper.getMainLooper())
            throw new IllegalStateException("Must be invoked from the main thread.");
    }

    public static <T> T getTypedMember(JSONObject jsonObject, String key, Class<T> classType)
            throws ParseException {

        // A missing member, or one mapped to null, returns null rather than throwing.
        if (jsonObject.get(key) == null) return null;

        final Object memberObj = jsonObject.get(key);

        // isAssignableFrom also accepts subclasses of classType, so the unchecked cast below
        // cannot fail.
        if (!classType.isAssignableFrom(memberObj.getClass()))
            throw new ParseException("Unexpected type of JSON object member with key \"" + key + "\"", 0);

        return (T) memberObj;
    }

    /**
     * Gets a JSON array from a JSON object.
     *
     * @param jsonObject JSON object
     * @param key key of the array
     * @return the JSON array, {@code null} if not found
     * @throws ParseException if the a JSON array can't be parsed
     */
    public static JSONArray getArrayMember(JSONObject jsonObject, String key)
            throws ParseException {

        return getTypedMember(jsonObject, key, JSONArray.class);
    }

    /**
     * Returns the model of the first VAST start tag reached, or null if the loop stops first. A
     * null stream or an empty document throws a bare Exception.
     */
    public static VastModel parseVast(InputStream inputStream) throws Exception {
        if (inputStream == null) {
            throw new Exception();
        }
        XmlPullParser parser = Xml.newPullParser();
        VastModel vastModel = null;
        // With namespaces off, getName returns the raw tag name including any prefix.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        // A null encoding lets the parser detect the charset from the stream.
        parser.setInput(inputStream, null);
        int event = parser.next();
        if (event == XmlPullParser.END_DOCUMENT) {
            throw new Exception();
        }
        // The loop also stops at the first END_TAG, so only elements before the first closing tag
        // are searched.
        while (event != XmlPullParser.END_TAG && event != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG && VastUtils.nameEquals(parser.getName(), "VAST")) {
                vastModel = new VastModel(parser);
                break;
            }
            event = parser.next();
        }
        return vastModel;
    }

    public static VastModel parseVastString(String vastXml) throws Exception {
        InputStream is = null;
        VastModel vastModel = null;
        if (TextUtils.isEmpty(vastXml)) {
            throw new Exception();
        }
        try {
            is = new ByteArrayInputStream(vastXml.getBytes(Charset.defaultCharset().name()));
            vastModel = parseVast(is);
        } catch (Exception e) {
            // Any failure is logged, and the rethrown Exception has no message or cause, so
            // details exist only in the log.
            Logger.error("VastXmlParser", e.getMessage(), e);
            throw new Exception();
        } finally {
            // Closing is best effort: a close failure is only logged and does not change the
            // result.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ex) {
                    Logger.error("VastXmlParser", ex.getMessage(), ex);
                }
            }
        }
        return vastModel;
    }

    public static void sendFinishBroadcast() {
        // Without a stored context nothing is sent and finishRequested stays false.
        if (context != null) {
            // Receivers must register for the "finish_activity" action.
            Intent finishBroadcast = new Intent("finish_activity");
            finishRequested = true;
            context.sendBroadcast(finishBroadcast);
        }
    }
}
