/*
 * Purchase callbacks: a BillingState per product type, a closing call with a nullable active flag,
 * and one purchase's success or failure code.
 */
package com.obroria.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;

public interface PurchaseListener {
    void onBillingStateChanged(BillingState state, String productType);

    void onBillingStateChangedDone(@Nullable Boolean isActive);

    void onPurchaseSuccess(Purchase purchase);

    void onPurchaseFailed(int responseCode);
}
