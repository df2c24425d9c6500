package com.velnezo.dialog.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnezo.customview.binding.adapter.ViewBindings;
import com.velnezo.dialog.BR;
import com.velnezo.dialog.R;
import com.velnezo.dialog.generated.callback.ClickListenerImpl;
import com.velnezo.dialog.loading.LoadingPresenter;
import com.velnezo.dialog.loading.LoadingText;

public class BuyAssetLottieBinding extends LottieBonusBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.lottie_layer_name, 4);
    }
    // views
    @androidx.annotation.Nullable
    private final ImageView imageView;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;

    public BuyAssetLottieBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private BuyAssetLottieBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable LoadingPresenter Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((LoadingPresenter) object, fieldId);
            case 1 :
                return onItemsChanged((ObservableField<LoadingText>) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(LoadingPresenter Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(ObservableField<LoadingText> Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;

        // model
        LoadingPresenter model = this.model;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onCancelClicked(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // model.state
        ObservableField<LoadingText> Model = null;
        // model.hasSubtitle()
        boolean ModelHasSubtitle = false;
        // model
        LoadingPresenter model = this.model;
        // model.state.get()
        LoadingText modelState = null;
        // model.state.get().title
        String currentVmLoadingGet = null;
        String modelHasSubtitleJavaLangStringEmpty = null;
        int modelHasSubtitleViewVISIBLEViewGONE = 0;
        String modelStateSubtitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.state
                    Model = model.getState();
                    // read model.hasSubtitle()
                    ModelHasSubtitle = model.hasSubtitle();
                }
                // read model.state
                updateRegistration(1, Model);


                if((dirtyFlags & 0x7L) != 0) {
                    if(ModelHasSubtitle) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(ModelHasSubtitle) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                if (Model != null) {
                    // read model.state.get()
                    modelState = Model.get();
                }
                if (modelState != null) {
                    // read model.state.get().title
                    currentVmLoadingGet = modelState.getTitle();
                }


                // read model.hasSubtitle() ? View.VISIBLE : View.GONE
                modelHasSubtitleViewVISIBLEViewGONE = ((ModelHasSubtitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (modelState != null) {
                    // read model.state.get().subtitle
                    modelStateSubtitle = modelState.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read model.hasSubtitle() ? model.state.get().subtitle : ""
                modelHasSubtitleJavaLangStringEmpty = ((ModelHasSubtitle) ? (modelStateSubtitle) : (""));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindings.loadBitmapFromCache(this.imageView, 63);
            this.subtitleView.setOnClickListener(clickListener);
            ViewBindings.loadBackgroundById(this.subtitleView, 171);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, modelHasSubtitleJavaLangStringEmpty);
            TextViewBindingAdapter.setText(this.titleView, currentVmLoadingGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.subtitleView.setVisibility(modelHasSubtitleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
