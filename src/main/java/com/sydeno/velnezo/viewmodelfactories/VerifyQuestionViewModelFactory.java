/*
 * Creates QuestionsViewModel backed by a CategoryAdapter built from the stored context.
 */
package com.sydeno.velnezo.viewmodelfactories;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sydeno.velnezo.adapter.item.CategoryAdapter;
import com.sydeno.velnezo.databinding.viewmodels.QuestionsViewModel;

public class VerifyQuestionViewModelFactory implements ViewModelProvider.Factory {

    private Context context;

    public VerifyQuestionViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any class other than QuestionsViewModel or one of its supertypes throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(QuestionsViewModel.class))
            throw new IllegalArgumentException("VerifyQuestionDialogFactory");
        // Each create call builds a new CategoryAdapter, so models from one factory never share an
        // adapter.
        return (T) new QuestionsViewModel(new CategoryAdapter(context));
    }
}
