/*
 * Takes a preview File delivered on success and loads it into the ImageView from construction
 * through ViewBindings.loadImageFile, the same call the image-file observer uses.
 */
package com.velnezo.customview.binding.adapter;

import android.widget.ImageView;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

import java.io.File;

public final class PreviewFileObserver implements SuccessSingleObserver<File> {

  public final ImageView imageView;

  public PreviewFileObserver(ImageView imageView) {
    this.imageView = imageView;
  }

  @Override
  public void onSuccess(File previewFile) {
    ViewBindings.loadImageFile(imageView, previewFile);
  }
}
