package com.obroria.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Results of a purchase flow as PurchasesUpdateHandler receives them.
 */
public interface BillingStateListener {
    void stateDone(List<Purchase> purchases);

    void stateFail(BillingResult result);

    void statePending(String productId);
}
