package com.zendara.voice.translate.purchase.model;

import com.obroria.billing.BillingState;

/**
 * Holds the user's billing state and purchase details.
 */
public class BillingInfo {

    /**
     * Starts as NOT_ACTIVE until a state is assigned.
     */
    public BillingState billingState = BillingState.NOT_ACTIVE;
    public String billingToken;
    /**
     * Boxed, so it stays null until it is set.
     */
    public Long expiryTimeMillis;
    public int paymentState;
}
