package com.sydeno.velnezo.network.logging;

import com.sydeno.velnezo.models.Log;
import com.sydeno.velnezo.network.invoke.CallServer;

// Reports a user action (Log id and data) to the server's event log (Log/Add)
public final class EventLogger {
    private EventLogger() {
    }

    public static void log(Log log) {
        CallServer.getDefaultClient().addLog(log);
    }
}
