package com.sydeno.velnezo.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.sydeno.velnezo.helper.GameConfigHelper;
import com.sydeno.velnezo.models.GameConfig;
import com.sydeno.velnezo.network.api.ApiClient;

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
}
