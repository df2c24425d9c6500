/*
 * Implemented by LoadingDialog; LoadingPresenter calls close when cancel is clicked.
 */
package com.velnezo.dialog.loading;

public interface LoadingView {
  void close();
}
