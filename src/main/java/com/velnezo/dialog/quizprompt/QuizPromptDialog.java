package com.velnezo.dialog.quizprompt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.sydeno.velnezo.models.GameConfig;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.velnezo.dialog.R;
import com.velnezo.dialog.action.ActionListener;
import com.velnezo.dialog.action.DialogPresenter;
import com.velnezo.dialog.base.BaseDialogFragment;
import com.velnezo.dialog.binding.ContentBaseBinding;

// challenge_count_default_dialog: tells the default number of quiz challenges a day; confirm goes on to the listener
public class QuizPromptDialog extends BaseDialogFragment<DialogPresenter, ContentBaseBinding> {
    private ActionListener listener;

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameConfig config = SettingProvider.getInstance(getContext()).getGameConfig();
        int defaultCount = config != null ? config.getDefaultConfig().getDefaultQuizCount() : 0;
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new DialogPresenter(defaultCount, () -> {
                    if (listener != null) listener.onAction();
                });
            }
        }).get(DialogPresenter.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initBinding(inflater, R.layout.challenge_count_default_dialog);
        binding.setPresenter(viewModel);
        setupWindowStyle();
        return binding.getRoot();
    }
}
