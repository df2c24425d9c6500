/*
 * Connects the quiz question dialog layout to a QuizQuestionViewModel. It observes four LiveData
 * values from the model, pushes them onto the views, and turns nine views into calls back on the
 * model. A long of dirty bits ties the parts together. LiveData callbacks and setViewModel set
 * bits, requestRebind schedules a pass, and executeBindings reads and clears the bits and
 * refreshes only the views whose bits are set. Each click listener carries a source id that
 * onClick maps to one model method. The included category row binding is invalidated, given the
 * lifecycle owner and executed along with this binding.
 */
package com.velnezo.dialog.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sydeno.velnezo.models.Category;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velnezo.customview.binding.CategoryBinding;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;
import com.velnezo.dialog.generated.callback.ClickListenerImpl;
import com.velnezo.dialog.quizquestion.QuizQuestionViewModel;

/**
 * Implements the click handler so that each ClickListenerImpl can call onClick with its own source
 * id.
 */
public class QuestionDialogBinding extends QuestionBaseBinding
        implements ClickListenerImpl.ClickHandler {

    /**
     * There are 31 slots. Slots 0 to 19 are tagged views, slot 20 is the included row binding, and
     * slots 21 to 30 are views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(31);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include inside slot 1 holds one layout, row_spinner_category, and its binding goes
        // into slot 20.
        sIncludes.setIncludes(1, new String[]{"row_spinner_category"}, new int[]{20}, new int[]{com.velnezo.customview.R.layout.row_spinner_category});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_container, 21);
        sViewsWithIds.put(R.id.top_holder, 22);
        sViewsWithIds.put(R.id.text_1, 23);
        sViewsWithIds.put(R.id.holder1, 24);
        sViewsWithIds.put(R.id.timer, 25);
        sViewsWithIds.put(R.id.pbMyTimer, 26);
        sViewsWithIds.put(R.id.flPercentHelp1, 27);
        sViewsWithIds.put(R.id.flPercentHelp2, 28);
        sViewsWithIds.put(R.id.flPercentHelp3, 29);
        sViewsWithIds.put(R.id.flPercentHelp4, 30);
    }

    /**
     * Slot 0, the outermost view. Its listener sends source id 1, which dismisses through the
     * model.
     */
    private final LinearLayout rootContainer;

    /**
     * Slot 1, the view that hosts the included category row.
     */
    private final LinearLayout innerContainer;

    // click listeners, each bound to one source id
    private final View.OnClickListener mCallback5;

    private final View.OnClickListener mCallback6;

    private final View.OnClickListener mCallback7;

    private final View.OnClickListener mCallback8;

    private final View.OnClickListener mCallback9;

    private final View.OnClickListener mCallback10;

    private final View.OnClickListener mCallback11;

    private final View.OnClickListener mCallback12;

    private final View.OnClickListener mCallback13;

    /**
     * Bit meanings: 0x1 is the getFeedbackVisible LiveData, 0x2 is getCanAnswer, 0x4 is
     * getCurrentCategory, 0x8 is the included row, 0x10 is getHighlightedPosition, 0x20 is a new
     * view model and 0x40 is a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public QuestionDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private QuestionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches the five observable sources that onFieldChange handles,
        // ids 0 to 4.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[15]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[13]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (FrameLayout) bindings[27]
                , (FrameLayout) bindings[28]
                , (FrameLayout) bindings[29]
                , (FrameLayout) bindings[30]
                , (View) bindings[24]
                , (LinearLayout) bindings[19]
                , (RoundedImageView) bindings[2]
                , (CategoryBinding) bindings[20]
                , (ProgressBar) bindings[26]
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[21]
                , (TextView) bindings[23]
                , (LinearLayout) bindings[25]
                , (ConstraintLayout) bindings[22]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                );
        // Clears the mapping tag from each view in slots 0 to 19 once it is stored. The id-found
        // views in slots 21 to 30 are left untouched.
        this.rootLayout.setTag(null);
        this.frameOne.setTag(null);
        this.frameTwo.setTag(null);
        this.frameThree.setTag(null);
        this.frameFour.setTag(null);
        this.linearOne.setTag(null);
        this.linearTwo.setTag(null);
        this.linearThree.setTag(null);
        this.linearFour.setTag(null);
        this.linearFive.setTag(null);
        this.avatarImage.setTag(null);
        this.rootContainer = (LinearLayout) bindings[0];

        this.rootContainer.setTag(null);
        this.innerContainer = (LinearLayout) bindings[1];

        this.innerContainer.setTag(null);
        this.optionsHolderOne.setTag(null);
        this.optionsHolderTwo.setTag(null);
        this.linearSix.setTag(null);
        this.linearSeven.setTag(null);
        this.answerText1Shoot.setTag(null);
        this.answerText2Shoot.setTag(null);
        this.answerText5.setTag(null);
        setRootTag(root);
        // Source ids follow the case order in onClick, not the field order. mCallback5 sends 6
        // (previous), mCallback6 sends 1 (dismiss), mCallback7 sends 9 (next), mCallback8 sends 7
        // and mCallback10 sends 8 (the two bookmark calls). mCallback9, mCallback12, mCallback11
        // and mCallback13 send 2 to 5 (answers 1 to 4).
        mCallback5 = new ClickListenerImpl(this, 6);

        mCallback6 = new ClickListenerImpl(this, 1);

        mCallback7 = new ClickListenerImpl(this, 9);

        mCallback8 = new ClickListenerImpl(this, 7);

        mCallback9 = new ClickListenerImpl(this, 2);

        mCallback10 = new ClickListenerImpl(this, 8);

        mCallback11 = new ClickListenerImpl(this, 4);

        mCallback12 = new ClickListenerImpl(this, 3);

        mCallback13 = new ClickListenerImpl(this, 5);
        // Runs after the listeners exist, because the first bind pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x40 alone. Every mask in executeBindings includes 0x40, so
            // each branch runs on the next pass.
            mDirtyFlags = 64L;
        }
        // Invalidates the included row as well, so its views are also rebound on the next pass.
        this.categorySpinner.invalidateAll();
        requestRebind();
    }

    private boolean onChangeViewModelShowAnswers(MutableLiveData<Boolean> ViewModelShowAnswers, int fieldId) {
        // Only a whole-value change (BR._all) is recorded. Any other field id returns false and
        // schedules nothing, and the four handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(MutableLiveData<Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCategory(MutableLiveData<Category> ViewModelCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCategorySpinner(CategoryBinding CategorySpinner, int fieldId) {
        // A change in the included row sets bit 0x8, which makes hasPendingBindings report true
        // until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressValue(MutableLiveData<Integer> ViewModelProgressValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means either a dirty bit here or pending work in the included row.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.categorySpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((QuizQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(QuizQuestionViewModel ViewModel) {
        // The model is stored before bit 0x20 is set. Bit 0x20 is in every data mask, so the next
        // pass re-reads all four LiveData values from the new model and moves each observer
        // registration to them.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included row observes its own LiveData with the same
        // lifecycle.
        this.categorySpinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots used with updateLiveDataRegistration: 0 is feedback
        // visibility, 1 is can-answer, 2 is category and 4 is highlighted position. Id 3 is the
        // included row, and unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelShowAnswers((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelLoadingState((MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelCategory((MutableLiveData<Category>) object, fieldId);
            }
            case 3: {
                return onChangeCategorySpinner((CategoryBinding) object, fieldId);
            }
            case 4: {
                return onChangeViewModelProgressValue((MutableLiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel once, so a click that arrives before setViewModel, or after
        // the model was set to null, does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                QuizQuestionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                QuizQuestionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Answers are numbered 1 to 4, and source ids 2, 3, 4 and 5 submit answers 1,
                    // 2, 3 and 4 in turn.
                    viewModel.submitAnswer(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                QuizQuestionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitAnswer(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                QuizQuestionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.submitAnswer(3)
                    viewModel.submitAnswer(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                QuizQuestionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitAnswer(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                QuizQuestionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPreviousClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                QuizQuestionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 7 passes false and source id 8 passes true, each together with the
                    // clicked view.
                    viewModel.onBookmarkChanged(callbackArg_0, false);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                QuizQuestionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBookmarkChanged(callbackArg_0, true);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                QuizQuestionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a LiveData change during this pass
        // sets a new bit and schedules a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelShowAnswers = null;
        LiveData<Boolean> viewModelLoadingState = null;
        QuizQuestionViewModel viewModel = mViewModel;
        LiveData<Category> viewModelCategory = null;
        LiveData<Integer> viewModelProgressValue = null;
        int viewVISIBLEViewModelShowAnswersINVISIBLE = 0;
        int fetchedViewModelProgressValue = 0;
        boolean fetchedViewModelLoadingState = false;
        Category fetchedViewModelCategory = null;
        boolean viewModelShowAnswersBoolean = false;

        // Mask 0x77 joins the data bits 0x1, 0x2, 0x4 and 0x10 with 0x20 and 0x40. Each inner mask
        // adds one data bit to 0x60, so a single data change re-reads only its own value, while a
        // new model or a full invalidation re-reads all four.
        if ((dirtyFlags & 0x77L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showAnswers
                    viewModelShowAnswers = viewModel.getFeedbackVisible();
                }
                // Observes this LiveData as local field 0, replacing any earlier source in that
                // slot. When the model is null, the LiveData is null and the registration is
                // dropped.
                updateLiveDataRegistration(0, viewModelShowAnswers);

                // read viewModel.showAnswers.getValue()
                viewModelShowAnswersBoolean = ViewDataBinding.safeUnbox(viewModelShowAnswers != null
                        ? viewModelShowAnswers.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelShowAnswersBoolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // Example: a null LiveData or a null value unboxes to false, which gives INVISIBLE
                // and hides the root layout while keeping its space in the layout.
                viewVISIBLEViewModelShowAnswersINVISIBLE = viewModelShowAnswersBoolean
                        ? View.VISIBLE
                        : View.INVISIBLE;
            }
            // Reads getCanAnswer. A null value unboxes to false, which later leaves the four
            // answer views unclickable.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getCanAnswer();
                }
                updateLiveDataRegistration(1, viewModelLoadingState);

                // read viewModel.loadingState.getValue()
                fetchedViewModelLoadingState = ViewDataBinding.safeUnbox(viewModelLoadingState != null
                        ? viewModelLoadingState.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.getCurrentCategory();
                }
                updateLiveDataRegistration(2, viewModelCategory);

                // Unlike the boolean and int values, the category is passed on as it is, so a null
                // value reaches setCategory unchanged.
                if (viewModelCategory != null) {
                    // read viewModel.category.getValue()
                    fetchedViewModelCategory = viewModelCategory.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressValue
                    viewModelProgressValue = viewModel.getHighlightedPosition();
                }
                // A null highlighted position unboxes to 0, and 0 is still passed to each frame's
                // animation call.
                updateLiveDataRegistration(4, viewModelProgressValue);

                // read viewModel.progressValue.getValue()
                fetchedViewModelProgressValue = ViewDataBinding.safeUnbox(viewModelProgressValue != null
                        ? viewModelProgressValue.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.rootLayout.setVisibility(viewVISIBLEViewModelShowAnswersINVISIBLE);
        }
        // Runs only on a full invalidation. Density scaling and the plain listeners do not depend
        // on the model, and the listeners look up mViewModel at click time, so a new model needs
        // no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {

            com.velnezo.customview.binding.adapter.ViewBindings.scaleToDensity(this.frameOne, 1);
            com.velnezo.customview.binding.adapter.ViewBindings.scaleToDensity(this.frameTwo, 1);
            com.velnezo.customview.binding.adapter.ViewBindings.scaleToDensity(this.frameThree, 1);
            com.velnezo.customview.binding.adapter.ViewBindings.scaleToDensity(this.frameFour, 1);
            com.velnezo.customview.binding.adapter.ViewBindings.scaleToDensity(this.linearOne, 1);
            this.linearTwo.setOnClickListener(mCallback5);
            this.linearThree.setOnClickListener(mCallback8);
            this.linearFour.setOnClickListener(mCallback10);
            this.linearFive.setOnClickListener(mCallback7);
            com.velnezo.customview.binding.adapter.ViewBindings.scaleToDensity(this.avatarImage, 1);
            this.rootContainer.setOnClickListener(mCallback6);
            com.velnezo.customview.binding.adapter.ViewBindings.scaleToDensity(this.optionsHolderOne, 1);
            com.velnezo.customview.binding.adapter.ViewBindings.scaleToDensity(this.optionsHolderTwo, 1);
            com.velnezo.customview.binding.adapter.ViewBindings.scaleToDensity(this.answerText5, 1);
        }
        // Example: the model posts 2 to getHighlightedPosition, which sets bit 0x10. Only the read
        // above and this branch run, and frameOne to frameFour each receive 2.
        if ((dirtyFlags & 0x70L) != 0) {

            com.velnezo.customview.binding.adapter.ViewBindings
                    .animateZoomOutDelayed(this.frameOne
                            , fetchedViewModelProgressValue);
            com.velnezo.customview.binding.adapter.ViewBindings
                    .animateZoomOutDelayed(this.frameTwo
                            , fetchedViewModelProgressValue);
            com.velnezo.customview.binding.adapter.ViewBindings
                    .animateZoomOutDelayed(this.frameThree
                            , fetchedViewModelProgressValue);
            com.velnezo.customview.binding.adapter.ViewBindings
                    .animateZoomOutDelayed(this.frameFour
                            , fetchedViewModelProgressValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The included row gets its category here and is flushed at the end of this pass.
            this.categorySpinner.setCategory(fetchedViewModelCategory);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // setOnClick attaches the listener and then sets clickable from the can-answer value.
            // While that value is false, these views ignore taps even though the listener stays
            // attached.
            ViewBindingAdapter.setOnClick(this.linearSix, mCallback9, fetchedViewModelLoadingState);
            ViewBindingAdapter.setOnClick(this.linearSeven, mCallback12, fetchedViewModelLoadingState);
            ViewBindingAdapter.setOnClick(this.answerText1Shoot, mCallback11, fetchedViewModelLoadingState);
            ViewBindingAdapter.setOnClick(this.answerText2Shoot, mCallback13, fetchedViewModelLoadingState);
        }
        // Flushes the included row's pending work inside this pass, after its category was set
        // above, so both bindings update together.
        ViewDataBinding.executeBindingsOn(this.categorySpinner);
    }
}
