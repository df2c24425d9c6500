/*
 * Image picker listener that passes the selected image Uri, together with its
 * AddQuestionViewModel, to the view model's static onImagePicked.
 */
package com.sydeno.velnezo.databinding.viewmodels;

import android.net.Uri;

import com.velnezo.imagefileutils.ImagePickerListener;

public final class UploadImageCallback implements ImagePickerListener {
    public final AddQuestionViewModel viewModel;

    public UploadImageCallback(AddQuestionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onImageSelected(Uri uri) {
        AddQuestionViewModel.onImagePicked(viewModel, uri);
    }
}
