package com.sydeno.velnezo.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Sends the user to the app's page in the store (after an update is confirmed). */
public final class RequestBroadcaster {
    private RequestBroadcaster() {
    }

    public static void send(Context context, int flags) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(flags);
        context.startActivity(intent);
    }
}
