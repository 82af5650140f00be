// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: no server; topic changes finish at once and successfully.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return new Task<Void>();
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return new Task<Void>();
    }
}
