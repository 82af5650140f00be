/*
 * Static helpers for an SDK client, with no shared state. The largest parses an init JSON
 * response: it reads the top-level error fields, decodes a JWT, parses the JWT's nested Payload
 * JSON, and splits a device data collection URL into a rebuilt base URL plus query options, all
 * stored into an InitResponse. Other methods convert readers, URL-encoded text, JSON arrays and
 * UUIDs to strings or lists. The rest do rectangle math, check Google Play services, close a
 * response body after a failed request, hide the keyboard, and gate logging by level.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import common.Helper;

import timber.log.Timber;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import jwt.JwtDecoder;

import network.RequestResult;
import network.ResponseStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payload.InitPayload;

import response.DeviceDataCollection;
import response.InitResponse;

public class Utils implements Helper {
    /**
     * Width times height in int, so a 10 by 20 rect gives 200.
     */
    public static final int rectArea(Rect rect) {
        return rect.width() * rect.height();
    }

    /**
     * Malformed JSON at the root, JWT or Payload level throws JSONException. The JWT and payload
     * are parsed only when ErrorNumber is 0.
     */
    public static InitResponse parseInitResponse(String initResponse) throws JSONException {
        final InitResponse initResponseObj = new InitResponse();
        // Parse Response
        final JSONObject root = new JSONObject(initResponse);
        // A missing ErrorNumber counts as 0, so payload parsing still runs.
        initResponseObj.errorNumber = root.optInt("ErrorNumber", 0);
        initResponseObj.message = root.optString("Message", "");
        if (initResponseObj.errorNumber == 0 /* no error */) {
            // Parse CardinalJWT
            final String cardinalJwt = root.optString("CardinalJWT", "");

            if (cardinalJwt != null) {
                // When decoding yields null, payload stays unset on the result.
                final String decodedCardinalJwt = JwtDecoder.decode(cardinalJwt);

                if (decodedCardinalJwt != null) {
                    final JSONObject jwtRoot = new JSONObject(decodedCardinalJwt);
                    final String iss = jwtRoot.optString("iss", "");
                    final String iat = jwtRoot.optString("iat", "");
                    final String exp = jwtRoot.optString("exp", "");
                    final String jti = jwtRoot.optString("jti", "");

                    initResponseObj.consumerSessionId = jwtRoot.optString("ConsumerSessionId", "");
                    final String referenceId = jwtRoot.optString("ReferenceId", "");
                    final String aud = jwtRoot.optString("aud", "");
                    final String jti2 = jwtRoot.optString("jti", "");
                    final String iss1 = jwtRoot.optString("jti", "");

                    final String payload = jwtRoot.optString("Payload", "");
                    final InitPayload payloadObj = new InitPayload();

                    // An empty or missing Payload takes the error branch below instead of building
                    // a device data collection.
                    if (!payload.equals("")) {

                        final JSONObject payloadRoot = new JSONObject(payload);
                        final String deviceDataCollectionUrl = payloadRoot.optString("DeviceFingerprintingURL", "");

                        final DeviceDataCollection deviceDataCollectionObj = new DeviceDataCollection(0);

                        if (!deviceDataCollectionUrl.equals("")) {
                            Uri uri2 = Uri.parse(deviceDataCollectionUrl);

                            String deviceDataCollectionUrlOut = uri2.getScheme() + "://" + uri2.getAuthority() + "/" + uri2.getPath().split("/")[1];
                            String orgUnitId = uri2.getQueryParameter("orgUnitId");
                            String referenceId2 = uri2.getQueryParameter("referenceId");
                            String threatMetrix = uri2.getQueryParameter("threatmetrix");
                            String tmEventType = uri2.getQueryParameter("tmEventType");
                            String geoLocation = uri2.getQueryParameter("geolocation");

                            // Each query value overrides a field only when present, so absent
                            // parameters leave the defaults from the constructor.
                            if (orgUnitId != null) {
                                deviceDataCollectionObj.orgUnitId = orgUnitId;
                            }

                            if (referenceId2 != null) {
                                deviceDataCollectionObj.referenceId = referenceId2;
                            }

                            if (threatMetrix != null) {
                                // Boolean.valueOf is true only for "true" in any case, so "1" or
                                // "yes" give false.
                                deviceDataCollectionObj.threatMetrix = Boolean.valueOf(threatMetrix);

                                // tmEventType is stored only when threatmetrix parsed as true and
                                // the value is non-empty.
                                if (deviceDataCollectionObj.threatMetrix) {
                                    if (tmEventType != null && !tmEventType.isEmpty()) {
                                        deviceDataCollectionObj.tmEventType = tmEventType;
                                    }
                                }
                            }

                            if (geoLocation != null) {
                                deviceDataCollectionObj.geolocation = Boolean.valueOf(geoLocation);
                            }

                            // The rebuilt base URL goes into url when kind is 0 and into orgUnitId
                            // otherwise, replacing any orgUnitId taken from the query.
                            if (deviceDataCollectionObj.kind != 0) {
                                deviceDataCollectionObj.orgUnitId = deviceDataCollectionUrlOut;
                            } else {
                                deviceDataCollectionObj.url = deviceDataCollectionUrlOut;
                            }

                        }
                        payloadObj.deviceDataCollection = deviceDataCollectionObj;
                        // The full original URL is kept next to the rebuilt one; it is "" when the
                        // payload has none.
                        payloadObj.deviceFingerprintingUrl = deviceDataCollectionUrl;

                        final boolean enableCCA = payloadRoot.optBoolean("EnabledCCA", false);
                        final boolean enableDiscover = payloadRoot.optBoolean("EnabledDiscover", false);
                        final boolean enablePaypal = payloadRoot.optBoolean("EnabledPaypal", false);

                        // Payload-level error fields are separate from the top-level ErrorNumber
                        // and Message read earlier.
                        payloadObj.errorNumber = payloadRoot.optInt("ErrorNumber", 0);
                        payloadObj.errorDescription = payloadRoot.optString("ErrorDescription", "");
                    } else {
                        // Marks a response whose JWT lacked a Payload; the description names the
                        // missing field.
                        payloadObj.errorNumber = 10214;
                        payloadObj.errorDescription = "Cardinal Init Response Error. Missing field :" + "Payload";
                    }

                    initResponseObj.payload = payloadObj;
                }
            }
        }

        return initResponseObj;
    }

    /**
     * Copies in chunks of up to 8192 chars until read returns -1; an empty reader gives "", and
     * the reader is left open for its owner.
     */
    public static final String readFully(Reader reader) throws IOException {
        final StringWriter writer = new StringWriter();

        final char chars[] = new char[8192];

        int count = reader.read(chars);

        while (count >= 0) {
            writer.write(chars, 0, count);

            count = reader.read(chars);
        }

        final String s = writer.toString();

        return s;
    }


    /**
     * URL-decodes a string as UTF-8.
     *
     * @return decoded string, or an empty string if decoding fails.
     */
    public static final String decodeUrl(String value) {
        try {
            String decode = URLDecoder.decode(value, "UTF-8");
            return decode;
        } catch (Exception e) {
            return "";
        }
    }

    public static final List<String> toStringList(JSONArray array) throws JSONException {
        // A null array gives the shared empty list rather than a new list.
        if (array == null) return Collections.emptyList();

        final int length = array.length();

        final List<String> result = new ArrayList<String>(length);

        for (int i = 0; i < length; i++) {
            // Entries are added in array order, and the list is sized to the array length up
            // front.
            result.add(array.getString(i));
        }

        return result;
    }

    /**
     * Shrinks the rect about its top-left corner by dividing both sides by factor and truncating,
     * so 100 by 50 with factor 2 becomes 50 by 25.
     */
    public static final void scaleRect(Rect rect, float factor) {
        rect.bottom = rect.top + (int) (rect.height() / factor);

        rect.right = rect.left + (int) (rect.width() / factor);
    }

    /**
     * Any status other than SUCCESS, such as missing or outdated services, is logged with its code
     * and returns false.
     */
    public static boolean isPlayServicesAvailable(final Context context) {
        final int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);

        if (status != ConnectionResult.SUCCESS) {
            Timber.d("Google Api services not available: status code: %s", status);

            return false;
        }

        return true;
    }

    /**
     * Only results that aren't OK have their body source closed here, so OK bodies stay open for
     * the caller; failures while closing are ignored.
     */
    public static void closeResponseBody(Response response, RequestResult result) {
        if (result.status != ResponseStatus.OK_HTTP_RESPONSE) {
            if (response != null) {
                final ResponseBody body = response.body();

                if (body != null && body.source() != null) {
                    try {
                        response.body().source().close();
                    } catch (final Exception exception) {
                        // Closing is best effort.
                    }
                }
            }
        }
    }

    /**
     * Passes null through instead of throwing.
     */
    public static String uuidToString(final UUID uid) {
        return uid == null ? null : uid.toString();
    }

    /**
     * Does nothing for a non-Activity context, or when no view has focus, since a window token is
     * needed.
     */
    public static void hideKeyboard(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm != null && activity.getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Logs only when isLoggable allows this tag at the checked level.
     */
    public static void logVerbose(String TAG, String msg) {
        if (Log.isLoggable(TAG, 2)) {
            Log.v(TAG, msg);
        }
    }

    /**
     * The warning counterpart of logVerbose, with its own level check.
     */
    public static void logWarning(String TAG, String msg) {
        if (Log.isLoggable(TAG, 5)) Log.w(TAG, msg);
    }

    /**
     * Null or malformed input, for example "abc", returns null instead of throwing
     * IllegalArgumentException.
     */
    public static UUID parseUuid(final String uuid) {
        if (uuid == null) return null;

        try {
            return UUID.fromString(uuid);
        } catch (IllegalArgumentException illegalArgumentException) {
            return null;
        }
    }
}
