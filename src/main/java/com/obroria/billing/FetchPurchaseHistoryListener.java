/*
 * Receives the purchase history records a query returns, or a failure carrying no details.
 */
package com.obroria.billing;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public interface FetchPurchaseHistoryListener {
    void onFetchPurchaseHistorySuccess(List<PurchaseHistoryRecord> records);

    void onFetchPurchaseHistoryFailed();
}
