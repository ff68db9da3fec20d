/*
 * Consume result: the purchase token on success, else a response code.
 */
package com.obroria.billing;

public interface ConsumePurchaseListener {
    void onConsumeSuccess(String purchaseToken);

    void onConsumeFailed(int responseCode);
}
