/*
 * Receives the purchases a query returns, or a failure with no details.
 */
package com.obroria.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface FetchPurchaseListener {
    void onFetchPurchaseSuccess(List<Purchase> purchases);

    void onFetchPurchaseFailed();
}
