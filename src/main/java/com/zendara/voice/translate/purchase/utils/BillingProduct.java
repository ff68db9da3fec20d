/*
 * Shared string constants for product IDs, base plans, the default offer and a preference key.
 * VIP_MEMBER and MEMBER_SHIP_PACKAGE_DEFAULT hold the same value, so comparing against either
 * matches the same product.
 */
package com.zendara.voice.translate.purchase.utils;

public class BillingProduct {

    public static final String VIP_MEMBER = "premium_user";
    public static final String ONE_TIME_PURCHASE = "one_time_purchase";
    public static final String ONE_TIME_PURCHASE_50 = "one_time_purchase_50";

    public static final String BASE_PLAN_YEAR = "yearly";
    public static final String BASE_PLAN_MONTH = "monthly";

    public static final String OFFER_SUBS_DEFAULT = "free-trial";
    public static final String MEMBER_SHIP_PACKAGE_DEFAULT = "premium_user";
    public static final String K_IS_PURCHASED = "k_is_purchased";
}
