package com.velnezo.customview.binding.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;

// Sets the cached image as the view's background (loadBackgroundById)
public final class BackgroundObserver implements SuccessSingleObserver<Uri> {

  public final View view;

  public BackgroundObserver(View view) {
    this.view = view;
  }

  @Override
  public void onSuccess(Uri imageUri) {
    view.setBackground(Drawable.createFromPath(imageUri.getPath()));
  }
}
