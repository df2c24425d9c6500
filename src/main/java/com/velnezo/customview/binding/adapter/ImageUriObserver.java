/*
 * Receives a Uri from a single-value success callback and passes it, with the ImageView held since
 * construction, to ViewBindings.loadUri to show it.
 */
package com.velnezo.customview.binding.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

public final class ImageUriObserver implements SuccessSingleObserver<Uri> {

  public final ImageView imageView;

  public ImageUriObserver(ImageView imageView) {
    this.imageView = imageView;
  }

  @Override
  public void onSuccess(Uri imageUri) {
    ViewBindings.loadUri(imageView, imageUri);
  }
}
