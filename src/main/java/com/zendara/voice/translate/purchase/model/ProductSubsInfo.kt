/*
 * Turns one subscription offer's pricing phases into display fields. The constructor derives the
 * full price, trial period, token, currency and an optional sale price in one pass. getSub and
 * getTitle then choose strings by whether a sale price was found.
 */
package com.zendara.voice.translate.purchase.model

import com.android.billingclient.api.ProductDetails
import com.zendara.voice.translate.purchase.utils.Period
import com.zendara.voice.translate.purchase.utils.ProductUtils

class ProductSubsInfo(
    subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails,
    namePackage: String,
    idProduct: String) {

    var  id = ""
    var  name = ""
    var  formattedPrice = ""
    var  token = ""
    var  price: Long
    var  priceSale: Long = -1L
    var  freeTrialPeriod: Period? = null
    var freeTrialPeriodQuantity: Int = 0
    var  subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails? = null
    var priceCurrencyCode = "USD"
    var formattedPriceSale:String? = null


    init {
        this.subscriptionOfferDetails = subscriptionOfferDetails
        val listPricing = subscriptionOfferDetails.pricingPhases.pricingPhaseList
        var price = 0L
        // Full price is the largest phase amount, e.g. phases of 0, 4990000 and 9990000 micros
        // give 9990000; a zero-amount phase supplies the trial period.
        listPricing.forEach {
            if (it.priceAmountMicros > price) {
                price = it.priceAmountMicros
            }
            if (it.priceAmountMicros == 0L) {
                val perfect = ProductUtils.fromRawPeriodToPerfect(it.billingPeriod)
                freeTrialPeriod = perfect.second
                perfect.first?.let {
                    freeTrialPeriodQuantity = it
                }
            }

        }
        if (freeTrialPeriod == null) {
            val perfect = ProductUtils.fromRawPeriodToPerfect("P0D")
            freeTrialPeriod = perfect.second
            perfect.first?.let {
                freeTrialPeriodQuantity = it
            }
        }
        this.price = price
        this.id = idProduct
        this.subscriptionOfferDetails = subscriptionOfferDetails
        this.token = subscriptionOfferDetails.offerToken
        this.name = namePackage
        var formattedPrice = ""
        // The first phase matching the full price supplies its text; with no phases both stay
        // empty and price stays 0.
        for (pricing in listPricing) {
            if (pricing.priceAmountMicros == this.price) {
                formattedPrice = pricing.formattedPrice
                break
            }
        }
        this.formattedPrice = formattedPrice
        if (listPricing.isNotEmpty()) {
            this.priceCurrencyCode = listPricing[0].priceCurrencyCode
        }
        // Two phases are read as sale then full price; three or more take the second, as after a
        // free trial; one phase leaves priceSale at -1.
        if (listPricing.size == 2) {
            priceSale = listPricing[0].priceAmountMicros
            formattedPriceSale =  listPricing[0].formattedPrice
        } else if (listPricing.size > 2) {
            priceSale = listPricing[1].priceAmountMicros
            formattedPriceSale =  listPricing[1].formattedPrice
        }
    }

    fun getSub(): String {
        return if (priceSale < 0) {
            ""
        } else {
            formattedPrice
        }
    }

    /**
     * Sale text when a sale exists, else the full price; getSub shows the full price only in the
     * sale case.
     */
    fun getTitle(): String? {
        return if (priceSale < 0) {
            formattedPrice
        } else {
            formattedPriceSale
        }
    }
}
