/*
 * Callbacks for billing client disconnect, setup failure and setup success.
 */
package com.obroria.billing;

public interface BillingConnectStateListener {
    void onBillingClientDisconnected();

    void onBillingSetupFailed();

    void onBillingSetupSuccess();
}
