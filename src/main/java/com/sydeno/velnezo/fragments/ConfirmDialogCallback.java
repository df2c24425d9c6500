/*
 * Adapts a dialog's ConfirmListener to an RxJava SingleEmitter. Confirming passes the emitter to
 * BaseFragment.completeIfActive, while cancel and dismiss only run ConfirmListener's default
 * methods.
 */
package com.sydeno.velnezo.fragments;

import io.reactivex.SingleEmitter;
import com.velnezo.dialog.confirmdialog.ConfirmListener;


public final class ConfirmDialogCallback implements ConfirmListener {
	public final SingleEmitter emitter;

	public ConfirmDialogCallback(SingleEmitter emitter) {
		super();
		this.emitter = emitter;
	}

	@Override
	public final void onConfirm() {
		BaseFragment.completeIfActive(emitter);
	}

	@Override
	public void onCancel() {
		ConfirmListener.super.onCancel();
	}

	@Override
	public void onDismiss() {
		ConfirmListener.super.onDismiss();
	}
}
