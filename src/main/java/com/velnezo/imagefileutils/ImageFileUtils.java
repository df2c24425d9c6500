package com.velnezo.imagefileutils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user pick an image from the device (the question form's picture): show() opens the system
 * picker from the activity; the activity's result goes through ImagePickerHelper.handleResult, and the
 * picked image is copied into the cache and handed to the listener as a file Uri.
 */
public class ImageFileUtils {
    static final int REQUEST_PICK_IMAGE = 4501;

    private final Activity activity;
    private ImagePickerListener listener;

    public ImageFileUtils(Activity activity) {
        this.activity = activity;
    }

    public void setListener(ImagePickerListener listener) {
        this.listener = listener;
    }

    public void show() {
        ImagePickerHelper.pending = this;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK_IMAGE);
    }

    void onPicked(Uri picked) {
        File file = new File(activity.getCacheDir(), "picked_image_" + System.currentTimeMillis());
        try (InputStream in = activity.getContentResolver().openInputStream(picked);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return;
        }
        if (listener != null) {
            listener.onImageSelected(Uri.fromFile(file));
        }
    }
}
