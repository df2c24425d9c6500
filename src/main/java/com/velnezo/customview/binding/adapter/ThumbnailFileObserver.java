/*
 * Bridges a single-result File source to an ImageView: on success, the delivered file goes to the
 * shared image-loading helper along with the view held since construction.
 */
package com.velnezo.customview.binding.adapter;

import android.widget.ImageView;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

import java.io.File;

public final class ThumbnailFileObserver implements SuccessSingleObserver<File> {

  public final ImageView imageView;

  public ThumbnailFileObserver(ImageView imageView) {
    this.imageView = imageView;
  }

  @Override
  public void onSuccess(File thumbnailUri) {
    ViewBindings.loadImageFile(imageView, thumbnailUri);
  }
}
