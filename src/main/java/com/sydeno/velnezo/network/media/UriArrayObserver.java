/*
 * Observer for one URI in a batch. It carries the whole URI array, this item's index, a counter,
 * the result list and the batch emitter, and on success passes them with the loaded URI to
 * ImageRepository.onCategoryImageLoaded.
 */
package com.sydeno.velnezo.network.media;

import io.reactivex.SingleEmitter;
import android.net.Uri;

import com.sydeno.velnezo.utils.observers.SuccessSingleObserver;


import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class UriArrayObserver implements SuccessSingleObserver<Uri> {
  public final Uri[] uris;
  public final int index;
  public final AtomicInteger counter;
  public final List items;
  public final SingleEmitter emitter;

  public UriArrayObserver(Uri[] uriArr, int index, AtomicInteger counter, List list, SingleEmitter emitter) {
    this.uris = uriArr;
    this.index = index;
    this.counter = counter;
    this.items = list;
    this.emitter = emitter;
  }

  @Override
  public final void onSuccess(final Uri it) {
    ImageRepository.onCategoryImageLoaded(this.uris, this.index, this.counter, this.items, this.emitter, it);
  }
}
