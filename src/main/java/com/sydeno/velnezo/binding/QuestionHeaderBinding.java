/*
 * Shows a question's title and a number in two text views under a root layout. setQuestion and
 * setPosition each store their value, set their own dirty bit (0x1 for the question, 0x2 for the
 * position), notify observers and request a rebind. invalidateAll sets 0x4 for a full refresh.
 * executeBindings takes and clears the flags under a lock, then tests masks 0x5 and 0x6, so each
 * text view is rewritten only when its own input changed or everything is invalid. No fields are
 * observed, so onFieldChange always returns false.
 */
package com.sydeno.velnezo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnezo.customview.binding.adapter.ViewBindings;

public class QuestionHeaderBinding extends QuestionBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView scoreView;
    /**
     * Bits: 0x1 question, 0x2 position, 0x4 everything.
     */
    private long mDirtyFlags = -1L;

    public QuestionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array: index 0 is the root layout, 1 the title and 2 the
        // score view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuestionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.scoreView = (android.widget.TextView) bindings[2];
        this.scoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object viewModel, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.sydeno.velnezo.BR.question == variableId) {
            // The casts are unchecked, so a value of the wrong type under these ids throws
            // ClassCastException.
            setQuestion((com.sydeno.velnezo.models.Questions) variable);
        } else if (com.sydeno.velnezo.BR.position == variableId) {
            // A null Integer is accepted here and later shown as 0.
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setQuestion(com.sydeno.velnezo.models.Questions questions) {
        this.question = questions;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.question);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer score) {
        this.position = score;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during binding sets a fresh bit
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        String questionsTitle = null;
        com.sydeno.velnezo.models.Questions questions = this.question;
        int scoreValue = 0;
        Integer score1 = this.position;

        // For example, after only setPosition the flags are 0x2: 0x2 & 0x5 is 0, so the title is
        // skipped, and 0x2 & 0x6 is 2, so the score is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            if (questions != null) {
                // A null question leaves the title null, which clears the text view.
                questionsTitle = questions.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null position into 0 instead of throwing.
            scoreValue = ViewDataBinding.safeUnbox(score1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, questionsTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setFormattedNumber(this.scoreView, scoreValue);
        }
    }
}
