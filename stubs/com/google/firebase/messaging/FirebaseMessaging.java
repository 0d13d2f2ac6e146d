// Plain stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging needs Google's
// servers and Play services, which are not to be had here): the member the app calls. The registration token is
// made on this device once a process and handed out at once; no push message is ever delivered.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
