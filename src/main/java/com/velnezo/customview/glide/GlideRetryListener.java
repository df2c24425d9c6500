/*
 * Glide request listener that reacts to at most three failed loads per instance. On each one it
 * deletes the local file named by the load's model and, if a failure action is set, posts that
 * action to the main thread. Both callbacks return false, so Glide still carries out its own
 * failure and success handling on the target.
 */
package com.velnezo.customview.glide;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class GlideRetryListener<T> implements RequestListener<T> {
    private Runnable successAction;
    private Handler handler;
    /**
     * Counts failures handled so far and is never reset, so a reused instance stops reacting after
     * its third failure.
     */
    private int retryCount = 0;
    private Runnable failureAction;

    public GlideRetryListener(Runnable failureAction) {
        this.failureAction = failureAction;
    }

    /**
     * The main-thread Handler is created on first use, and every posted action then runs on the UI
     * thread.
     */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object obj, Target<T> target, boolean isFirstResource) {
        // Counts 0, 1 and 2 pass, so the first three failures are handled; later ones skip both
        // the deletion and the callback.
        if(retryCount >= 3)
            return false;

        retryCount++;

        //При загрузке произошла ошибка, удаляем файл картинки
        File f = new File(Uri.parse(obj.toString()).getPath());
        if(f.exists())
            f.delete();

        //выполнение произвольного кода, если требуется
        if(failureAction != null)
            getHandler().post(failureAction);

        return false;
    }

    @Override
    public boolean onResourceReady(T resource, Object obj, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        //выполнение произвольного кода, если требуется
        if(successAction != null)
            getHandler().post(successAction);

        return false;
    }
}
