/*
 * Builds and shows a warning dialog from the warning_dialog layout. A factory creates the dialog
 * with a chosen listener. showDialog then wraps the title and message in a click handler, binds it
 * as the layout's model and shows the dialog. Taps on the root reach the listener's onAction, and
 * onDismiss closes the dialog before notifying the listener.
 */
package com.velnezo.dialog.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sydeno.velnezo.network.media.ImageRepository;
import com.velnezo.dialog.R;
import com.velnezo.dialog.base.TransparentDialog;
import com.velnezo.dialog.binding.DialogItemBinding;

/**
 * controls warning dialog creation and display
 */
public class WarningDialog extends TransparentDialog implements WarningDialogCallback {

    private DialogItemBinding binding;
    /**
     * Only set here, so showDialog always makes a tap on the bottom strip dismiss the dialog.
     */
    private boolean cancelable = true;
    private DialogActionListener listener;
    public WarningDialog(Activity context, DialogActionListener listener) {
        super(context);
        this.listener = listener;
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent and not attached, so the root becomes the dialog's content only
        // when showDialog calls setContentView.
        binding = DataBindingUtil.inflate(inflater, R.layout.warning_dialog, null, false);
        binding.imgIcon.setImageURI(ImageRepository.getInstance().getMediaUri(63));
    }

    /**
     * The listener is null, so root taps and onDismiss notify no one.
     */
    public static WarningDialog createNotEnoughGoldDialog(Activity activity){
        WarningDialog dialog = new WarningDialog(activity, null  );
        dialog.showDialog(new WarningDialogData(
                activity.getString(R.string.all_right),
                activity.getString(R.string.not_enough_gold)));
        return dialog;
    }

    /**
     * Takes the message id before the title id, but WarningDialogData receives the title first.
     */
    public static WarningDialog createWithResources(Activity activity, int messageId, int titleId){
        String message = activity.getString(messageId);
        String title = activity.getString(titleId);
        WarningDialog dialog = new WarningDialog(activity, OkDialogListener.INSTANCE);
        dialog.showDialog(new WarningDialogData(title, message));
        return dialog;
    }
    public static WarningDialog createWithText(Activity activity, String message, String title){
        WarningDialog dialog = new WarningDialog(activity, CancelDialogListener.INSTANCE);
        dialog.showDialog(new WarningDialogData(title, message));
        return dialog;
    }
    public void showDialog(WarningDialogData data){
        final WarningDialogClickHandler handler = new WarningDialogClickHandler(this, data);
        binding.setModel(handler);
        setContentView(binding.getRoot());

        if (cancelable) {
            binding.linearBottom.setOnClickListener(view -> dismiss());
        }

        // A null title hides the whole top section, so the dialog shows only the message.
        if (data.getTitle() == null) binding.linearTop.setVisibility(View.GONE);

        binding.frameRoot.setOnClickListener(view -> {
            if(listener != null) listener.onAction();
        });
        super.show();
    }

    /**
     * Called through WarningDialogClickHandler.onDismissClick. It closes the dialog first and then
     * notifies the listener, if one is set.
     */
    @Override
    public void onDismiss() {
        super.dismiss();
        if(listener != null)
            listener.onDismiss();

    }

    static void onCancel(){}

    static void onConfirm(){}
}
