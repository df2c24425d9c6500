/*
 * Callback that reports the chosen BuyAsset together with its position.
 */
package com.velnezo.dialog.buyassetsdialog;

import com.sydeno.velnezo.models.BuyAsset;

public interface OnBuyAssetListener {
    void onBuyAssetSelected(BuyAsset asset, int position);
}
