/*
 * When set, LoadingDialog calls this on back press or close instead of dismissing itself.
 */
package com.velnezo.dialog.loading;

public interface DismissListener {
  void onDismiss();
}
