/*
 * Handles Firebase token-refresh callbacks by fetching the current instance token and writing it
 * to the debug log.
 */
package com.sydeno.velnezo.logic.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {
    public MyFirebaseInstanceIDService() {
    }
    @Override
    public void onNewToken(String s) {
        // Reads the token from FirebaseInstanceId instead of using the passed s.
        String refreshedToken =
                FirebaseInstanceId.getInstance().getToken();
        Log.d("MyFirebaseIIDService", "Refreshed token: " + refreshedToken);
    }
}
