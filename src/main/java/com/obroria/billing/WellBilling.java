/*
 * Wraps the Play Billing client. A builder registers product lists, listeners, consumable product
 * ids and a cache flag; the caller then connects with startConnectBilling, loads product details
 * with queryProductPackage, and launches purchases, subscriptions or subscription replacements
 * from the details held in productDetailsById. Purchase updates arrive in PurchasesUpdateHandler,
 * which calls back into isConsumable and acknowledgePurchase or consumes purchases itself. Query
 * and purchase outcomes go to optional listener fields, which are null-checked before each call.
 * Product details are also saved as JSON in shared preferences, so a failed query can fall back to
 * them when useCache is set.
 */
package com.obroria.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class WellBilling {

    /**
     * Receives stateDone and stateFail from purchase updates and statePending from isConsumable;
     * it may stay null.
     */
    public BillingStateListener billingStateListener;
    public final BillingCache cache;
    /**
     * Maps a product type constant (INAPP or SUBS) to the product list set through the builder;
     * the map is raw, so readers cast the values to List.
     */
    public final LinkedHashMap productPackages = new LinkedHashMap();
    /**
     * Product id to ProductDetails, filled by queryProductDetails from a live or cached response;
     * launches return false or return early when an id is absent.
     */
    public final LinkedHashMap productDetailsById = new LinkedHashMap();
    /**
     * Replaced wholesale by each successful fetchCurrentPurchase response and appended to by each
     * successful acknowledgement; upgradeSubscription looks up old tokens here.
     */
    public List<Purchase> purchases = new LinkedList();
    public PurchaseListener purchaseListener;
    public ConsumePurchaseListener consumePurchaseListener;
    /**
     * When true, a failed product details query is answered from the JSON stored by the last
     * successful one.
     */
    public boolean useCache = false;
    /**
     * Mirrors only the startConnectBilling callbacks, whereas isReady asks the client itself.
     */
    public boolean billingClientReady = false;
    public final BillingClient billingClient;

    /**
     * Product ids whose purchases are consumed instead of acknowledged; filled only through the
     * builder.
     */
    public final ArrayList consumableProducts = new ArrayList();

    public WellBilling(Context context) {
        WeakReference context2 = new WeakReference(context);
        Context cacheContext = (Context) context2.get();
        // The cache is created once under a lock on its class, so every WellBilling in the process
        // shares one preferences file and keeps the first context that created it.
        synchronized (BillingCache.class) {
            if (BillingCache.instance == null) {
                BillingCache newCache = new BillingCache();
                newCache.context = cacheContext;
                newCache.preferences = cacheContext.getSharedPreferences("well-billing-cache", 0);
                newCache.gson = new Gson();
                BillingCache.instance = newCache;
            }
        }
        cache = BillingCache.instance;
        BillingClient.Builder builder = BillingClient.newBuilder((Context) context2.get());
        PurchasesUpdateHandler listener = new PurchasesUpdateHandler(this);
        // The client is built here but not connected; startConnectBilling must succeed before
        // queries or billing flows can be used.
        billingClient = builder.setListener(listener).enablePendingPurchases().build();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Asks Play for the details of the given products. On success it stores each entry by id,
     * saves the whole list as JSON under k_sku_details, and passes the list on. When INAPP and
     * SUBS are queried separately, the stored JSON holds only whichever response was saved last.
     */
    public final void queryProductDetails(List<QueryProductDetailsParams.Product> products, FetchProductListener fetchListener) {
        QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
        builder.setProductList(products);
        billingClient.queryProductDetailsAsync(
                builder.build(),
                new ProductDetailsResponseListener() {
                    @Override
                    public final void onProductDetailsResponse(@NonNull BillingResult result, @NonNull List<ProductDetails> productDetailsList) {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            for (int i = 0; i < productDetailsList.size(); i++) {
                                ProductDetails productDetails = (ProductDetails) productDetailsList.get(i);
                                WellBilling.this.productDetailsById.put(productDetails.getProductId(), productDetails);
                            }
                            // A serialization failure is only logged; the live list is still
                            // stored in memory and delivered.
                            try {
                                String json = WellBilling.this.cache.gson.toJson(productDetailsList);
                                WellBilling.this.cache.preferences.edit().putString("k_sku_details", json).apply();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            if (fetchListener != null) {
                                fetchListener.onFetchProductSuccess(productDetailsList);
                                return;
                            }
                            return;
                        }
                        // A non-OK response with the cache enabled reuses the stored list. An
                        // absent or empty stored value counts as failure, exactly as when the
                        // cache is disabled.
                        if (WellBilling.this.useCache) {
                            // Fall back to the product details stored by the last successful query
                            String cachedJson = WellBilling.this.cache.preferences.getString("k_sku_details", "");
                            List<ProductDetails> cachedSkuDetails;
                            if (TextUtils.isEmpty(cachedJson)) {
                                cachedSkuDetails = Collections.emptyList();
                            } else {
                                Type type = new TypeToken<List<ProductDetails>>() {
                                }.getType();
                                cachedSkuDetails = WellBilling.this.cache.gson.fromJson(cachedJson, type);
                            }
                            if (cachedSkuDetails.isEmpty()) {
                                if (fetchListener != null) {
                                    fetchListener.onFetchProductFailed();
                                    return;
                                }
                                return;
                            }
                            for (ProductDetails productDetails2 : cachedSkuDetails) {
                                WellBilling.this.productDetailsById.put(productDetails2.getProductId(), productDetails2);
                            }
                            if (fetchListener != null) {
                                fetchListener.onFetchProductSuccess(cachedSkuDetails);
                                return;
                            }
                            return;
                        }
                        if (fetchListener != null) {
                            fetchListener.onFetchProductFailed();
                        }
                    }
                });
    }

    /**
     * Uses details loaded by an earlier product query, so it returns false until a query for this
     * id has succeeded. It adds the account id only when non-empty and the offer token only when
     * non-null. It returns true only if the launch yields the OK code 0; the purchase result
     * itself arrives later in PurchasesUpdateHandler.
     */
    public final boolean launchBillingFlow(String productId, String accountId, String offerToken, Activity activity) {
        ProductDetails productDetails = (ProductDetails) this.productDetailsById.get(productId);
        if (productDetails == null) {
            return false;
        }
        BillingFlowParams.Builder builder2 = BillingFlowParams.newBuilder();
        if (accountId != null && !TextUtils.isEmpty(accountId)) {
            builder2.setObfuscatedAccountId(accountId);
        }
        BillingFlowParams.ProductDetailsParams.Builder builderSetProductDetails = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
        if (offerToken != null) {
            builderSetProductDetails.setOfferToken(offerToken);
        }
        builder2.setProductDetailsParamsList(Arrays.asList(builderSetProductDetails.build()));
        return billingClient.launchBillingFlow(activity, builder2.build()).getResponseCode() == 0;
    }

    public void acknowledgedPurchase(Purchase purchase) {
        acknowledgePurchase(purchase);
    }

    /**
     * Consumes by token without touching purchases or purchaseListener; with a null listener the
     * result is dropped.
     */
    public void consumeInAppPurchased(String purchaseToken, ConsumePurchaseListener consumePurchaseListener) {
        ConsumeParams params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        billingClient.consumeAsync(params, (result, token) -> {
            if (consumePurchaseListener == null) {
                return;
            }
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                consumePurchaseListener.onConsumeSuccess(token);
            } else {
                consumePurchaseListener.onConsumeFailed(result.getResponseCode());
            }
        });
    }

    /**
     * Runs two independent queries, SUBS then INAPP. As a result, fetchListener and
     * purchaseListener can each be called twice, their callbacks are not ordered by this code, and
     * purchases ends up holding only the list from whichever response arrives last.
     */
    public void fetchCurrentPurchase(FetchPurchaseListener fetchListener) {
        fetchCurrentPurchase(BillingClient.ProductType.SUBS, fetchListener);
        fetchCurrentPurchase(BillingClient.ProductType.INAPP, fetchListener);
    }

    public void fetchCurrentPurchase(@NonNull String productType, FetchPurchaseListener fetchListener) {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                new PurchasesResponseListener() {
                    @Override
                    public final void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> purchaseList) {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            WellBilling.this.purchases = purchaseList;
                            if (fetchListener != null) {
                                fetchListener.onFetchPurchaseSuccess(purchaseList);
                            }
                            boolean isInAppPurchased = false;
                            // An empty list reports NOT_ACTIVE and returns before
                            // onBillingStateChangedDone. Without a purchaseListener, an empty list
                            // falls through the loop and nothing more is sent.
                            if (purchaseList.isEmpty() && WellBilling.this.purchaseListener != null) {
                                WellBilling.this.purchaseListener.onBillingStateChanged(BillingState.NOT_ACTIVE, productType);
                                return;
                            }
                            // Only PURCHASED entries are reported, each with its own ACTIVE or
                            // CANCELLED call; entries in other states are skipped.
                            for (Purchase purchase : purchaseList) {
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                                        && WellBilling.this.purchaseListener != null) {
                                    boolean acknowledged = purchase.isAcknowledged();
                                    boolean autoRenewing = purchase.isAutoRenewing();
                                    // In-app products only need acknowledgement, subscriptions must also renew
                                    boolean active = Objects.equals(productType, BillingClient.ProductType.INAPP)
                                            ? acknowledged
                                            : acknowledged && autoRenewing;
                                    // Example: an acknowledged purchase with autoRenewing false
                                    // yields CANCELLED when queried as SUBS, but ACTIVE when
                                    // queried as INAPP.
                                    if (active) {
                                        isInAppPurchased = true;
                                        WellBilling.this.purchaseListener.onBillingStateChanged(BillingState.ACTIVE, productType);
                                    } else {
                                        WellBilling.this.purchaseListener.onBillingStateChanged(BillingState.CANCELLED, productType);
                                    }
                                }
                            }
                            // The done flag is true if at least one purchase was active, even when
                            // others in the same list were reported CANCELLED.
                            if (WellBilling.this.purchaseListener != null) {
                                WellBilling.this.purchaseListener.onBillingStateChangedDone(isInAppPurchased);
                                return;
                            }
                            return;
                        }
                        if (fetchListener != null) {
                            fetchListener.onFetchPurchaseFailed();
                        }
                    }
                });
    }

    public @Nullable
    ProductDetails getProductDetailsFromId(String productId) {
        return (ProductDetails) this.productDetailsById.get(productId);
    }

    /**
     * Returns the list registered by setListIapProduct, or null if none was set; getProductInSubs
     * does the same for SUBS.
     */
    public List<QueryProductDetailsParams.Product> getProductInApps() {
        return (List) this.productPackages.get(BillingClient.ProductType.INAPP);
    }

    public List<QueryProductDetailsParams.Product> getProductInSubs() {
        return (List) this.productPackages.get(BillingClient.ProductType.SUBS);
    }

    public boolean isBillingClientReady() {
        return this.billingClientReady;
    }

    public boolean isReady() {
        return this.billingClient.isReady();
    }

    /**
     * Returns true if any product in the purchase is in consumableProducts. As a side effect, it
     * sends statePending for the first matching id only, once per call. Example: products [a, b,
     * c] with consumables {b, c} give one statePending(b) and return true. An empty product or
     * consumable list returns false without callbacks.
     */
    public final boolean isConsumable(@NonNull Purchase purchase) {
        List<String> products = purchase.getProducts();
        if (products.isEmpty() || this.consumableProducts.isEmpty()) {
            return false;
        }
        // The pending state is reported only for the first consumable product
        boolean isPending = false;
        boolean matched = false;
        for (String productId : products) {
            if (this.consumableProducts.contains(productId)) {
                matched = true;
                if (!isPending && this.billingStateListener != null) {
                    this.billingStateListener.statePending(productId);
                    isPending = true;
                }
            }
        }
        return matched;
    }

    /**
     * Acknowledges only PURCHASED purchases that are not yet acknowledged; any other purchase is
     * ignored with no callback. On success the purchase is appended to purchases, and the listener
     * gets onPurchaseSuccess, then ACTIVE with a null product type. On failure the listener gets
     * the response code.
     */
    public final void acknowledgePurchase(final Purchase acknowledgedPurchase) {
        Purchase purchase = acknowledgedPurchase;
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    new AcknowledgePurchaseResponseListener() {
                        @Override
                        public final void onAcknowledgePurchaseResponse(@NonNull BillingResult result) {
                            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                WellBilling.this.purchases.add(acknowledgedPurchase);
                                if (WellBilling.this.purchaseListener != null) {
                                    WellBilling.this.purchaseListener.onPurchaseSuccess(acknowledgedPurchase);
                                    WellBilling.this.purchaseListener.onBillingStateChanged(BillingState.ACTIVE, null);
                                }
                            } else if (WellBilling.this.purchaseListener != null) {
                                WellBilling.this.purchaseListener.onPurchaseFailed(result.getResponseCode());
                            }
                        }
                    }
            );
        }
    }

    /**
     * Launches a one-time purchase with no account id or offer token, returning false when details
     * for productId are not loaded.
     */
    public boolean purchase(String productId, Activity activity) {
        return launchBillingFlow(productId, (String) null, (String) null, activity);
    }

    public boolean purchase(String productId, String accountId, Activity activity) {
        return launchBillingFlow(productId, accountId, (String) null, activity);
    }

    /**
     * Queries details for one product type. An empty type, or a type with no registered list,
     * reports failure; a registered but empty list returns with no callback at all.
     */
    public void queryProductPackage(@NonNull String productType, FetchProductListener fetchListener) {
        if (!TextUtils.isEmpty(productType) && this.productPackages.get(productType) != null) {
            List productIdList = (List) this.productPackages.get(productType);
            if (productIdList != null && !productIdList.isEmpty()) {
                queryProductDetails(productIdList, fetchListener);
                return;
            }
            return;
        }
        if (fetchListener != null) {
            fetchListener.onFetchProductFailed();
        }
    }

    /**
     * Runs two separate queries, SUBS then INAPP, so fetchListener receives one result per type.
     */
    public void queryPurchaseHistory(FetchPurchaseHistoryListener fetchListener) {
        queryPurchaseHistory(BillingClient.ProductType.SUBS, fetchListener);
        queryPurchaseHistory(BillingClient.ProductType.INAPP, fetchListener);
    }

    /**
     * A null records list is treated like a failed response; a null fetchListener drops the result
     * entirely.
     */
    public void queryPurchaseHistory(String productType, FetchPurchaseHistoryListener fetchListener) {
        billingClient.queryPurchaseHistoryAsync(
                QueryPurchaseHistoryParams.newBuilder()
                        .setProductType(productType)
                        .build(),
                (result, records) -> {
                    if (fetchListener == null) {
                        return;
                    }
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && records != null) {
                        fetchListener.onFetchPurchaseHistorySuccess(records);
                    } else {
                        fetchListener.onFetchPurchaseHistoryFailed();
                    }
                });
    }

    /**
     * Starts up to two detail queries and returns how many were started. Example: INAPP [x] with
     * SUBS empty starts one query and returns 1. When both lists are empty or unset, it calls
     * onFetchProductFailed and returns 0. With two queries, fetchListener receives two separate
     * results.
     */
    public int queryProductPackage(FetchProductListener fetchListener) {
        int queryCount = 0;
        if (this.productPackages.get(BillingClient.ProductType.INAPP) != null
                || this.productPackages.get(BillingClient.ProductType.SUBS) != null) {
            List productInAppIds = (List) this.productPackages.get(BillingClient.ProductType.INAPP);
            List productSubIds = (List) this.productPackages.get(BillingClient.ProductType.SUBS);
            if ((productInAppIds == null || productInAppIds.isEmpty())
                    && (productSubIds == null || productSubIds.isEmpty())) {
                if (fetchListener != null) {
                    fetchListener.onFetchProductFailed();
                }
                return 0;
            } else {
                if (productInAppIds != null && !productInAppIds.isEmpty()) {
                    queryProductDetails(productInAppIds, fetchListener);
                    queryCount = 0 + 1;
                }
                if (productSubIds == null || productSubIds.isEmpty()) {
                    return queryCount;
                }
                queryProductDetails(productSubIds, fetchListener);
                return queryCount + 1;
            }
        }
        if (fetchListener != null) {
            fetchListener.onFetchProductFailed();
        }
        return 0;
    }

    /**
     * Connects the client. billingClientReady follows the latest callback: true only after an OK
     * setup, false after a failed setup or a disconnection. Nothing here reconnects; that is left
     * to the caller.
     */
    public void startConnectBilling(BillingConnectStateListener connectListener) {
        this.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                WellBilling.this.billingClientReady = false;
                if (connectListener != null) {
                    connectListener.onBillingClientDisconnected();
                }
            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    WellBilling.this.billingClientReady = true;
                    if (connectListener != null) {
                        connectListener.onBillingSetupSuccess();
                    }
                } else {
                    WellBilling.this.billingClientReady = false;
                    if (connectListener != null) {
                        connectListener.onBillingSetupFailed();
                    }
                }
            }
        });
    }

    /**
     * An empty offer token returns false before any product lookup or launch.
     */
    public boolean subscribe(String productId, String accountId, @NonNull String offerToken, Activity activity) {
        if (offerToken.isEmpty()) {
            return false;
        }
        return launchBillingFlow(productId, accountId, offerToken, activity);
    }

    public void upgradeSubscription(String sku, String newProductId, int replaceProrationMode) {
        upgradeSubscription(sku, newProductId, replaceProrationMode);
    }

    /**
     * Finds the old purchase token in purchases by sku, taking the last match, so
     * fetchCurrentPurchase must have filled purchases first. When nothing matches, the token stays
     * empty and upgradeSubscriptionWithToken reports a failure to purchaseListener.
     */
    public void upgradeSubscription(
            String sku,
            String newProductId,
            String accountId,
            int replaceProrationMode,
            Activity activity) {
        String purchaseToken = "";
        for (Purchase purchase : this.purchases) {
            if (purchase.getSkus().contains(sku)) {
                purchaseToken = purchase.getPurchaseToken();
            }
        }
        upgradeSubscriptionWithToken(
                purchaseToken,
                newProductId,
                accountId,
                replaceProrationMode,
                activity);
    }

    public void upgradeSubscriptionWithToken(
            String purchaseToken,
            String newProductId,
            int replaceProrationMode) {
        upgradeSubscriptionWithToken(purchaseToken, newProductId, replaceProrationMode);
    }

    /**
     * Replaces the subscription identified by purchaseToken with newProductId, using the given
     * proration mode. It returns silently, with no callback, if details for newProductId were not
     * loaded.
     */
    public void upgradeSubscriptionWithToken(
            String purchaseToken,
            String newProductId,
            String accountId,
            int replaceProrationMode,
            Activity activity) {
        // An empty token reports a fixed failure code and stops before any lookup.
        if (TextUtils.isEmpty(purchaseToken)) {
            if (this.purchaseListener != null) {
                this.purchaseListener.onPurchaseFailed(4);
                return;
            }
            return;
        }
        ProductDetails productDetails = (ProductDetails) this.productDetailsById.get(newProductId);
        if (productDetails == null) {
            return;
        }
        BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams =
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(purchaseToken)
                        .setReplaceProrationMode(replaceProrationMode)
                        .build();
        BillingFlowParams.ProductDetailsParams.Builder builderSetProductDetails =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
        // Use the offer that has the cheapest pricing phase
        long price = Long.MAX_VALUE;
        String minPricedOfferToken = "";
        if (productDetails.getSubscriptionOfferDetails() != null
                && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
            // Scans every pricing phase of every offer and keeps the token of the offer owning the
            // lowest phase price; ties keep the earlier offer. Example: offer A has phases of 0
            // and 9,990,000 micros and offer B one phase of 4,990,000, so A's free phase wins and
            // A's token is used. With no offers, the token stays empty.
            for (ProductDetails.SubscriptionOfferDetails offerDetails : productDetails.getSubscriptionOfferDetails()) {
                for (ProductDetails.PricingPhase pricingPhase : offerDetails.getPricingPhases().getPricingPhaseList()) {
                    if (pricingPhase.getPriceAmountMicros() < price) {
                        price = pricingPhase.getPriceAmountMicros();
                        minPricedOfferToken = offerDetails.getOfferToken();
                    }
                }
            }
        }
        builderSetProductDetails.setOfferToken(minPricedOfferToken);
        List productDetailsParamsList =
                Arrays.asList(
                        builderSetProductDetails.build()
                );
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        builder.setProductDetailsParamsList(productDetailsParamsList);
        if (accountId != null && !TextUtils.isEmpty(accountId)) {
            builder.setObfuscatedAccountId(accountId);
        }
        builder.setSubscriptionUpdateParams(subscriptionUpdateParams);
        BillingResult billingResult =
                billingClient.launchBillingFlow(activity, builder.build());
        // Only a failed launch is reported here; a successful replacement arrives later through
        // PurchasesUpdateHandler.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                && this.purchaseListener != null) {
            this.purchaseListener.onPurchaseFailed(billingResult.getResponseCode());
        }
    }

    /**
     * Creates the WellBilling up front in its constructor. The setters write straight into that
     * instance, and build returns the same object each time it is called.
     */
    public static class Builder {
        public final WellBilling wellBilling;

        public Builder(Context context) {
            this.wellBilling = new WellBilling(context);
        }

        public Builder allowUseCache(boolean useCache) {
            this.wellBilling.useCache = useCache;
            return this;
        }

        public WellBilling build() {
            return this.wellBilling;
        }

        public Builder setBillingStateListener(BillingStateListener billingStateListener) {
            this.wellBilling.billingStateListener = billingStateListener;
            return this;
        }

        /**
         * Appends rather than replaces, so repeated calls accumulate consumable ids.
         */
        public Builder setConsumeProductDefault(List<String> consumeProductDefault) {
            this.wellBilling.consumableProducts.addAll(consumeProductDefault);
            return this;
        }

        public Builder setConsumePurchaseListener(ConsumePurchaseListener consumePurchaseListener) {
            this.wellBilling.consumePurchaseListener = consumePurchaseListener;
            return this;
        }

        /**
         * Replaces any list previously set for INAPP; setListSubProduct does the same for SUBS.
         */
        public Builder setListIapProduct(List<QueryProductDetailsParams.Product> iapProducts) {
            this.wellBilling.productPackages.put(BillingClient.ProductType.INAPP, iapProducts);
            return this;
        }

        public Builder setListSubProduct(List<QueryProductDetailsParams.Product> subProducts) {
            this.wellBilling.productPackages.put(BillingClient.ProductType.SUBS, subProducts);
            return this;
        }

        public Builder setPurchaseListener(PurchaseListener purchaseListener) {
            this.wellBilling.purchaseListener = purchaseListener;
            return this;
        }
    }
}
