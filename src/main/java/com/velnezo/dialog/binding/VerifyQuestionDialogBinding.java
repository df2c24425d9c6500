/*
 * Binds a quiz question dialog to a QuizViewModel: four answer text views, a question text, an
 * avatar image, the main layout's visibility, four answer backgrounds and a category shown through
 * an included CategoryBinding. Seven LiveData sources and the included binding are observed as
 * local fields 0 to 7, and each change ORs one bit into mDirtyFlags. setVariable adds 0x100 and
 * invalidateAll sets 0x200. executeBindings snapshots the mask, rereads only the sources whose
 * bits are set and applies only the matching views. Clicks reach onClick through numbered
 * ClickListenerImpl instances, and text edits flow back into the model through inverse listeners.
 */
package com.velnezo.dialog.binding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sydeno.velnezo.models.Answer;
import com.sydeno.velnezo.models.Category;
import com.sydeno.velnezo.models.Questions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velnezo.customview.binding.CategoryBinding;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;
import com.velnezo.dialog.generated.callback.ClickListenerImpl;
import com.velnezo.dialog.question.QuizViewModel;

public class VerifyQuestionDialogBinding extends DialogLayoutBinding implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final View.OnClickListener listener2;
    @NonNull
    private final View.OnClickListener listener6;
    @NonNull
    private final View.OnClickListener listener3;
    @NonNull
    private final View.OnClickListener listener4;
    @NonNull
    private final View.OnClickListener listener8;
    @NonNull
    private final View.OnClickListener listener7;
    @NonNull
    private final View.OnClickListener listener1;
    @NonNull
    private final View.OnClickListener listener5;
    @NonNull
    private final TextView answerFour;
    @NonNull
    private final TextView answerOne;
    @NonNull
    private final TextView answerThree;
    @NonNull
    private final TextView answerTwo;

    static {
        // There are 21 binding slots. The row_spinner_category layout is included inside the view
        // in slot 1, and its binding occupies slot 13, which the constructor passes to the
        // superclass as the CategoryBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[]{"row_spinner_category"}, new int[]{13},
                new int[]{com.velnezo.customview.R.layout.row_spinner_category});
        sViewsWithIds = new SparseIntArray();
        // Views located only by id fill slots 14 to 20, after the tagged views in 0 to 12 and the
        // include in 13.
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.text_1, 15);
        sViewsWithIds.put(R.id.linQuiz, 16);
        sViewsWithIds.put(R.id.answerFm1, 17);
        sViewsWithIds.put(R.id.answerFm2, 18);
        sViewsWithIds.put(R.id.answerFm3, 19);
        sViewsWithIds.put(R.id.answerFm4, 20);
    }

    /**
     * Runs when answerOne's text changes and copies the new text into the title of answer index 0
     * of the current question. Each link is checked for null: state, its questions LiveData, that
     * LiveData's value and the answer. Any null drops the edit. The title changes only through
     * setTitle; the LiveData is not set again here.
     */
    private InverseBindingListener answerOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.questions.value.answers[0].title
            String titleValue = TextViewBindingAdapter.getTextString(answerOne);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelQuestionsValueAnswers0JavaLangObjectNull = false;
            boolean viewModelUserAnswerJavaLangObjectNull = false;


            viewModelUserAnswerJavaLangObjectNull = (state) != (null);
            if (viewModelUserAnswerJavaLangObjectNull) {


                LiveData viewModelQuestions = state.getQuestions();

                viewModelJavaLangObjectNull = (viewModelQuestions) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read state.questions.value
                    Questions viewModelQuestionsValue = (Questions) viewModelQuestions.getValue();

                    if (viewModelQuestionsValue != null) {
                        // read state.questions.value.answers[0]
                        Answer viewModelQuestionsValueAnswers = viewModelQuestionsValue.getAnswerIndex(0);
                        viewModelQuestionsValueAnswers0JavaLangObjectNull = (viewModelQuestionsValueAnswers) != (null);
                        if (viewModelQuestionsValueAnswers0JavaLangObjectNull) {
                            viewModelQuestionsValueAnswers.setTitle(titleValue);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same chain as answerOneListener, reading answerTwo and writing answer index 1.
     */
    private InverseBindingListener answerTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.questions.value.answers[1].title
            String titleValue = TextViewBindingAdapter.getTextString(answerTwo);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelQuestionsValueAnswers1JavaLangObjectNull = false;
            boolean viewModelUserAnswerJavaLangObjectNull = false;


            viewModelUserAnswerJavaLangObjectNull = (state) != (null);
            if (viewModelUserAnswerJavaLangObjectNull) {


                LiveData viewModelQuestions = state.getQuestions();

                viewModelJavaLangObjectNull = (viewModelQuestions) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read state.questions.value
                    Questions viewModelQuestionsValue = (Questions) viewModelQuestions.getValue();

                    if (viewModelQuestionsValue != null) {
                        // read state.questions.value.answers[1]
                        Answer viewModelQuestionsValueAnswers = viewModelQuestionsValue.getAnswerIndex(1);
                        viewModelQuestionsValueAnswers1JavaLangObjectNull = (viewModelQuestionsValueAnswers) != (null);
                        if (viewModelQuestionsValueAnswers1JavaLangObjectNull) {
                            viewModelQuestionsValueAnswers.setTitle(titleValue);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same chain, reading answerThree and writing answer index 2.
     */
    private InverseBindingListener answerThreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.questions.value.answers[2].title
            String titleValue = TextViewBindingAdapter.getTextString(answerThree);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelQuestionsValueAnswers2JavaLangObjectNull = false;
            boolean viewModelUserAnswerJavaLangObjectNull = false;


            viewModelUserAnswerJavaLangObjectNull = (state) != (null);
            if (viewModelUserAnswerJavaLangObjectNull) {


                LiveData viewModelQuestions = state.getQuestions();

                viewModelJavaLangObjectNull = (viewModelQuestions) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read state.questions.value
                    Questions viewModelQuestionsValue = (Questions) viewModelQuestions.getValue();

                    if (viewModelQuestionsValue != null) {
                        // read state.questions.value.answers[2]
                        Answer viewModelQuestionsValueAnswers = viewModelQuestionsValue.getAnswerIndex(2);
                        viewModelQuestionsValueAnswers2JavaLangObjectNull = (viewModelQuestionsValueAnswers) != (null);
                        if (viewModelQuestionsValueAnswers2JavaLangObjectNull) {
                            viewModelQuestionsValueAnswers.setTitle(titleValue);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same chain, reading answerFour and writing answer index 3.
     */
    private InverseBindingListener answerFourListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.questions.value.answers[3].title
            String titleValue = TextViewBindingAdapter.getTextString(answerFour);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelQuestionsValueAnswers3JavaLangObjectNull = false;
            boolean viewModelUserAnswerJavaLangObjectNull = false;


            viewModelUserAnswerJavaLangObjectNull = (state) != (null);
            if (viewModelUserAnswerJavaLangObjectNull) {


                LiveData viewModelQuestions = state.getQuestions();

                viewModelJavaLangObjectNull = (viewModelQuestions) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read state.questions.value
                    Questions viewModelQuestionsValue = (Questions) viewModelQuestions.getValue();

                    if (viewModelQuestionsValue != null) {
                        // read state.questions.value.answers[3]
                        Answer viewModelQuestionsValueAnswers = viewModelQuestionsValue.getAnswerIndex(3);
                        viewModelQuestionsValueAnswers3JavaLangObjectNull = (viewModelQuestionsValueAnswers) != (null);
                        if (viewModelQuestionsValueAnswers3JavaLangObjectNull) {
                            viewModelQuestionsValueAnswers.setTitle(titleValue);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes edits of descText into the question's own title, with the same null checks but no
     * answer lookup.
     */
    private InverseBindingListener descListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.questions.value.title
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelUserAnswerJavaLangObjectNull = false;
            String titleValue = TextViewBindingAdapter.getTextString(descText);



            viewModelUserAnswerJavaLangObjectNull = (state) != (null);
            if (viewModelUserAnswerJavaLangObjectNull) {


                LiveData viewModelQuestions = state.getQuestions();

                viewModelJavaLangObjectNull = (viewModelQuestions) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read state.questions.value
                    Questions viewModelQuestionsValue = (Questions) viewModelQuestions.getValue();

                    viewModelJavaLangObjectNull = (viewModelQuestionsValue) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelQuestionsValue.setTitle(titleValue);
                    }
                }
            }
        }
    };
    @NonNull
    private final LinearLayout categoryContainer;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the mask with 0x200.
     */
    private long mDirtyFlags = -1L;

    public VerifyQuestionDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 21-slot array from view tags, the include table and the id table
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private VerifyQuestionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 covers ids 0 to 7, the ids onFieldChange switches on.
        super(bindingComponent, root, 8
                , (ConstraintLayout) bindings[8]
                , (FrameLayout) bindings[17]
                , (FrameLayout) bindings[18]
                , (FrameLayout) bindings[19]
                , (FrameLayout) bindings[20]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[12]
                , (RoundedImageView) bindings[2]
                , (CategoryBinding) bindings[13]
                , (ConstraintLayout) bindings[16]
                , (ProgressBar) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[3]
        );
        this.mainLayout.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.rowFive.setTag(null);
        this.avatarImage.setTag(null);
        this.categoryContainer = (LinearLayout) bindings[1];
        this.categoryContainer.setTag(null);
        this.answerOne = (TextView) bindings[4];
        this.answerOne.setTag(null);
        this.answerTwo = (TextView) bindings[5];
        this.answerTwo.setTag(null);
        this.answerThree = (TextView) bindings[6];
        this.answerThree.setTag(null);
        this.answerFour = (TextView) bindings[7];
        this.answerFour.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // Source ids pair with views in executeBindings: 1 to 4 go on the four answer views, 5 to
        // 7 on rowOne to rowThree, and 8 on rowFive. rowFour gets no listener.
        this.listener2 = new ClickListenerImpl(this, 2);
        this.listener6 = new ClickListenerImpl(this, 6);
        this.listener3 = new ClickListenerImpl(this, 3);
        this.listener4 = new ClickListenerImpl(this, 4);
        this.listener8 = new ClickListenerImpl(this, 8);
        this.listener7 = new ClickListenerImpl(this, 7);
        this.listener1 = new ClickListenerImpl(this, 1);
        this.listener5 = new ClickListenerImpl(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs. Every mask in executeBindings contains 0x200, so a full
            // pass rereads every source and reattaches listeners and watchers. The included
            // binding is invalidated as well so it rebinds alongside.
            mDirtyFlags = 0x200L;
        }
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5 and 7 match the numbers passed to updateLiveDataRegistration in
        // executeBindings, and 6 is the included binding, so each case casts to the type kept
        // under that id. Returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeThirdColor((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeSecondColor((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeQuestions((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeQuestionVisible((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeFirstColor((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeCategory((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeStatusView((CategoryBinding) object, fieldId);
            case 7 :
                return onChangeFourthColor((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusView(CategoryBinding statusView, int fieldId) {
        // Only BR._all counts, here and in every handler below; a change reported for a single
        // property id returns false and schedules nothing. Bit 0x40 lies outside the 0x3bf mask,
        // so this change alone rereads nothing in this class, and the included layout refreshes
        // through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives answerOne's background.
     */
    private boolean onChangeFirstColor(MutableLiveData<Integer> firstColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives answerTwo's background.
     */
    private boolean onChangeSecondColor(MutableLiveData<Integer> secondColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 drives answerThree's background.
     */
    private boolean onChangeThirdColor(MutableLiveData<Integer> thirdColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives answerFour's background.
     */
    private boolean onChangeFourthColor(MutableLiveData<Integer> fourthColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the category handed to the included binding.
     */
    private boolean onChangeCategory(MutableLiveData<Category> category, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives all five texts and the avatar image.
     */
    private boolean onChangeQuestions(MutableLiveData<Questions> questions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives mainLayout's visibility.
     */
    private boolean onChangeQuestionVisible(MutableLiveData<Boolean> questionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled; any other id returns false and changes nothing.
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException for anything but a QuizViewModel. A null model is
        // accepted and makes every source read as null or zero.
        this.state = (QuizViewModel) variable;
        synchronized (this) {
            // 0x100 is part of every source mask (0x301, 0x302, 0x304 and so on). A new model
            // therefore rereads all seven LiveData sources and moves their registrations, while
            // the block that tests only 0x200 is skipped.
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on ties the included binding's LiveData observation to the same
        // lifecycle as this binding.
        this.statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        QuizViewModel viewModel;
        // The model is read at click time, and a null model drops the click. Sources 1 to 4 pass a
        // one-based number to selectAnswer, while the answer texts come from zero-based
        // getAnswerIndex. Example: answerOne shows index 0 and sends selectAnswer(1).
        switch(sourceId) {
            case 1: {
                viewModel = this.state;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectAnswer(1);
                }
                break;
            }
            case 2: {
                viewModel = this.state;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectAnswer(2);
                }
                break;
            }
            case 3: {
                viewModel = this.state;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectAnswer(3);
                }
                break;
            }
            case 4: {
                viewModel = this.state;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectAnswer(4);
                }
                break;
            }
            case 5: {
                viewModel = this.state;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Sources 5 to 8 pass the clicked view to the model. Sources 6 and 7 share
                    // onAnswerClick and differ only in the flag: false for rowTwo, true for
                    // rowThree.
                    viewModel.onExplainClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                viewModel = this.state;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAnswerClick(callbackArg_0, false);
                }
                break;
            }
            case 7: {
                viewModel = this.state;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAnswerClick(callbackArg_0, true);
                }
                break;
            }
            case 8: {
                viewModel = this.state;
                boolean viewModelJavaLangObjectNull = false;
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
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a change posted during this pass
            // sets a new bit and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QuizViewModel viewModel = this.state;
        int secondColor;
        String answerOneTitle;
        String answerTwoTitle;
        int questionVisibility;
        int firstColor;
        String answerFourTitle;
        String answerThreeTitle;
        Category category;
        String questionTitle;
        int fourthColor;
        int questionId;
        int thirdColor;

        // 0x3bf holds every source bit plus 0x100 and 0x200, but not 0x40. When none of them is
        // set, every value takes the defaults below, and each apply block that would use them is
        // skipped too.
        if ((dirtyFlags & 0x3bfL) != 0) {
            // Each read block uses the same mask as the apply block for its value, so the 0 or
            // null defaults never reach a view. Example: a questions update gives mask 0x4, which
            // passes only 0x304. The colours stay 0, but the 0x301, 0x302, 0x310 and 0x380 blocks
            // do not run.
            if ((dirtyFlags & 0x301L) != 0) {
                // read state.thirdColor
                LiveData thirdColorData = viewModel != null ? viewModel.getThirdColor() : null;
                // Registering the current LiveData replaces the observer when the model or its
                // LiveData has changed, so later posts reach onFieldChange as local field 0.
                updateLiveDataRegistration(0, thirdColorData);
                // safeUnbox turns a missing LiveData or a null value into 0, and that 0 is then
                // passed to setBackgroundRes for answerThree.
                thirdColor = safeUnbox(thirdColorData != null ? (Integer) thirdColorData.getValue() : null);
            }
            else {
                thirdColor = 0;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read state.secondColor
                LiveData secondColorData = viewModel != null ? viewModel.getSecondColor() : null;
                updateLiveDataRegistration(1, secondColorData);
                secondColor = safeUnbox(secondColorData != null ? (Integer) secondColorData.getValue() : null);
            }
            else {
                secondColor = 0;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read state.questions
                LiveData questionsData = viewModel != null ? viewModel.getQuestions() : null;
                updateLiveDataRegistration(2, questionsData);
                // A null question leaves every title null and questionId 0. If getAnswerIndex
                // returns null for one index, only that answer's title becomes null.
                Questions questions = questionsData != null ? (Questions) questionsData.getValue() : null;
                Answer answerFour;
                Answer answerOne;
                Answer answerTwo;
                Answer answerThree;
                if (questions != null) {
                    answerFour = questions.getAnswerIndex(3);
                    questionTitle = questions.getTitle();
                    questionId = questions.getId();
                    answerOne = questions.getAnswerIndex(0);
                    answerTwo = questions.getAnswerIndex(1);
                    answerThree = questions.getAnswerIndex(2);
                }
                else {
                    answerTwo = null;
                    answerThree = null;
                    answerFour = null;
                    questionTitle = null;
                    questionId = 0;
                    answerOne = null;
                }
                answerFourTitle = answerFour != null ? answerFour.getTitle() : null;
                answerOneTitle = answerOne != null ? answerOne.getTitle() : null;
                answerTwoTitle = answerTwo != null ? answerTwo.getTitle() : null;
                answerThreeTitle = answerThree != null ? answerThree.getTitle() : null;
            }
            else {
                answerTwoTitle = null;
                answerThreeTitle = null;
                answerFourTitle = null;
                answerOneTitle = null;
                questionTitle = null;
                questionId = 0;
            }
            long visibilityFlags = dirtyFlags & 0x308L;
            if (visibilityFlags != 0) {
                // read state.questionVisible
                LiveData questionVisibleData = viewModel != null ? viewModel.questionVisible : null;
                updateLiveDataRegistration(3, questionVisibleData);
                // A missing or null value unboxes to false, which hides the main layout with
                // INVISIBLE, keeping its space, rather than GONE.
                boolean questionVisible = safeUnbox(questionVisibleData != null ? (Boolean) questionVisibleData.getValue() : null);
                if (visibilityFlags != 0) {
                    dirtyFlags |= questionVisible ? 0x800L : 0x400L;
                }
                questionVisibility = questionVisible ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                questionVisibility = 0;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read state.firstColor
                LiveData firstColorData = viewModel != null ? viewModel.getFirstColor() : null;
                updateLiveDataRegistration(4, firstColorData);
                firstColor = safeUnbox(firstColorData != null ? (Integer) firstColorData.getValue() : null);
            }
            else {
                firstColor = 0;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read state.category
                LiveData categoryData = viewModel != null ? viewModel.getCategory() : null;
                // Category is not unboxed, so a null value reaches setCategory on the included
                // binding as null.
                updateLiveDataRegistration(5, categoryData);
                category = categoryData != null ? (Category) categoryData.getValue() : null;
            }
            else {
                category = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // read state.fourthColor
                LiveData fourthColorData = viewModel != null ? viewModel.getFourthColor() : null;
                // Registered as local field 7, because 6 is used by the included binding.
                updateLiveDataRegistration(7, fourthColorData);
                fourthColor = safeUnbox(fourthColorData != null ? (Integer) fourthColorData.getValue() : null);
            }
            else {
                fourthColor = 0;
            }
        }
        else {
            questionId = 0;
            thirdColor = 0;
            answerTwoTitle = null;
            questionVisibility = 0;
            secondColor = 0;
            firstColor = 0;
            questionTitle = null;
            category = null;
            answerThreeTitle = null;
            answerFourTitle = null;
            answerOneTitle = null;
            fourthColor = 0;
        }

        if ((dirtyFlags & 0x308L) != 0) {
            // Applied only when the visibility source, the model or a full invalidation is
            // pending; otherwise the earlier visibility stays.
            this.mainLayout.setVisibility(questionVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners and text watchers are attached only on a full invalidation. The click
            // handlers read this.state at click time and the inverse listeners read state when
            // they run, so a new model needs no reattachment.
            this.rowOne.setOnClickListener(this.listener5);
            this.rowTwo.setOnClickListener(this.listener6);
            this.rowThree.setOnClickListener(this.listener7);
            this.rowFive.setOnClickListener(this.listener8);
            this.answerOne.setOnClickListener(this.listener1);
            // The watcher's after-change callback runs the inverse listener, and the null
            // arguments leave the other callbacks unset. This block runs before the 0x304 text
            // block, so on the first pass text set below already passes through the watchers and
            // is written back into the model.
            TextViewBindingAdapter.setTextWatcher(this.answerOne, null, null, null, answerOneListener);
            this.answerTwo.setOnClickListener(this.listener2);
            TextViewBindingAdapter.setTextWatcher(this.answerTwo, null, null, null, answerTwoListener);
            this.answerThree.setOnClickListener(this.listener3);
            TextViewBindingAdapter.setTextWatcher(this.answerThree, null, null, null, answerThreeListener);
            this.answerFour.setOnClickListener(this.listener4);
            TextViewBindingAdapter.setTextWatcher(this.answerFour, null, null, null, answerFourListener);
            TextViewBindingAdapter.setTextWatcher(this.descText, null, null, null, descListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // questionId is 0 when no question is loaded and is passed on unchanged.
            BindingAdaptersKt.loadTicketImage(this.avatarImage, questionId);
            TextViewBindingAdapter.setText(this.answerOne, answerOneTitle);
            TextViewBindingAdapter.setText(this.answerTwo, answerTwoTitle);
            TextViewBindingAdapter.setText(this.answerThree, answerThreeTitle);
            TextViewBindingAdapter.setText(this.answerFour, answerFourTitle);
            TextViewBindingAdapter.setText(this.descText, questionTitle);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // setCategory runs before executeBindingsOn below, so the included binding applies the
            // new category in this same pass.
            this.statusView.setCategory(category);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            BindingAdaptersKt.setBackgroundRes(this.answerOne, firstColor);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            BindingAdaptersKt.setBackgroundRes(this.answerTwo, secondColor);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdaptersKt.setBackgroundRes(this.answerThree, thirdColor);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            BindingAdaptersKt.setBackgroundRes(this.answerFour, fourthColor);
        }
        // Flushes the included binding's pending work now, so its views update together with this
        // binding's views.
        executeBindingsOn(this.statusView);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this reports false only when both
        // bindings are up to date.
        if (this.statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): state.thirdColor
        flag 1 (0x2L): state.secondColor
        flag 2 (0x4L): state.questions
        flag 3 (0x8L): state.questionVisible
        flag 4 (0x10L): state.firstColor
        flag 5 (0x20L): state.category
        flag 6 (0x40L): spinnerCategory
        flag 7 (0x80L): state.fourthColor
        flag 9 (0x200L): null
    flag mapping end*/
}
