/*
 * Binds an add-question form to an AddQuestionViewModel in both directions. Twelve LiveData values
 * from the view model are observed in slots 0–11. A change to one of them sets a matching bit in
 * dirtyFlags and requests a rebind. executeBindings then re-reads only the dirty values and pushes
 * them into the views. Going the other way, five InverseBindingListeners copy edited text back
 * into the view model's MutableLiveData. Five click listeners send taps through onClick to view
 * model actions. Every path reads the current viewModel field at the moment it runs, so a null
 * view model makes each one a no-op.
 */
package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.sydeno.velnezo.BR;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.adapter.item.CategoryAdapter;
import com.sydeno.velnezo.databinding.viewmodels.AddQuestionViewModel;
import com.sydeno.velnezo.generated.callback.ClickListener;
import com.velnezo.customview.binding.adapter.ViewBindings;

public class FormLayoutBinding extends EditFormBinding implements ClickListener.ClickHandler
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id, rather than by tag, fill slots 22–30 of the 31-slot array built by
     * mapBindings; most of them are only handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put((int) R.id.actionText, (int) 22);
        sViewsWithIds.put((int) R.id.back, (int) 23);
        sViewsWithIds.put((int) R.id.backTransparentClicker, (int) 24);
        sViewsWithIds.put((int) R.id.badge1, (int) 25);
        sViewsWithIds.put((int) R.id.badge2, (int) 26);
        sViewsWithIds.put((int) R.id.badge3, (int) 27);
        sViewsWithIds.put((int) R.id.badge4, (int) 28);
        sViewsWithIds.put((int) R.id.button, (int) 29);
        sViewsWithIds.put((int) R.id.linearLayout3, (int) 30);
    }

    /**
     * Views kept only in this class, taken from binding slots 0, 1, 18, 20, 21, 3, 7 and 8; the
     * rest live in superclass fields.
     */
    private final ConstraintLayout rootLayout;
    private final ImageView iconView;
    private final ImageView clearButton;
    private final ImageView actionButton;
    private final ImageView moreButton;
    private final TextView subtitleView;
    private final ImageView badgeView;
    private final TextView hintView;
    /**
     * Each listener is a ClickListener carrying its own source id (1–5), which onClick switches on
     * to pick the view model action.
     */
    private final View.OnClickListener clickListenerTwo;
    private final View.OnClickListener clickListenerFive;
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerFour;
    private final View.OnClickListener clickListenerThree;

    /**
     * Two-way path for nameInput. When the text changes, the current text is written into
     * getAnswer1(). That setValue wakes the slot-9 observer, so the next rebind writes the same
     * text back via TextViewBindingAdapter.setText, which returns early when the text is unchanged
     * and so does not loop.
     */
    private InverseBindingListener firstFieldListener = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            final String firstFieldValue = TextViewBindingAdapter.getTextString(nameInput);
            final AddQuestionViewModel viewModel = FormLayoutBinding.this.viewModel;

            // With no view model bound, or a null getAnswer1(), the edit stays only in the view
            // and nothing is stored.
            if ((viewModel != null))
            {
                final MutableLiveData<String> firstFieldValueViewModel = viewModel.getAnswer1();

                if ((firstFieldValueViewModel != null))
                {
                    firstFieldValueViewModel.setValue(firstFieldValue);
                }
            }
        }
    };

    /**
     * Same pattern for emailInput, written into getCorrectAnswer(), which executeBindings observes
     * in slot 10.
     */
    private InverseBindingListener secondFieldListener = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            final String secondFieldValue = TextViewBindingAdapter.getTextString(emailInput);
            final AddQuestionViewModel viewModel = FormLayoutBinding.this.viewModel;

            if ((viewModel != null))
            {
                final MutableLiveData<String> secondFieldValueViewModel = viewModel.getCorrectAnswer();

                if ((secondFieldValueViewModel != null))
                {
                    secondFieldValueViewModel.setValue(secondFieldValue);
                }
            }
        }
    };

    /**
     * Same pattern for passwordInput, written into getAnswer3(), observed in slot 4.
     */
    private InverseBindingListener thirdFieldListener = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            final String thirdFieldValue = TextViewBindingAdapter.getTextString(passwordInput);
            final AddQuestionViewModel viewModel = FormLayoutBinding.this.viewModel;

            if ((viewModel != null))
            {
                final MutableLiveData<String> thirdFieldValueViewModel = viewModel.getAnswer3();

                if ((thirdFieldValueViewModel != null))
                {
                    thirdFieldValueViewModel.setValue(thirdFieldValue);
                }
            }
        }
    };

    /**
     * Same pattern for phoneInput, written into getAnswer2(), observed in slot 11.
     */
    private InverseBindingListener fourthFieldListener = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            final String fourthFieldValue = TextViewBindingAdapter.getTextString(phoneInput);
            final AddQuestionViewModel viewModel = FormLayoutBinding.this.viewModel;

            if ((viewModel != null))
            {
                final MutableLiveData<String> fourthFieldValueViewModel = viewModel.getAnswer2();

                if ((fourthFieldValueViewModel != null))
                {
                    fourthFieldValueViewModel.setValue(fourthFieldValue);
                }
            }
        }
    };

    /**
     * Same pattern for notesInput, written into getQuestionText(), observed in slot 6.
     */
    private InverseBindingListener fifthFieldListener = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            final String fifthFieldValue = TextViewBindingAdapter.getTextString(notesInput);
            final AddQuestionViewModel viewModel = FormLayoutBinding.this.viewModel;

            if ((viewModel != null))
            {
                final MutableLiveData<String> fifthFieldValueViewModel = viewModel.getQuestionText();

                if ((fifthFieldValueViewModel != null))
                {
                    fifthFieldValueViewModel.setValue(fifthFieldValue);
                }
            }
        }
    };

    /**
     * Bits 0x1–0x800 each mark one observed LiveData slot (bit = 1 << slot). 0x1000 marks a new
     * view model, and 0x2000 marks a full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings is true even before the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public FormLayoutBinding(DataBindingComponent bindingComponent, View root)
    {
        // Locates the 31 views (slots 0–30) under the root before delegating to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * The 12 passed up matches the twelve observation slots, 0 through 11, used by onFieldChange
     * and updateLiveDataRegistration. Each bindings index must match the type it is cast to, or
     * construction throws ClassCastException.
     */
    private FormLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 12
                , (EditText) bindings[13], (EditText) bindings[11], (EditText) bindings[17], (EditText) bindings[15]
                , (FrameLayout) bindings[25], (FrameLayout) bindings[26], (FrameLayout) bindings[27], (FrameLayout) bindings[28]
                , (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[4], (ImageView) bindings[19], (MaskableFrameLayout) bindings[5], (ImageView) bindings[12]
                , (ImageView) bindings[14], (ImageView) bindings[16], (ImageView) bindings[6], (ConstraintLayout) bindings[24]
                , (Spinner) bindings[2], (EditText) bindings[9], (View) bindings[30]);
        // Clears the tag that was used to find each bound view, so the tag holds no binding marker
        // once the views are wired.
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.phoneInput.setTag(null);
        this.secondContainer.setTag(null);
        this.fifthContainer.setTag(null);
        this.firstIcon.setTag(null);
        this.maskedFrame.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.fifthIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.clearButton = (ImageView) bindings[18];
        this.clearButton.setTag(null);
        this.actionButton = (ImageView) bindings[20];
        this.actionButton.setTag(null);
        this.moreButton = (ImageView) bindings[21];
        this.moreButton.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.badgeView = (ImageView) bindings[7];
        this.badgeView.setTag(null);
        this.hintView = (TextView) bindings[8];
        this.hintView.setTag(null);
        this.categorySpinner.setTag(null);
        this.notesInput.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Source ids: 1 goes to maskedFrame, 2 to clearButton, 3 to firstIcon, 4 to actionButton
        // and 5 to moreButton, as wired in the 0x2000 block of executeBindings.
        this.clickListenerTwo = new ClickListener(this, 2);
        this.clickListenerFive = new ClickListener(this, 5);
        this.clickListenerOne = new ClickListener(this, 1);
        this.clickListenerFour = new ClickListener(this, 4);
        this.clickListenerThree = new ClickListener(this, 3);
        // Run last, after every view field is assigned, so the first executeBindings sees the
        // 0x2000 bit and performs the full setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs, so earlier partial bits are dropped. 0x2000 alone is
            // enough, because every mask in executeBindings (0x3001, 0x3002 … 0x3800, 0x3000,
            // 0x2000) includes it.
            dirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True while any change, a new view model or a full invalidation is still waiting for
            // executeBindings to clear the flags.
            if (dirtyFlags != 0)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Called when an observed LiveData in the given slot changes. It returns true only when a
        // dirty bit was set, which tells the caller a rebind is needed. The handler names do not
        // describe the slot contents; the comments on each handler give the getter registered in
        // that slot.
        switch (localFieldId)
        {
            case 0:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelSize((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelCount((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelImageUri((MutableLiveData<Uri>) object, fieldId);
            case 4:
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelColor((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelHint((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModelIconRes((MutableLiveData<Integer>) object, fieldId);
            case 8:
                return onChangeViewModelVisibility((MutableLiveData<Integer>) object, fieldId);
            case 9:
                return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeViewModelNote((MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeViewModelTip((MutableLiveData<String>) object, fieldId);
        }
        // A slot outside 0–11 marks nothing and reports no change.
        return false;
    }

    /**
     * Slot 0 holds getCategoryTitle(); it sets bit 0x1 and drives subtitleView. Only fieldId
     * BR._all, meaning the whole value changed, counts as a change.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds getCorrectAnswerError(); it sets bit 0x2, which refreshes the error shown on
     * emailInput.
     */
    private boolean onChangeViewModelSize(MutableLiveData<Integer> ViewModelSize, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds getAnswer2Error(); it sets bit 0x4, which refreshes the error shown on
     * phoneInput.
     */
    private boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds getImageUri(); it sets bit 0x8, which reloads fifthIcon and toggles badgeView
     * and hintView visibility.
     */
    private boolean onChangeViewModelImageUri(MutableLiveData<Uri> ViewModelImageUri, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds getAnswer3(); it sets bit 0x10, which rewrites passwordInput's text.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds getAnswer1Error(); it sets bit 0x20, which refreshes the error shown on
     * nameInput.
     */
    private boolean onChangeViewModelColor(MutableLiveData<Integer> ViewModelColor, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds getQuestionText(); it sets bit 0x40, which rewrites notesInput's text.
     */
    private boolean onChangeViewModelHint(MutableLiveData<String> ViewModelHint, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds getQuestionError(); it sets bit 0x80, which sets error text on both hintView
     * and notesInput.
     */
    private boolean onChangeViewModelIconRes(MutableLiveData<Integer> ViewModelIconRes, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds getAnswer3Error(); it sets bit 0x100, which refreshes the error shown on
     * passwordInput.
     */
    private boolean onChangeViewModelVisibility(MutableLiveData<Integer> ViewModelVisibility, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds getAnswer1(); it sets bit 0x200, which rewrites nameInput's text.
     */
    private boolean onChangeViewModelDescription(MutableLiveData<String> ViewModelDescription, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds getCorrectAnswer(); it sets bit 0x400, which rewrites emailInput's text.
     */
    private boolean onChangeViewModelNote(MutableLiveData<String> ViewModelNote, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds getAnswer2(); it sets bit 0x800, which rewrites phoneInput's text.
     */
    private boolean onChangeViewModelTip(MutableLiveData<String> ViewModelTip, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Only the viewModel variable is recognised; any other id returns false, so the caller
        // knows the variable was not applied.
        if (BR.viewModel == variableId)
        {
            setViewModel((AddQuestionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AddQuestionViewModel viewModel)
    {
        // The field is stored before the bit is set, so a rebind triggered by the 0x1000 bit reads
        // the new model. 0x1000 is part of every 0x3xxx mask, so all twelve slots are re-read and
        // re-registered against the new model. The one-time 0x2000 setup is not repeated.
        this.viewModel = viewModel;
        synchronized (this)
        {
            dirtyFlags |= 0x1000;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        // Works on a local copy of the flags so the switch between fetch and apply stays
        // consistent while other threads set new bits.
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every getter below and every registration uses the same model even if
        // setViewModel runs meanwhile.
        AddQuestionViewModel viewModel = this.viewModel;
        String subtitleText = null;
        CategoryAdapter categoryAdapter = null;
        int iconRes = 0;
        int emailError = 0;
        int phoneError = 0;
        Uri imageUri = null;
        int imageVisibility = 0;
        String passwordText = null;
        int nameError = 0;
        String notesText = null;
        int notesError = 0;
        int passwordError = 0;
        String nameText = null;
        String emailText = null;
        String phoneText = null;
        // The fetch phase runs only if some bit in 0–13 is set. Each block below re-reads one
        // LiveData and re-registers its slot. For example, after a change to getAnswer1() only
        // 0x200 is set, so only the 0x3200 block fetches, and only nameInput's text is rewritten
        // below.
        if ((dirtyFlags & 0x3FFF) != 0)
        {
            if ((dirtyFlags & 0x3001) != 0)
            {
                LiveData<String> viewModelSubtitle = null;
                if (viewModel != null)
                {
                    viewModelSubtitle = viewModel.getCategoryTitle();
                }
                // Registering a null LiveData, when there is no view model, drops any observer
                // left in slot 0 from an earlier model.
                updateLiveDataRegistration(0, viewModelSubtitle);
                if (viewModelSubtitle != null)
                {
                    subtitleText = viewModelSubtitle.getValue();
                }
            }
            // The category adapter and the flags field are not LiveData, so they are picked up
            // only when the model itself changes (0x1000) or on full invalidation (0x2000), never
            // on a slot change.
            if ((dirtyFlags & 0x3000) != 0 && viewModel != null)
            {
                categoryAdapter = viewModel.getCategoryAdapter();
                iconRes = viewModel.flags;
            }
            if ((dirtyFlags & 0x3002) != 0)
            {
                LiveData<Integer> viewModelEmailError = null;
                if (viewModel != null)
                {
                    viewModelEmailError = viewModel.getCorrectAnswerError();
                }
                updateLiveDataRegistration(1, viewModelEmailError);
                Integer emailErrorValue = null;
                if (viewModelEmailError != null)
                {
                    emailErrorValue = viewModelEmailError.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing error value reaches
                // setErrorText as 0 rather than throwing.
                emailError = ViewDataBinding.safeUnbox(emailErrorValue);
            }
            if ((dirtyFlags & 0x3004) != 0)
            {
                LiveData<Integer> viewModelPhoneError = null;
                if (viewModel != null)
                {
                    viewModelPhoneError = viewModel.getAnswer2Error();
                }
                updateLiveDataRegistration(2, viewModelPhoneError);
                Integer phoneErrorValue = null;
                if (viewModelPhoneError != null)
                {
                    phoneErrorValue = viewModelPhoneError.getValue();
                }
                phoneError = ViewDataBinding.safeUnbox(phoneErrorValue);
            }
            // The image URI is read once here. Its result feeds both the fifthIcon load and the
            // shared visibility for badgeView and hintView.
            if ((dirtyFlags & 0x3008) != 0)
            {
                LiveData<Uri> viewModelImageUri = null;
                if (viewModel != null)
                {
                    viewModelImageUri = viewModel.getImageUri();
                }
                updateLiveDataRegistration(3, viewModelImageUri);
                if (viewModelImageUri != null)
                {
                    imageUri = viewModelImageUri.getValue();
                }

                boolean imageUriIsNull = imageUri == null;
                if ((dirtyFlags & 0x3008) != 0)
                {
                    if (imageUriIsNull)
                    {
                        dirtyFlags |= 0x8000;
                    }
                    else
                    {
                        dirtyFlags |= 0x4000;
                    }
                }

                // visible only while no image URI is set
                imageVisibility = imageUriIsNull ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x3010) != 0)
            {
                LiveData<String> viewModelPasswordText = null;
                if (viewModel != null)
                {
                    viewModelPasswordText = viewModel.getAnswer3();
                }
                updateLiveDataRegistration(4, viewModelPasswordText);
                if (viewModelPasswordText != null)
                {
                    passwordText = viewModelPasswordText.getValue();
                }
            }
            if ((dirtyFlags & 0x3020) != 0)
            {
                LiveData<Integer> viewModelNameError = null;
                if (viewModel != null)
                {
                    viewModelNameError = viewModel.getAnswer1Error();
                }
                updateLiveDataRegistration(5, viewModelNameError);
                Integer nameErrorValue = null;
                if (viewModelNameError != null)
                {
                    nameErrorValue = viewModelNameError.getValue();
                }
                nameError = ViewDataBinding.safeUnbox(nameErrorValue);
            }
            if ((dirtyFlags & 0x3040) != 0)
            {
                LiveData<String> viewModelNotesText = null;
                if (viewModel != null)
                {
                    viewModelNotesText = viewModel.getQuestionText();
                }
                updateLiveDataRegistration(6, viewModelNotesText);
                if (viewModelNotesText != null)
                {
                    notesText = viewModelNotesText.getValue();
                }
            }
            if ((dirtyFlags & 0x3080) != 0)
            {
                LiveData<Integer> viewModelNotesError = null;
                if (viewModel != null)
                {
                    viewModelNotesError = viewModel.getQuestionError();
                }
                updateLiveDataRegistration(7, viewModelNotesError);
                Integer notesErrorValue = null;
                if (viewModelNotesError != null)
                {
                    notesErrorValue = viewModelNotesError.getValue();
                }
                notesError = ViewDataBinding.safeUnbox(notesErrorValue);
            }
            if ((dirtyFlags & 0x3100) != 0)
            {
                LiveData<Integer> viewModelPasswordError = null;
                if (viewModel != null)
                {
                    viewModelPasswordError = viewModel.getAnswer3Error();
                }
                updateLiveDataRegistration(8, viewModelPasswordError);
                Integer passwordErrorValue = null;
                if (viewModelPasswordError != null)
                {
                    passwordErrorValue = viewModelPasswordError.getValue();
                }
                passwordError = ViewDataBinding.safeUnbox(passwordErrorValue);
            }
            if ((dirtyFlags & 0x3200) != 0)
            {
                LiveData<String> viewModelNameText = null;
                if (viewModel != null)
                {
                    viewModelNameText = viewModel.getAnswer1();
                }
                updateLiveDataRegistration(9, viewModelNameText);
                if (viewModelNameText != null)
                {
                    nameText = viewModelNameText.getValue();
                }
            }
            if ((dirtyFlags & 0x3400) != 0)
            {
                LiveData<String> viewModelEmailText = null;
                if (viewModel != null)
                {
                    viewModelEmailText = viewModel.getCorrectAnswer();
                }
                updateLiveDataRegistration(10, viewModelEmailText);
                if (viewModelEmailText != null)
                {
                    emailText = viewModelEmailText.getValue();
                }
            }
            if ((dirtyFlags & 0x3800) != 0)
            {
                LiveData<String> viewModelPhoneText = null;
                if (viewModel != null)
                {
                    viewModelPhoneText = viewModel.getAnswer2();
                }
                updateLiveDataRegistration(11, viewModelPhoneText);
                if (viewModelPhoneText != null)
                {
                    phoneText = viewModelPhoneText.getValue();
                }
            }
        }
        // Apply phase. Each view is touched only when its own bit, 0x1000 or 0x2000 is set, so
        // fields that did not change keep their current text and cursor.
        if ((dirtyFlags & 0x3200) != 0)
        {
            TextViewBindingAdapter.setText(this.nameInput, nameText);
        }
        if ((dirtyFlags & 0x3020) != 0)
        {
            ViewBindings.setErrorText(this.nameInput, nameError);
        }
        // One-time wiring, run only on full invalidation. The text watchers and click listeners
        // read this.viewModel when they fire, so they stay valid after setViewModel replaces the
        // model without being reinstalled.
        if ((dirtyFlags & 0x2000) != 0)
        {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, firstFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, secondFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, thirdFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, fourthFieldListener);
            // The numeric arguments passed to the ViewBindings helpers here are fixed constants,
            // applied once per full invalidation.
            ViewBindings.scaleToDensity(this.secondContainer, 1);
            ViewBindings.loadBackgroundFromCache(this.fifthContainer, 195);
            this.firstIcon.setOnClickListener(clickListenerThree);
            this.maskedFrame.setOnClickListener(clickListenerOne);
            ViewBindings.loadBackgroundFromCache(this.secondIcon, 139);
            ViewBindings.loadBackgroundFromCache(this.thirdIcon, 139);
            ViewBindings.loadBackgroundFromCache(this.fourthIcon, 139);
            this.clearButton.setOnClickListener(clickListenerTwo);
            this.actionButton.setOnClickListener(clickListenerFour);
            this.moreButton.setOnClickListener(clickListenerFive);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, fifthFieldListener);
        }
        if ((dirtyFlags & 0x3400) != 0)
        {
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        if ((dirtyFlags & 0x3002) != 0)
        {
            ViewBindings.setErrorText(this.emailInput, emailError);
        }
        if ((dirtyFlags & 0x3010) != 0)
        {
            TextViewBindingAdapter.setText(this.passwordInput, passwordText);
        }
        if ((dirtyFlags & 0x3100) != 0)
        {
            ViewBindings.setErrorText(this.passwordInput, passwordError);
        }
        if ((dirtyFlags & 0x3800) != 0)
        {
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
        }
        if ((dirtyFlags & 0x3004) != 0)
        {
            ViewBindings.setErrorText(this.phoneInput, phoneError);
        }
        // hintView shares its visibility with badgeView: both show only while no image URI is set.
        if ((dirtyFlags & 0x3008) != 0)
        {
            ViewBindings.loadUri(this.fifthIcon, imageUri);
            this.badgeView.setVisibility(imageVisibility);
            this.hintView.setVisibility(imageVisibility);
        }
        // Runs when the model or the whole binding changes. A null model leaves iconRes at 0 and
        // sets a null adapter on the spinner.
        if ((dirtyFlags & 0x3000) != 0)
        {
            ViewBindings.loadBitmapFromCache(this.iconView, iconRes);
            this.categorySpinner.setAdapter(categoryAdapter);
        }
        if ((dirtyFlags & 0x3001) != 0)
        {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        // The question error is shown in two places, on hintView and on notesInput, from the same
        // value.
        if ((dirtyFlags & 0x3080) != 0)
        {
            ViewBindings.setErrorText(this.hintView, notesError);
            ViewBindings.setErrorText(this.notesInput, notesError);
        }
        if ((dirtyFlags & 0x3040) != 0)
        {
            TextViewBindingAdapter.setText(this.notesInput, notesText);
        }
    }


    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0)
    {
        // Entry point for all five ClickListener instances, chosen by sourceId. Every case first
        // checks the view model captured above, so a tap with no model bound does nothing; an
        // unknown sourceId also does nothing.
        boolean viewModelNotNull = false;
        AddQuestionViewModel viewModel = this.viewModel;
        switch (sourceId)
        {
            // maskedFrame: cancelQuestion with false, while firstIcon (case 3) calls the same
            // method with true.
            case 1:
            {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull)
                {
                    viewModel.cancelQuestion(callbackArg_0, false);
                }
                break;
            }
            // clearButton: revealView with true, the same call moreButton makes in case 5.
            case 2:
            {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull)
                {
                    viewModel.revealView(callbackArg_0, true);
                }
                break;
            }
            case 3:
            {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull)
                {
                    viewModel.cancelQuestion(callbackArg_0, true);
                }
                break;
            }
            // actionButton: submitQuestion with the tapped view and true.
            case 4:
            {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull)
                {
                    viewModel.submitQuestion(callbackArg_0, true);
                }
                break;
            }
            case 5:
            {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull)
                {
                    viewModel.revealView(callbackArg_0, true);
                }
                break;
            }
        }
    }
}
