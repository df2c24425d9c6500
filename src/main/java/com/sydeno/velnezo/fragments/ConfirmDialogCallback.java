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
		BaseFragment.onConfirmed(emitter);
	}

	@Override
	public void onCancel() {
		ConfirmListener.DefaultImpls.onCancel(this);
	}

	@Override
	public void onDismiss() {
		ConfirmListener.DefaultImpls.onDismiss(this);
	}
}
