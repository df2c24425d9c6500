package com.velnezo.imagefileutils;

import android.app.Activity;
import android.content.Intent;

/** Takes the picker's answer from the activity's onActivityResult to the ImageFileUtils that asked. */
public class ImagePickerHelper {
    static ImageFileUtils pending;

    // true when the result was the image picker's (then the activity has nothing more to do with it)
    public static boolean handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != ImageFileUtils.REQUEST_PICK_IMAGE) {
            return false;
        }
        ImageFileUtils picker = pending;
        pending = null;
        if (picker != null && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            picker.onPicked(data.getData());
        }
        return true;
    }
}
