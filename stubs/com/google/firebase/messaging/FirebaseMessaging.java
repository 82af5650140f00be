// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: no server; topic changes finish at once and successfully,
// and deliverToTopic does what the servers and Play services do with a topic message for this device.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new HashSet<>();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        // Only records the topic locally, whereas Firebase registers it with its servers and
        // completes the Task later.
        topics.add(topic);
        return new Task<Void>();
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return new Task<Void>();
    }

    /**
     * A message sent to a topic: when this device is subscribed to it, the app's messaging service
     * (the one its manifest declares for MESSAGING_EVENT) is started with the message's data.
     */
    public static void deliverToTopic(Context context, String topic, Map<String, String> data) {
        if (!INSTANCE.topics.contains(topic)) {
            return;
        }
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        intent.setClassName(context, context.getPackageManager().resolveService(intent, 0).serviceInfo.name);
        intent.putExtra("from", topic);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        context.startService(intent);
    }
}
