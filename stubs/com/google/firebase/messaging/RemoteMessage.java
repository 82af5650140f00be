// Stand-in for Firebase Cloud Messaging's RemoteMessage: a message's data, its string extras but the sender's "from".
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle extras) {
        for (String key : extras.keySet()) {
            // Only "from" is dropped here, whereas Firebase also leaves its reserved google. and
            // gcm. keys out of the data.
            if (!key.equals("from") && extras.get(key) instanceof String) {
                data.put(key, extras.getString(key));
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
