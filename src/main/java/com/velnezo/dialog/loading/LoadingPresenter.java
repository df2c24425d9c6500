/*
 * Holds the current LoadingText in an observable field for data binding and forwards cancel clicks
 * to the view's close method.
 */
package com.velnezo.dialog.loading;

import android.view.View;

import androidx.databinding.ObservableField;

import com.velnezo.dialog.binding.BasePresenter;

public class LoadingPresenter extends BasePresenter<LoadingView> {
  private ObservableField<LoadingText> state;

  public LoadingPresenter(LoadingView view, LoadingText defaultLoadingText) {
    super(view);
    getState().set(defaultLoadingText);
  }

  public void onCancelClicked(View view) {
    getView().close();
  }

  public ObservableField<LoadingText> getState() {
    if (state == null) state = new ObservableField<>();
    return state;
  }

  /**
   * Returns false when there is no text or no subtitle, for example for a LoadingText built with
   * the one-argument constructor.
   */
  public boolean hasSubtitle() {
    LoadingText value = getState().get();
    if (value == null) return false;
    return value.getSubtitle() != null;
  }
}
