/*
 * Receives the product details a query returns, or a bare failure.
 */
package com.obroria.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

public interface FetchProductListener {
    void onFetchProductSuccess(List<ProductDetails> productDetails);

    void onFetchProductFailed();
}
