/*
 * Shows a transparent loading dialog whose layout binding is inflated once, in the constructor.
 * show2 builds a LoadingPresenter from the given text, binds it and only then shows the dialog.
 * Close and back press go to the dismiss listener when one exists and otherwise dismiss the
 * dialog. dismiss refreshes the host activity's decor view through ViewUtils before closing.
 */
package com.velnezo.dialog.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sydeno.velnezo.utils.ViewUtils;
import com.velnezo.dialog.R;
import com.velnezo.dialog.base.TransparentDialog;
import com.velnezo.dialog.binding.LottieBonusBinding;

public class LoadingDialog extends TransparentDialog implements LoadingView {
  private Activity activity;
  private DismissListener dismissListener;
  private LottieBonusBinding binding;
  private LoadingPresenter presenter;

  public LoadingDialog(Activity context, DismissListener dismissListener) {
    this(context);
    this.dismissListener = dismissListener;
  }

  public LoadingDialog(Activity context) {
    super(context);
    this.activity = context;

    LayoutInflater inflater = LayoutInflater.from(context);
    binding = DataBindingUtil.inflate(inflater, R.layout.loading_dialog, null, false);
  }

  /**
   * Creates a new presenter on each call, so calling it again rebinds new text; setContentView
   * must come before super.show.
   */
  public void show2(LoadingText loadingText) {
    presenter = new LoadingPresenter(this, loadingText);
    binding.setModel(presenter);
    setContentView(binding.getRoot());
    super.show();
  }

  @Override public void dismiss() {
    View decorView = activity.getWindow().getDecorView();
    ViewUtils.updateDecorView(decorView);
    super.dismiss();
  }

  @Override
  public void close() {
    onBackPressed();
  }

  /**
   * With a listener set, the dialog does not dismiss itself; the listener decides what happens.
   */
  @Override public void onBackPressed() {
    if (dismissListener != null)
      dismissListener.onDismiss();
    else dismiss();
  }
}
