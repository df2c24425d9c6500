package com.sydeno.velnezo.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydeno.velnezo.BR;
import com.sydeno.velnezo.databinding.viewmodels.GameFragmentViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.velnezo.customview.binding.adapter.ViewBindings;

/**
 * The binding of fragment_game_view_model (the mapper's GameViewModelBinding), in the generated
 * form of its base MainLayoutBinding: the root ConstraintLayout is bindings[0], the base's views
 * are binding_1..binding_83 in constructor order. Help buttons 1-4 (binding_24..27) and answers
 * 1-4 (binding_7..10) click into the view model; the chat strip, chat stickers, scores, names,
 * category, answer-feedback icons and the waiting, time-up and next panels follow its live data.
 */
public class GameViewModelBinding extends MainLayoutBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;
    private long mDirtyFlags = -1;

    public GameViewModelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }

    private GameViewModelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[22]
                , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[51]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[57]
                , (android.widget.ImageView) bindings[58]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.LinearLayout) bindings[61]
                , (android.widget.ImageView) bindings[62]
                , (android.widget.LinearLayout) bindings[63]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
                , (android.widget.LinearLayout) bindings[65]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
                , (android.widget.ProgressBar) bindings[67]
                , (android.widget.ProgressBar) bindings[68]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
                , (android.widget.ImageView) bindings[70]
                , (android.widget.ImageView) bindings[71]
                , (android.widget.LinearLayout) bindings[72]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[78]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[80]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[82]
                , (android.widget.TextView) bindings[83]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        mCallback7 = new ClickListener(this, 7);
        mCallback8 = new ClickListener(this, 8);
        mCallback9 = new ClickListener(this, 9);
        mCallback10 = new ClickListener(this, 10);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((GameFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GameFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHelpEnabled1((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHelpEnabled2((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHelpEnabled3((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHelpEnabled4((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOwnerAnswerEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelOwnerIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelOpponentIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelScoreOwner((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelScoreOpponent((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelColorCorrect((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelColorWrong((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelIconCorrect((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelIconWrong((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelFeedbackText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelWaitingState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelTimeoutVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelTimerProgress((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHelpEnabled1(androidx.lifecycle.MutableLiveData<Boolean> ViewModelHelpEnabled1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelpEnabled2(androidx.lifecycle.MutableLiveData<Boolean> ViewModelHelpEnabled2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelpEnabled3(androidx.lifecycle.MutableLiveData<Boolean> ViewModelHelpEnabled3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelpEnabled4(androidx.lifecycle.MutableLiveData<Boolean> ViewModelHelpEnabled4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnerAnswerEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelOwnerAnswerEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnerIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelOwnerIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpponentIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelOpponentIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreOwner(androidx.lifecycle.MutableLiveData<Integer> ViewModelScoreOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreOpponent(androidx.lifecycle.MutableLiveData<Integer> ViewModelScoreOpponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorCorrect(androidx.lifecycle.MutableLiveData<Integer> ViewModelColorCorrect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorWrong(androidx.lifecycle.MutableLiveData<Integer> ViewModelColorWrong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconCorrect(androidx.lifecycle.MutableLiveData<Integer> ViewModelIconCorrect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconWrong(androidx.lifecycle.MutableLiveData<Integer> ViewModelIconWrong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackText(androidx.lifecycle.MutableLiveData<String> ViewModelFeedbackText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaitingState(androidx.lifecycle.MutableLiveData<Boolean> ViewModelWaitingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeoutVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelTimeoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerProgress(androidx.lifecycle.MutableLiveData<Integer> ViewModelTimerProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        GameFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
                viewModel.onHelpClick(callbackArg_0, sourceId);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                viewModel.submitOwnerAnswer(sourceId - 4);
                break;
            case 9:
                viewModel.onSkipClick(callbackArg_0);
                break;
            case 10:
                viewModel.onNextClick(callbackArg_0);
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameFragmentViewModel viewModel = this.viewModel;
        Boolean helpEnabled1Value = null;
        Boolean helpEnabled2Value = null;
        Boolean helpEnabled3Value = null;
        Boolean helpEnabled4Value = null;
        Boolean ownerAnswerEnabledValue = null;
        android.graphics.drawable.Drawable ownerIconValue = null;
        android.graphics.drawable.Drawable opponentIconValue = null;
        Integer scoreOwnerValue = null;
        Integer scoreOpponentValue = null;
        Integer colorCorrectValue = null;
        Integer colorWrongValue = null;
        Integer iconCorrectValue = null;
        Integer iconWrongValue = null;
        String feedbackTextValue = null;
        Boolean waitingStateValue = null;
        Boolean timeoutVisibleValue = null;
        Integer timerProgressValue = null;

        if ((dirtyFlags & 0x7ffffL) != 0) {
            if ((dirtyFlags & 0x60001L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelHelpEnabled1 = viewModel != null ? viewModel.getHelpEnabled1() : null;
                updateLiveDataRegistration(0, viewModelHelpEnabled1);
                helpEnabled1Value = viewModelHelpEnabled1 != null ? viewModelHelpEnabled1.getValue() : null;
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelHelpEnabled2 = viewModel != null ? viewModel.getHelpEnabled2() : null;
                updateLiveDataRegistration(1, viewModelHelpEnabled2);
                helpEnabled2Value = viewModelHelpEnabled2 != null ? viewModelHelpEnabled2.getValue() : null;
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelHelpEnabled3 = viewModel != null ? viewModel.getHelpEnabled3() : null;
                updateLiveDataRegistration(2, viewModelHelpEnabled3);
                helpEnabled3Value = viewModelHelpEnabled3 != null ? viewModelHelpEnabled3.getValue() : null;
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelHelpEnabled4 = viewModel != null ? viewModel.getHelpEnabled4() : null;
                updateLiveDataRegistration(3, viewModelHelpEnabled4);
                helpEnabled4Value = viewModelHelpEnabled4 != null ? viewModelHelpEnabled4.getValue() : null;
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelOwnerAnswerEnabled = viewModel != null ? viewModel.getOwnerAnswerEnabled() : null;
                updateLiveDataRegistration(4, viewModelOwnerAnswerEnabled);
                ownerAnswerEnabledValue = viewModelOwnerAnswerEnabled != null ? viewModelOwnerAnswerEnabled.getValue() : null;
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelOwnerIcon = viewModel != null ? viewModel.getOwnerIcon() : null;
                updateLiveDataRegistration(5, viewModelOwnerIcon);
                ownerIconValue = viewModelOwnerIcon != null ? viewModelOwnerIcon.getValue() : null;
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelOpponentIcon = viewModel != null ? viewModel.getOpponentIcon() : null;
                updateLiveDataRegistration(6, viewModelOpponentIcon);
                opponentIconValue = viewModelOpponentIcon != null ? viewModelOpponentIcon.getValue() : null;
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                androidx.lifecycle.MutableLiveData<Integer> viewModelScoreOwner = viewModel != null ? viewModel.getScoreOwner() : null;
                updateLiveDataRegistration(7, viewModelScoreOwner);
                scoreOwnerValue = viewModelScoreOwner != null ? viewModelScoreOwner.getValue() : null;
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                androidx.lifecycle.MutableLiveData<Integer> viewModelScoreOpponent = viewModel != null ? viewModel.getScoreOpponent() : null;
                updateLiveDataRegistration(8, viewModelScoreOpponent);
                scoreOpponentValue = viewModelScoreOpponent != null ? viewModelScoreOpponent.getValue() : null;
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                androidx.lifecycle.MutableLiveData<Integer> viewModelColorCorrect = viewModel != null ? viewModel.getColorCorrect() : null;
                updateLiveDataRegistration(9, viewModelColorCorrect);
                colorCorrectValue = viewModelColorCorrect != null ? viewModelColorCorrect.getValue() : null;
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                androidx.lifecycle.MutableLiveData<Integer> viewModelColorWrong = viewModel != null ? viewModel.getColorWrong() : null;
                updateLiveDataRegistration(10, viewModelColorWrong);
                colorWrongValue = viewModelColorWrong != null ? viewModelColorWrong.getValue() : null;
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                androidx.lifecycle.MutableLiveData<Integer> viewModelIconCorrect = viewModel != null ? viewModel.getIconCorrect() : null;
                updateLiveDataRegistration(11, viewModelIconCorrect);
                iconCorrectValue = viewModelIconCorrect != null ? viewModelIconCorrect.getValue() : null;
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                androidx.lifecycle.MutableLiveData<Integer> viewModelIconWrong = viewModel != null ? viewModel.getIconWrong() : null;
                updateLiveDataRegistration(12, viewModelIconWrong);
                iconWrongValue = viewModelIconWrong != null ? viewModelIconWrong.getValue() : null;
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelFeedbackText = viewModel != null ? viewModel.getFeedbackText() : null;
                updateLiveDataRegistration(13, viewModelFeedbackText);
                feedbackTextValue = viewModelFeedbackText != null ? viewModelFeedbackText.getValue() : null;
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelWaitingState = viewModel != null ? viewModel.getWaitingState() : null;
                updateLiveDataRegistration(14, viewModelWaitingState);
                waitingStateValue = viewModelWaitingState != null ? viewModelWaitingState.getValue() : null;
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelTimeoutVisible = viewModel != null ? viewModel.getTimeoutVisible() : null;
                updateLiveDataRegistration(15, viewModelTimeoutVisible);
                timeoutVisibleValue = viewModelTimeoutVisible != null ? viewModelTimeoutVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                androidx.lifecycle.MutableLiveData<Integer> viewModelTimerProgress = viewModel != null ? viewModel.getTimerProgress() : null;
                updateLiveDataRegistration(16, viewModelTimerProgress);
                timerProgressValue = viewModelTimerProgress != null ? viewModelTimerProgress.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {
            this.panelU.setOnClickListener(mCallback1);
            this.panelV.setOnClickListener(mCallback2);
            this.panelW.setOnClickListener(mCallback3);
            this.panelX.setOnClickListener(mCallback4);
            this.panelD.setOnClickListener(mCallback5);
            this.panelE.setOnClickListener(mCallback6);
            this.panelF.setOnClickListener(mCallback7);
            this.panelG.setOnClickListener(mCallback8);
            this.linearJZero.setOnClickListener(mCallback9);
            this.panelKZero.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            this.listC.setAdapter(viewModel != null ? viewModel.getChatAdapter() : null);
            TextViewBindingAdapter.setText(this.textW0, viewModel != null ? viewModel.getOwnerUser().getUsername() : null);
            TextViewBindingAdapter.setText(this.textY0, viewModel != null ? viewModel.getOpponentUser().getUsername() : null);
            TextViewBindingAdapter.setText(this.textV0, viewModel != null ? viewModel.getCategory().getTitle() : null);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            this.panelU.setEnabled(safeUnbox(helpEnabled1Value));
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            this.panelV.setEnabled(safeUnbox(helpEnabled2Value));
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            this.panelW.setEnabled(safeUnbox(helpEnabled3Value));
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            this.panelX.setEnabled(safeUnbox(helpEnabled4Value));
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            boolean answerEnabled = safeUnbox(ownerAnswerEnabledValue);
            this.panelD.setEnabled(answerEnabled);
            this.panelE.setEnabled(answerEnabled);
            this.panelF.setEnabled(answerEnabled);
            this.panelG.setEnabled(answerEnabled);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            ViewBindings.showDrawableTemporarily(this.imageY, ownerIconValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            ViewBindings.showDrawableTemporarily(this.imageZ, opponentIconValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            ViewBindings.setFormattedText(this.textX0, safeUnbox(scoreOwnerValue));
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            ViewBindings.setFormattedText(this.textZ0, safeUnbox(scoreOpponentValue));
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            ViewBindings.setTextColorRes(this.textX0, safeUnbox(colorCorrectValue));
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            ViewBindings.setTextColorRes(this.textZ0, safeUnbox(colorWrongValue));
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            ViewBindings.setImageResourceIfSet(this.imageOZero, safeUnbox(iconCorrectValue));
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            ViewBindings.setImageResourceIfSet(this.imagePZero, safeUnbox(iconWrongValue));
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(this.textA02, feedbackTextValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            this.panelH.setVisibility(safeUnbox(waitingStateValue) ? View.VISIBLE : View.INVISIBLE);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            this.panelI.setVisibility(safeUnbox(timeoutVisibleValue) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            this.panelIZero.setVisibility(safeUnbox(timerProgressValue));
        }
    }
}
