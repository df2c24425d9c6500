/*
 * Receives a File from a single-value success callback and passes it, with the ImageView given at
 * construction, to ViewBindings.loadImageFile for display.
 */
package com.velnezo.customview.binding.adapter;

import android.widget.ImageView;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

import java.io.File;

public final class ImageFileSuccessObserver implements SuccessSingleObserver<File> {

  public final ImageView imageView;

  public ImageFileSuccessObserver(ImageView imageView) {
    this.imageView = imageView;
  }

  @Override
  public void onSuccess(File file) {
    ViewBindings.loadImageFile(imageView, file);
  }
}
