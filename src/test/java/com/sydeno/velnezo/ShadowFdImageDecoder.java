package com.sydeno.velnezo;

import android.graphics.ImageDecoder;
import android.graphics.ImageDecoder.Source;
import android.os.Build;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowNativeImageDecoder;

/**
 * Test setup only (registered for all tests in robolectric.properties): Robolectric's LEGACY ImageDecoder
 * shadow with the file-descriptor source it lacks, for the tests in LEGACY graphics mode (the default); a test in
 * NATIVE mode gets Robolectric's native decoder. Since SDK 31 every file source ends in the native
 * nCreate(FileDescriptor, long length, ...) — ImageDecoder.createSource(File), and a file:// or content://
 * Uri (ContentResolver's AssetFileDescriptor, length -1), as ImageView.setImageURI uses — and the legacy shadow
 * has no such method, so the unshadowed native returns null and decodeDrawable throws an NPE on "decoder".
 * Here the bytes at the descriptor (from its current offset, which ImageDecoder has seeked to) go to the
 * shadow's own byte-array decoder. The descriptor is not closed: it stays the decoder's, as on Android.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = Build.VERSION_CODES.P,
        shadowPicker = ShadowFdImageDecoder.Picker.class)
public class ShadowFdImageDecoder extends ShadowImageDecoder {
    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ShadowFdImageDecoder.class, ShadowNativeImageDecoder.class);
        }
    }

    @Implementation(minSdk = Build.VERSION_CODES.S)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, Source src) throws IOException {
        FileInputStream in = new FileInputStream(fd);
        byte[] data = length < 0 ? in.readAllBytes() : in.readNBytes((int) length);
        return nCreate(data, 0, data.length, preferAnimation, src);
    }
}
