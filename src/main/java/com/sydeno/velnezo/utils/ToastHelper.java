package com.sydeno.velnezo.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.sydeno.velnezo.helper.GameConfigHelper;
import com.sydeno.velnezo.models.GameConfig;
import com.sydeno.velnezo.network.api.ApiClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app-wide event bus and message display: receivers register under a tag and get the
 * {@link GameMessage}s posted to it; {@link #show} puts a message on the screen.
 */
public class ToastHelper {
    private static ToastHelper instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean appInForeground;

    public static ToastHelper getInstance() {
        if (instance == null) {
            instance = new ToastHelper();
        }
        return instance;
    }

    public void show(GameMessage message) {
        if (message.code == GameMessage.DEBUG) {
            GameConfig config = GameConfigHelper.Companion.getInstance().getConfig();
            if (config == null || !config.getShowToast()) return;
        }
        Context context = ApiClient.getContext();
        String text = message.code == GameMessage.STRING ? context.getString(message.stringRes) : message.data;
        handler.post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }

    private final Map<String, Receiver> receivers = new LinkedHashMap<>();
    // MainActivity is running
    private boolean active;

    public interface Receiver {
        void onMessage(GameMessage message);
    }

    public synchronized void register(String tag, Receiver receiver) {
        receivers.put(tag, receiver);
    }

    public synchronized void unregister(String tag) {
        receivers.remove(tag);
    }

    // Every receiver gets the message on the main thread and keeps it if the target is its own
    public void post(GameMessage message) {
        handler.post(() -> {
            ArrayList<Receiver> current;
            synchronized (this) {
                current = new ArrayList<>(receivers.values());
            }
            for (Receiver receiver : current) receiver.onMessage(message);
        });
    }

    public void send(GameMessage message) {
        post(message);
    }

    public void sendMessage(GameMessage message) {
        post(message);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
