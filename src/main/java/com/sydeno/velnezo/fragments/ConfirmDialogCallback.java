package com.sydeno.velnezo.fragments;

import com.velnezo.dialog.confirmdialog.ConfirmListener;

import f.a.q;

public final class ConfirmDialogCallback implements ConfirmListener {
	public final q emitter;

	public ConfirmDialogCallback(q emitter) {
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
