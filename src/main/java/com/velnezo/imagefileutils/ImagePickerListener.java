package com.velnezo.imagefileutils;

import android.net.Uri;

/** Told the image the user picked (a file in the app's cache). */
public interface ImagePickerListener {
    void onImageSelected(Uri uri);
}
