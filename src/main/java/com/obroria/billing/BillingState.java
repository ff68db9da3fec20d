package com.obroria.billing;

/**
 * The entitlement a purchase query reports for one product type.
 */
public enum BillingState {
    ACTIVE,
    NOT_ACTIVE,
    CANCELLED
}
