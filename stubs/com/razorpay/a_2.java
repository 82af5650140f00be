// Stand-in for Razorpay's card-saving token handoff (an internal of the SDK, which the app doesn't carry).
package com.razorpay;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

public final class a_2 {
    /** Keeps the device tokens other apps hand over (source -> token) and returns them, or null for none. */
    public static String a(Context context, JSONArray tokens) {
        if (tokens == null || tokens.length() == 0) {
            return null;
        }
        JSONObject byApp = new JSONObject();
        for (int i = 0; i < tokens.length(); i++) {
            JSONObject entry = tokens.optJSONObject(i);
            if (entry != null) {
                try {
                    byApp.put(entry.getString("card_saving_token_source"), entry.getString("rzp_device_token"));
                } catch (Exception ignored) {
                }
            }
        }
        context.getSharedPreferences("rzp_device_tokens", Context.MODE_PRIVATE).edit().putString("tokens", byApp.toString()).apply();
        return byApp.toString();
    }
}
