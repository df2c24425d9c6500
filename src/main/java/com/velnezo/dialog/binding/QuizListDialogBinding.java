/*
 * Binds a quiz list dialog: a RecyclerView gets its adapter from a QuizListViewModel, and tapping
 * either the root layout or the close icon calls close on that model. Pending work is a two-bit
 * dirty mask: setViewModel ORs in 0x1 and invalidateAll sets 0x2, and both request a rebind.
 * executeBindings then takes and clears the mask under the object lock and touches only the views
 * those bits cover. Listeners and the icon are applied only on a full invalidation, while the
 * adapter is reread whenever either bit is set.
 */
package com.velnezo.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;
import com.velnezo.dialog.generated.callback.ClickListenerImpl;
import com.velnezo.dialog.quiz.QuizListAdapter;
import com.velnezo.dialog.quiz.QuizListViewModel;

public class QuizListDialogBinding extends QuizDialogBinding implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final ImageView closeImage;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener2;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two views found only by id take slots 4 and 5 of the mapBindings array, after the
        // tagged views in slots 0 to 3; the private constructor passes them to the superclass as
        // slot 5 then slot 4.
        sViewsWithIds.put(R.id.img_1, 4);
        sViewsWithIds.put(R.id.header_container, 5);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public QuizListDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QuizListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.closeImage = (ImageView) bindings[3];
        this.closeImage.setTag(null);
        setRootTag(root);
        // onClick switches on these source ids: executeBindings attaches 1 to the root layout and
        // 2 to the close icon.
        clickListener1 = new ClickListenerImpl(this, 1);
        clickListener2 = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is absorbed into the full pass; 0x2 alone
            // still passes the 0x3 tests, so the adapter is reread as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((QuizListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuizListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only bit 0x1 is added. Example: after the first bind, setViewModel(m) leaves the
            // mask at 0x1, which passes both 0x3 tests but fails the 0x2 test, so the adapter is
            // rebound while the listeners and icon stay untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both sources act the same way. The model is read at click time, so a model swapped in
        // later is the one closed, and with no model the click does nothing.
        switch (sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = true;
                QuizListViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.close();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                QuizListViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.close();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the mask is copied and zeroed under the lock, a setViewModel arriving during
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuizListViewModel viewModel = this.viewModel;
        QuizListAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the adapter stays null, and the RecyclerView is given null,
            // dropping any earlier adapter.
            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(clickListener1);
            ViewBindings.loadBitmapFromCache(this.iconImage, 91);
            this.closeImage.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
        }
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

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
