/*
 * Binds a coin-selling layout to a CoinSellViewModel, using the view fields MatchListBinding
 * declares plus a few of its own. Six LiveData sources from the view model are watched under local
 * field ids 0–5. A change to any of them, a new view model, or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the sources whose bits are set, and pushes the values into views through ViewBindings
 * helpers. Three click listeners call back into onClick, which routes each tap to the view model
 * by its numeric source id.
 */
package com.sydeno.velnezo.binding;

import androidx.lifecycle.MutableLiveData;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sydeno.velnezo.adapters.CoinSellAdapter;
import com.sydeno.velnezo.databinding.viewmodels.BaseViewModel;
import com.sydeno.velnezo.databinding.viewmodels.CoinSellViewModel;
import com.sydeno.velnezo.models.AdsCoin;
import com.sydeno.velnezo.models.CoinSellItem;
import com.sydeno.velnezo.models.CoinSellOffer;
import com.sydeno.velnezo.models.SellItem;
import com.velnezo.customview.binding.adapter.ViewBindings;

/**
 * Implements ClickHandler so the three ClickListener instances can call back into onClick with the
 * source id each was built with.
 */
public class CoinSellBinding extends MatchListBinding implements com.sydeno.velnezo.generated.callback.ClickListener.ClickHandler {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slots (18–29) in the bindings
     * array; slots 0–17 hold the views that do have bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydeno.velnezo.R.id.buy_frame, 18);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.buy_icon, 19);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.buy_text, 20);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.coin_container, 21);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.coin_discount_price, 22);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.coin_discount_toman, 23);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.coin_icon3, 24);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.coin_percent, 25);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.coin_ui, 26);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.coin_ui2, 27);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.confirm_layout, 28);
        sViewsWithIds.put(com.sydeno.velnezo.R.id.confirm_url, 29);
    }
    // views
    @NonNull
    private final android.widget.ImageView coinIcon;
    @NonNull
    private final android.widget.ImageView closeIcon;
    @NonNull
    private final android.widget.ImageView sellIcon;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout coinSellContainer;
    @NonNull
    private final android.widget.TextView titleText;
    /**
     * These listeners are created in the constructor but attached only in the 0x80 pass of
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallbackOne;
    @Nullable
    private final android.view.View.OnClickListener clickCallbackTwo;
    @Nullable
    private final android.view.View.OnClickListener clickCallbackThree;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Collects the inflated layout into a 30-slot array (indexes 0–29) before handing it to the
     * private constructor.
     */
    public CoinSellBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots to MatchListBinding in the order its constructor takes them. The 6 is the count
     * of observed local fields, matching ids 0–5 used by updateLiveDataRegistration and
     * onFieldChange.
     */
    private CoinSellBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the views carried in the inflated layout; only the root keeps a tag, set
        // by setRootTag below.
        this.friendLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.scoreLayout.setTag(null);
        this.levelLayout.setTag(null);
        this.matchRecycler.setTag(null);
        this.iconThird.setTag(null);
        // Views that have bindings but no field in the superclass are stored in this class's own
        // final fields.
        this.coinSellContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.coinSellContainer.setTag(null);
        this.coinIcon = (android.widget.ImageView) bindings[14];
        this.coinIcon.setTag(null);
        this.sellIcon = (android.widget.ImageView) bindings[17];
        this.sellIcon.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[2];
        this.closeIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.coinText.setTag(null);
        this.drawText.setTag(null);
        this.loseText.setTag(null);
        this.scoreText.setTag(null);
        this.ratioText.setTag(null);
        this.streakText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallbackOne = new com.sydeno.velnezo.generated.callback.ClickListener(this, 2);
        clickCallbackTwo = new com.sydeno.velnezo.generated.callback.ClickListener(this, 1);
        clickCallbackThree = new com.sydeno.velnezo.generated.callback.ClickListener(this, 3);
        // Runs last, so the first bind sees every view and listener already assigned; it marks
        // everything dirty and schedules executeBindings.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80, the full-refresh bit. Every mask in executeBindings
     * includes 0x80, so the next pass re-reads each source and also attaches the listeners and
     * fixed backgrounds, which no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false, so the caller knows this layout
     * has no such variable. A non-null object that is not a CoinSellViewModel throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.sydeno.velnezo.BR.viewModel == variableId) {
            setViewModel((CoinSellViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x40, which every data mask from 0xc1 to 0xe0 includes. A new view model therefore
     * re-reads all six sources and moves their observers. Listeners and backgrounds are not
     * reapplied, because their block checks 0x80 alone.
     */
    @Override
    public void setViewModel(@Nullable CoinSellViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.sydeno.velnezo.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. The id picks which dirty bit
     * to set and matches the registration order in executeBindings. Unknown ids return false, so
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOfferLiveData((MutableLiveData<CoinSellOffer>) object, fieldId);
            case 1 :
                return onChangeTitleLiveData((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubtitleLiveData((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCoinLiveData((MutableLiveData<AdsCoin>) object, fieldId);
            case 4 :
                return onChangeItemLiveData((MutableLiveData<CoinSellItem>) object, fieldId);
            case 5 :
                return onChangeCountLiveData((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, is handled. It sets bit 0x1 so the next pass
     * redoes the 0xc1 offer block. Returning true makes the caller request that rebind.
     */
    private boolean onChangeOfferLiveData(MutableLiveData<CoinSellOffer> OfferLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 sets 0x2, which reruns only the 0xc2 block that fills titleText.
     */
    private boolean onChangeTitleLiveData(MutableLiveData<java.lang.String> TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 sets 0x4, which reruns the 0xc4 block that sets coinText's text.
     */
    private boolean onChangeSubtitleLiveData(MutableLiveData<java.lang.String> SubtitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 sets 0x8 for the 0xc8 block: searchLayout visibility and ratioText.
     */
    private boolean onChangeCoinLiveData(MutableLiveData<AdsCoin> CoinLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 sets 0x10 for the 0xd0 block: coinIcon, scoreText and streakText.
     */
    private boolean onChangeItemLiveData(MutableLiveData<CoinSellItem> ItemLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 sets 0x20 for the 0xe0 block, which changes only coinText's visibility.
     */
    private boolean onChangeCountLiveData(MutableLiveData<java.lang.Integer> CountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs when its mask overlaps the copied bits. For example, a title change
     * alone leaves 0x2: 0x2 & 0xc2 is nonzero, so titleText is rebound, while 0x2 & 0xc1, 0xc4,
     * 0xc8, 0xd0 and 0xe0 are all zero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock before any view is touched. A change that
        // arrives mid-pass then adds fresh bits and another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from a single view model even if
        // setViewModel runs meanwhile.
        CoinSellViewModel viewModel = this.viewModel;
        int viewModelOfferLiveDataValueOldPriceInToman;
        java.lang.String viewModelOfferLiveDataValueTitleWithoutCoin;
        CoinSellAdapter viewModelAdapter;
        int viewModelCoinLiveDataGetValueCoin;
        SellItem viewModelItemLiveDataValue;
        java.lang.String viewModelTitleLiveDataValue;
        CoinSellOffer viewModelOfferLiveDataValue;
        java.lang.String viewModelItemLiveDataValueShowPrice;
        int offerLayoutVisibility;
        java.lang.String viewModelItemLiveDataValueTitleWithoutCoin;
        int adsCoinLayoutVisibility;
        int coinTextVisibility;
        int viewModelOfferLiveDataValuePriceInToman;
        java.lang.String viewModelCoinTextLiveDataValue;

        // 0xff covers all eight bits in use. When none is set, every output takes the defaults in
        // the else branch and no block below runs.
        if ((dirtyFlags & 0xffL) != 0) {
            // Offer values are recomputed for bit 0x1, or when the view model (0x40) or the
            // full-refresh bit (0x80) is set.
            long offerDirtyFlags = dirtyFlags & 0xc1L;
            // Starts as GONE (8) and becomes VISIBLE (0) only if the coin block finds a non-null
            // AdsCoin.
            adsCoinLayoutVisibility = 8;

            if (offerDirtyFlags != 0) {
                    LiveData<CoinSellOffer> viewModelOfferLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.offerLiveData
                        viewModelOfferLiveData = viewModel.getCoinSellOfferLive();
                    }
                    // Registers the observer under id 0 on each run of this block, so swapping
                    // view models moves observation to the new LiveData; a null source drops the
                    // registration.
                    updateLiveDataRegistration(0, viewModelOfferLiveData);

                    viewModelOfferLiveDataValue = null;
                    if (viewModelOfferLiveData != null) {
                        // read viewModel.offerLiveData.getValue()
                        viewModelOfferLiveDataValue = viewModelOfferLiveData.getValue();
                    }

                    java.lang.String viewModelOfferLiveDataValueTitle = null;
                    // Prices default to 0 and the title to null when the view model, its LiveData
                    // or the offer value is null.
                    viewModelOfferLiveDataValueOldPriceInToman = 0;
                    viewModelOfferLiveDataValuePriceInToman = 0;
                    if (viewModelOfferLiveDataValue != null) {
                        // read viewModel.offerLiveData.getValue().oldPriceInToman
                        viewModelOfferLiveDataValueOldPriceInToman = viewModelOfferLiveDataValue.getOldPriceInToman();
                        // read viewModel.offerLiveData.getValue().priceInToman
                        viewModelOfferLiveDataValuePriceInToman = viewModelOfferLiveDataValue.getPriceInToman();
                        // read viewModel.offerLiveData.getValue().title
                        viewModelOfferLiveDataValueTitle = viewModelOfferLiveDataValue.getTitle();
                    }

                    // String.replace removes every occurrence of the fixed string from the offer
                    // title before it goes to statusText; a null title stays null.
                    viewModelOfferLiveDataValueTitleWithoutCoin = viewModelOfferLiveDataValueTitle != null ? viewModelOfferLiveDataValueTitle.replace("\u0633\u06a9\u0647", "") : null;
                    // the offer layout is hidden when the offer title is empty
                    boolean viewModelOfferLiveDataValueTitleEmpty = "".equals(viewModelOfferLiveDataValueTitle);
                    if (offerDirtyFlags != 0) {
                        dirtyFlags |= viewModelOfferLiveDataValueTitleEmpty ? 0x800L : 0x400L;
                    }
                    // A null title keeps friendLayout VISIBLE, because "".equals(null) is false.
                    offerLayoutVisibility = viewModelOfferLiveDataValueTitleEmpty ? 8 : 0;
            } else {
                    // These values are never applied, because the 0xc1 block that uses them is
                    // skipped whenever offerDirtyFlags is 0.
                    offerLayoutVisibility = 0;
                    viewModelOfferLiveDataValue = null;
                    viewModelOfferLiveDataValueOldPriceInToman = 0;
                    viewModelOfferLiveDataValueTitleWithoutCoin = null;
                    viewModelOfferLiveDataValuePriceInToman = 0;
            }
            // read viewModel.adapter
            viewModelAdapter = (dirtyFlags & 0xc0L) != 0 && viewModel != null ? viewModel.getCoinAdapter() : null;
            if ((dirtyFlags & 0xc2L) != 0) {
                    LiveData<java.lang.String> viewModelTitleLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.titleLiveData
                        viewModelTitleLiveData = viewModel.getOfferTimerText();
                    }
                    // Local id 1 observes getOfferTimerText, whose value ends up in titleText.
                    updateLiveDataRegistration(1, viewModelTitleLiveData);

                    viewModelTitleLiveDataValue = null;
                    if (viewModelTitleLiveData != null) {
                        // read viewModel.titleLiveData.getValue()
                        viewModelTitleLiveDataValue = viewModelTitleLiveData.getValue();
                    }
            } else {
                    viewModelTitleLiveDataValue = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    LiveData<java.lang.String> viewModelCoinTextLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.coinTextLiveData
                        viewModelCoinTextLiveData = viewModel.getTimerText();
                    }
                    // Local id 2 observes getTimerText, whose value becomes coinText's text.
                    updateLiveDataRegistration(2, viewModelCoinTextLiveData);

                    viewModelCoinTextLiveDataValue = null;
                    if (viewModelCoinTextLiveData != null) {
                        // read viewModel.coinTextLiveData.getValue()
                        viewModelCoinTextLiveDataValue = viewModelCoinTextLiveData.getValue();
                    }
            } else {
                    viewModelCoinTextLiveDataValue = null;
            }
            long coinDirtyFlags = dirtyFlags & 0xc8L;
            if (coinDirtyFlags != 0) {
                    LiveData<AdsCoin> viewModelCoinLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.coinLiveData
                        viewModelCoinLiveData = viewModel.getAdsCoinLive();
                    }
                    updateLiveDataRegistration(3, viewModelCoinLiveData);

                    AdsCoin viewModelCoinLiveDataGetValue = null;
                    if (viewModelCoinLiveData != null) {
                        // read viewModel.coinLiveData.getValue()
                        viewModelCoinLiveDataGetValue = viewModelCoinLiveData.getValue();
                    }

                    // With a null AdsCoin the layout stays GONE and the count is 0. An AdsCoin
                    // with coin 5 makes searchLayout VISIBLE and passes 5 to setFormattedText for
                    // ratioText.
                    boolean viewModelCoinLiveDataGetValueNull = viewModelCoinLiveDataGetValue == null;
                    if (coinDirtyFlags != 0) {
                        dirtyFlags |= viewModelCoinLiveDataGetValueNull ? 0x200L : 0x100L;
                    }
                    // read viewModel.coinLiveData.getValue().coin
                    viewModelCoinLiveDataGetValueCoin = viewModelCoinLiveDataGetValue != null ? viewModelCoinLiveDataGetValue.getCoin() : 0;
                    if (!viewModelCoinLiveDataGetValueNull) {
                        adsCoinLayoutVisibility = 0;
                    }
            } else {
                    // These values are never applied, because the 0xc8 block that uses them is
                    // skipped whenever coinDirtyFlags is 0.
                    viewModelCoinLiveDataGetValueCoin = 0;
                    adsCoinLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    LiveData<CoinSellItem> viewModelItemLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.itemLiveData
                        viewModelItemLiveData = viewModel.getCoinSellItemLive();
                    }
                    updateLiveDataRegistration(4, viewModelItemLiveData);

                    viewModelItemLiveDataValue = null;
                    if (viewModelItemLiveData != null) {
                        // read viewModel.itemLiveData.getValue()
                        viewModelItemLiveDataValue = viewModelItemLiveData.getValue();
                    }

                    java.lang.String viewModelItemLiveDataValueTitle = null;
                    viewModelItemLiveDataValueShowPrice = null;
                    if (viewModelItemLiveDataValue != null) {
                        // read viewModel.itemLiveData.getValue().title
                        viewModelItemLiveDataValueTitle = viewModelItemLiveDataValue.getTitle();
                        // read viewModel.itemLiveData.getValue().showPrice
                        viewModelItemLiveDataValueShowPrice = viewModelItemLiveDataValue.getShowPrice();
                    }

                    // Strips the same fixed string as the offer title before the item title goes
                    // to scoreText.
                    if (viewModelItemLiveDataValueTitle != null) {
                        viewModelItemLiveDataValueTitleWithoutCoin = viewModelItemLiveDataValueTitle.replace("\u0633\u06a9\u0647", "");
                    } else {
                        viewModelItemLiveDataValueTitleWithoutCoin = null;
                    }
            } else {
                    viewModelItemLiveDataValueTitleWithoutCoin = null;
                    viewModelItemLiveDataValue = null;
                    viewModelItemLiveDataValueShowPrice = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    LiveData<java.lang.Integer> viewModelCountLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.countLiveData
                        viewModelCountLiveData = viewModel.getTimerVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelCountLiveData);

                    // safeUnbox turns a null LiveData or null value into 0, i.e. VISIBLE. coinText
                    // therefore shows unless the view model posts another value such as 8 (GONE).
                    coinTextVisibility = safeUnbox(viewModelCountLiveData != null ? viewModelCountLiveData.getValue() : null);
            } else {
                    coinTextVisibility = 0;
            }
        } else {
            viewModelOfferLiveDataValuePriceInToman = 0;
            adsCoinLayoutVisibility = 0;
            viewModelCoinTextLiveDataValue = null;
            viewModelItemLiveDataValueTitleWithoutCoin = null;
            viewModelAdapter = null;
            offerLayoutVisibility = 0;
            viewModelOfferLiveDataValue = null;
            viewModelItemLiveDataValueShowPrice = null;
            viewModelOfferLiveDataValueOldPriceInToman = 0;
            viewModelOfferLiveDataValueTitleWithoutCoin = null;
            viewModelCoinLiveDataGetValueCoin = 0;
            viewModelItemLiveDataValue = null;
            viewModelTitleLiveDataValue = null;
            coinTextVisibility = 0;
        }
        // Runs for 0x1, 0x40 or 0x80, and applies all five offer outputs together, so they always
        // come from the same offer value.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.friendLayout.setVisibility(offerLayoutVisibility);
            ViewBindings.loadContainer(this.iconThird, viewModelOfferLiveDataValue);
            ViewBindings.setFormattedText(this.drawText, viewModelOfferLiveDataValueOldPriceInToman);
            ViewBindings.setFormattedNumber(this.loseText, viewModelOfferLiveDataValuePriceInToman);
            ViewBindings.setTextTrimmed(this.statusText, viewModelOfferLiveDataValueTitleWithoutCoin);
        }
        // Click listeners and fixed backgrounds are applied only on the first bind and after
        // invalidateAll, never on view model or data changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.searchLayout.setOnClickListener(clickCallbackTwo);
            ViewBindings.loadBackgroundById(this.searchLayout, 126);
            this.scoreLayout.setOnClickListener(clickCallbackOne);
            ViewBindings.loadBackgroundById(this.scoreLayout, 106);
            ViewBindings.loadBackgroundById(this.levelLayout, 213);
            ViewBindings.loadBackgroundById(this.coinSellContainer, 134);
            this.sellIcon.setOnClickListener(clickCallbackThree);
            ViewBindings.loadBackgroundById(this.closeIcon, 214);
        }
        // searchLayout's visibility follows whether an AdsCoin exists, and ratioText shows 0 when
        // it does not.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.searchLayout.setVisibility(adsCoinLayoutVisibility);
            ViewBindings.setFormattedText(this.ratioText, viewModelCoinLiveDataGetValueCoin);
        }
        // A null view model sets a null adapter, leaving matchRecycler with nothing to show.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.matchRecycler.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindings.loadContainer(this.coinIcon, viewModelItemLiveDataValue);
            ViewBindings.setThousandsSeparated(this.scoreText, viewModelItemLiveDataValueTitleWithoutCoin);
            ViewBindings.setThousandsSeparatedWithUnit(this.streakText, viewModelItemLiveDataValueShowPrice);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindings.setTextTrimmed(this.titleText, viewModelTitleLiveDataValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Set as plain text without trimming, unlike titleText and statusText.
            TextViewBindingAdapter.setText(this.coinText, viewModelCoinTextLiveDataValue);
        }
        // Visibility comes from a different source (local id 5) than the text, so either can
        // change without redoing the other.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.coinText.setVisibility(coinTextVisibility);
        }
    }
/* flag mapping
        flag 0 (0x1L): viewModel.offerLiveData
        flag 1 (0x2L): viewModel.titleLiveData
        flag 2 (0x4L): viewModel.coinTextLiveData
        flag 3 (0x8L): viewModel.coinLiveData
        flag 4 (0x10L): viewModel.itemLiveData
        flag 5 (0x20L): viewModel.countLiveData
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // Routes by source id: 1 watches an ad with the tapped view, 2 buys the selected coin, and
        // 3 calls revealView on the tapped view with true. Any other id does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    // The view model is copied to a local so the null check and the call see the
                    // same reference; with no view model the tap is a no-op.
                    BaseViewModel baseViewModel = viewModel;
                    if (baseViewModel != null) {
                        baseViewModel.revealView(callbackArg, true);
                    }
                }
            } else {
                CoinSellViewModel coinSellViewModel = viewModel;
                if (coinSellViewModel != null) {
                    coinSellViewModel.buySelectedCoin();
                }
            }
        } else {
            CoinSellViewModel coinSellViewModel = viewModel;
            if (coinSellViewModel != null) {
                coinSellViewModel.watchAd(callbackArg);
            }
        }
    }
}
