/*
 * Holds typed references to the views of one coin sell row, along with the CoinSellItem shown in
 * it. A concrete subclass passes the inflated root and each child view to the constructor and
 * implements setCoinSellItem.
 */
package com.sydeno.velnezo.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.models.CoinSellItem;
import com.sydeno.velnezo.zebelkhanhelpers.FontTextView;

abstract public class CoinSellItemBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass assigns it, because nothing in this class writes it.
     */
    protected CoinSellItem mCoinSellItem;
    public final ConstraintLayout rootLayout;
    public final ImageView coinIcon;
    public final ImageView sellIcon;
    public final FontTextView priceText;
    public final FontTextView amountText;
    public final FontTextView totalText;

    protected CoinSellItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView coinIcon
        , ImageView sellIcon
        , FontTextView priceText
        , FontTextView amountText
        , FontTextView totalText
    ) {
        // The base class receives the binding component, root view and local field count before
        // the final view fields are filled in.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coinIcon = coinIcon;
        this.sellIcon = sellIcon;
        this.priceText = priceText;
        this.amountText = amountText;
        this.totalText = totalText;
    }

    public abstract void setCoinSellItem(CoinSellItem coinSellItem);

    /**
     * Returns whatever a subclass last stored, and null if setCoinSellItem never assigned the
     * field.
     */
    public CoinSellItem getCoinSellItem() {
        return mCoinSellItem;
    }

}
