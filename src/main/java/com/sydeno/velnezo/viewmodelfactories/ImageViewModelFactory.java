/*
 * Creates AddQuestionViewModel from a CategoryAdapter and an ImageFileUtils supplied when the
 * factory is built.
 */
package com.sydeno.velnezo.viewmodelfactories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sydeno.velnezo.adapter.item.CategoryAdapter;
import com.sydeno.velnezo.databinding.viewmodels.AddQuestionViewModel;
import com.velnezo.imagefileutils.ImageFileUtils;

public class ImageViewModelFactory implements ViewModelProvider.Factory {

    private CategoryAdapter repository;
    private ImageFileUtils fileUtils;

    public ImageViewModelFactory(CategoryAdapter repository, ImageFileUtils fileUtils) {
        this.repository = repository;
        this.fileUtils = fileUtils;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any requested class that is not AddQuestionViewModel or one of its supertypes throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(AddQuestionViewModel.class))
            throw new IllegalArgumentException("Casting Error CreateQuestionFactory");
        // Each create call hands the same repository and fileUtils objects to the new view model.
        return (T) new AddQuestionViewModel(repository, fileUtils);
    }
}
