/*
 * Shows a premium paywall that loads subscription and one-time products through the billing
 * wrapper, fills the monthly, yearly and lifetime buttons with prices, and starts a purchase when
 * one is tapped. onCreate checks connectivity and the billing connection, then asks the wrapper to
 * query products. Each result batch arrives in onFetchProductSuccess and is routed by product type
 * to the subscription or in-app parser, which store the chosen packages in fields and update views
 * on the UI thread. Failed batches increment a counter that is compared with the number of started
 * queries, and when every query has failed an error dialog offers retry or close. A sale countdown
 * kept on the application instance drives the flash-sale banner, and a timed pager rotates user
 * reviews.
 */
package com.zendara.voice.translate.purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.zendara.voice.translate.MainActivity;
import com.zendara.voice.translate.MainApplication;
import com.zendara.voice.translate.R;
import com.zendara.voice.translate.ads.config.AdsInventoryManager;
import com.zendara.voice.translate.base.AppPreference;
import com.zendara.voice.translate.intro.SetupIntro;
import com.zendara.voice.translate.purchase.adapter.CommentRateAdapter;
import com.zendara.voice.translate.purchase.config.BillingConfig;
import com.zendara.voice.translate.purchase.config.BillingItemModel;
import com.zendara.voice.translate.purchase.dialog.ErrorDialog;
import com.zendara.voice.translate.purchase.listener.BillingClientListener;
import com.zendara.voice.translate.purchase.listener.ConnectBilling;
import com.zendara.voice.translate.purchase.model.CommentRateInfo;
import com.zendara.voice.translate.purchase.model.ProductSubsInfo;
import com.zendara.voice.translate.purchase.utils.CountDownSaleEvent;
import com.zendara.voice.translate.purchase.utils.MyLocale;
import com.zendara.voice.translate.purchase.utils.ProductUtils;
import com.zendara.voice.translate.ui.policy.PolicyActivity;
import com.zendara.voice.translate.utils.DeviceUtil;
import com.zendara.voice.translate.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obroria.billing.BillingState;
import com.obroria.billing.FetchProductListener;
import com.obroria.billing.WellBilling;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import me.relex.circleindicator.CircleIndicator3;

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;

public class PurchaseActivity extends AppCompatActivity implements BillingClientListener, FetchProductListener {
    /**
     * Delay in milliseconds between automatic review page changes, and also the delay before the
     * first change.
     */
    private static final int TIME_SLIDE = 3000;
    private BillingApplication billingApplication;

    private View viewBuyLifetime, viewBuyYear, viewBuyMonth;
    private TextView tvLifetimePrice, tvLifetimePriceOffer, tvMonthTitle, tvMonthPriceOffer, tvPurchaseDes, tvCountDownFlashSale,
            tvMonthPrice, tvBuyYear, tvPolicy, tvMessageFlashSale;
    private ImageView ivCancel;
    private ErrorDialog errorDialog;
    private ConstraintLayout viewLoading;
    private View viewBilling;
    private ViewPager2 vpComment;
    private CircleIndicator3 tabLayout;
    private View layoutFlashSale;

    /**
     * Passed as the account argument to subscribe and Base64-encoded for purchase; nothing in this
     * class assigns it, so it stays empty.
     */
    private String userId = "";

    /**
     * getBillingValueSubs parses only products with this id and skips all others.
     */
    private final String keyPackage = "premium_user";
    /**
     * Product id of the discounted lifetime product; onCreate replaces it with the configured sale
     * key when one exists.
     */
    private String offerInApp = "one_time_purchase";
    /**
     * Subscription offer id that is preferred over a plain base plan; onCreate replaces it with
     * the configured sale key when one exists.
     */
    private String offerSubs = "free-trial";
    private ProductDetails packageInApp;
    private ProductSubsInfo packageSubsYear;
    private ProductSubsInfo packageSubMonth;

    /**
     * Formatted price of the regular "one_time_purchase" product, shown struck through beside the
     * offer price when an offer exists.
     */
    private String pricePackageInApp = null;
    private WellBilling wellBilling;

    /**
     * countLoadPackage counts failed fetches and allLoadPackage holds the number of queries the
     * wrapper reported starting; retry resets only the failure count.
     */
    private int countLoadPackage = 0, allLoadPackage = 0;

    /**
     * Both flags come from the launching intent and decide which screen onBackPressed opens before
     * this one finishes.
     */
    private boolean isOpenFromLanguage = false;
    private boolean isStartMainActivity = false;

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The locale delegate wraps the base context; a null result falls back to the
            // unwrapped context.
            Context context = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase);
            if (context == null) {
                context = newBase;
            }
            super.attachBaseContext(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            // The translucent status flag is set before setContentView so the layout can draw
            // under the status bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_purchase);

        // initView must run first because showViewLoading and the loading path both read view
        // fields it assigns.
        initView();
        showViewLoading();

        boolean isConnected = DeviceUtil.isConnected(this);
        billingApplication = BillingApplication.Companion.get(this);
        // Registers for billing callbacks; onDestroy removes the registration.
        billingApplication.subscribeObserve(this);

        wellBilling = billingApplication.getWellBilling();
        // Products are queried only when the wrapper exists, billing reports a connection and the
        // device is online; otherwise handleLoadPackage(false) hides the overlay and shows the
        // error dialog.
        boolean isLoad = wellBilling != null && billingApplication != null && billingApplication.isConnect() && isConnected;
        handleLoadPackage(isLoad);

        // A configured sale replaces the default offer ids; a null key in it leaves the matching
        // default in place.
        BillingItemModel salePackage = BillingConfig.get().getKeySale();
        if (salePackage != null) {
            String keyInApp = salePackage.keySaleIAP;
            String keySub = salePackage.keySaleSub;
            if (keySub != null) {
                offerSubs = keySub;
            }
            if (keyInApp != null) {
                offerInApp = keyInApp;
            }
        }
        getIntentResult(getIntent());
    }

    /**
     * Reads both flags with a default of false; onNewIntent calls it again so a reused instance
     * picks up new values.
     */
    private void getIntentResult(Intent intent) {
        if (intent != null) {
            isOpenFromLanguage = intent.getBooleanExtra("open_from_language", false);
            isStartMainActivity = intent.getBooleanExtra("key_start_main_activity", false);
        }
    }

    private void initView() {
        tvMonthPrice = findViewById(R.id.view_billing_tv_month_price);
        tvLifetimePrice = findViewById(R.id.view_billing_tv_lifetime_price);
        tvLifetimePriceOffer = findViewById(R.id.view_billing_tv_lifetime_priceOffer);

        tvBuyYear = findViewById(R.id.view_billing_tv_buy_year);
        tvMonthTitle = findViewById(R.id.view_billing_tv_month_title);
        tvMonthPriceOffer = findViewById(R.id.view_billing_tv_month_priceOffer);
        tvPolicy = findViewById(R.id.activity_purchase_tv_policy);
        tvPurchaseDes = findViewById(R.id.view_billing_tv_purchase_des);

        viewBuyMonth = findViewById(R.id.view_billing_view_buy_month);
        viewBuyLifetime = findViewById(R.id.view_billing_view_buy_lifetime);
        viewBilling = findViewById(R.id.activity_purchase_view_billing);

        viewBuyYear = findViewById(R.id.view_billing_view_buy_year);
        ivCancel = findViewById(R.id.activity_purchase_iv_cancel);
        vpComment = findViewById(R.id.activity_purchase_vp_comment);
        tabLayout = findViewById(R.id.activity_purchase_tab_comment);
        tvCountDownFlashSale = findViewById(R.id.tvCountDownFlashSale);
        tvMessageFlashSale = findViewById(R.id.tvMessageFlashSale);
        layoutFlashSale = findViewById(R.id.layoutFlashSale);
        // The regular-price views are struck through so they read as the old price next to an
        // offer.
        tvMonthPrice.setPaintFlags(tvMonthPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvLifetimePrice.setPaintFlags(tvLifetimePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewLoading = findViewById(R.id.viewLoading);
        setUpClick();
        setUpViewpage();
    }

    /**
     * Runs on the UI thread. A query count of zero is handled like a lost connection, because no
     * fetch callback would then arrive to hide the overlay.
     */
    private void handleLoadPackage(boolean isLoad) {
        runOnUiThread(() -> {
            if (isLoad) {
                allLoadPackage = wellBilling.queryProductPackage(this);
                if (allLoadPackage == 0) {
                    handleLoadPackage(false);
                }
            } else {
                hideViewLoading();
                showDialogDialogError();
                setVisibility(viewBilling, View.GONE);
            }
        });
    }

    /**
     * For each product with id keyPackage, the monthly and yearly base plans are scanned: an entry
     * whose offer id equals offerSubs wins, otherwise the entry with no offer id is used. Example:
     * yearly entries (offer null) and (offer "free-trial") with the default offerSubs set
     * packageSubsYear from the second and mark isExitYear, so the fallback is skipped; with only
     * the null-offer entry, the fallback supplies it.
     */
    private void getBillingValueSubs(List<ProductDetails> productDetails) {
        boolean isExitMonth = false;
        boolean isExitYear = false;

        for (ProductDetails productDetail : productDetails) {
            String packageKey = productDetail.getProductId();
            if (!packageKey.equals(keyPackage)) {
                continue;
            }
            List<ProductDetails.SubscriptionOfferDetails> listSubsDetail = productDetail.getSubscriptionOfferDetails();
            if (listSubsDetail == null || listSubsDetail.isEmpty()) {
                continue;
            }
            // When the first entry is not an offer-details object, both subscription buttons are
            // hidden and the batch counts as one failure.
            if (!(listSubsDetail.get(0) instanceof ProductDetails.SubscriptionOfferDetails)) {
                viewBuyMonth.setVisibility(View.GONE);
                viewBuyYear.setVisibility(View.GONE);
                checkError();
                return;
            }

            // Base-plan entries without an offer id, kept as fallbacks when no entry carries the
            // preferred offer.
            ProductDetails.SubscriptionOfferDetails oldMonth = null;
            ProductDetails.SubscriptionOfferDetails oldYear = null;

            for (ProductDetails.SubscriptionOfferDetails subsDetails : listSubsDetail) {
                String offerId = subsDetails.getOfferId();
                String basePlanId = subsDetails.getBasePlanId();

                if (basePlanId.equals("monthly")) {
                    if (offerId == null) {
                        oldMonth = subsDetails;
                    }
                    if (offerId != null && offerId.equals(offerSubs)) {
                        isExitMonth = true;
                        packageSubMonth = new ProductSubsInfo(subsDetails, getString(R.string.month_package),
                                productDetail.getProductId());
                    }
                }
                if (basePlanId.equals("yearly")) {
                    if (offerId == null) {
                        oldYear = subsDetails;
                    }
                    if (offerId != null && offerId.equals(offerSubs)) {
                        isExitYear = true;
                        packageSubsYear = new ProductSubsInfo(subsDetails, getString(R.string.year_package),
                                productDetail.getProductId());
                    }
                }
            }

            if (!isExitMonth && oldMonth != null) {
                packageSubMonth = new ProductSubsInfo(oldMonth, getString(R.string.month_package),
                        productDetail.getProductId());
            }
            if (!isExitYear && oldYear != null) {
                packageSubsYear = new ProductSubsInfo(oldYear, getString(R.string.year_package),
                        productDetail.getProductId());
            }
            // View updates are posted to the UI thread because view methods must run there.
            runOnUiThread(() -> {
                updateViewSubs(packageSubsYear, packageSubMonth);
                hideViewLoading();
            });
        }
    }

    /**
     * The "one_time_purchase" product is the regular lifetime product: its price is stored and it
     * is kept as the fallback, while a product whose id equals offerInApp becomes packageInApp.
     * Example: a batch with both products marks the offer and shows the offer price with the
     * regular price struck through. With the default offerInApp of "one_time_purchase", the first
     * branch takes that product, isHasOffer stays false, and the struck price is hidden.
     */
    private void getBillingValueInApp(List<ProductDetails> productDetails) {
        boolean isHasOffer = false;
        ProductDetails iapOld = null;

        for (ProductDetails productDetail : productDetails) {
            String packageKey = productDetail.getProductId();
            if (productDetail.getProductId().equals("one_time_purchase")) {
                try {
                    ProductDetails.OneTimePurchaseOfferDetails purchaseDetail = productDetail.getOneTimePurchaseOfferDetails();
                    if (purchaseDetail != null) {
                        pricePackageInApp = purchaseDetail.getFormattedPrice();
                    }
                } catch (Exception e) {
                    // This catch counts as one load failure, then tries to parse the offer details
                    // from a Gson JSON tree built from their string form; any error there is only
                    // logged.
                    checkError();
                    try {
                        String jsonElement = new Gson().toJsonTree(productDetail
                                .getOneTimePurchaseOfferDetails().toString()).toString();
                        ProductDetails.OneTimePurchaseOfferDetails purchaseDetail = convertJson(jsonElement);
                        e.printStackTrace();
                        if (purchaseDetail != null) {
                            pricePackageInApp = purchaseDetail.getFormattedPrice();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                iapOld = productDetail;
            } else {
                if (Objects.equals(offerInApp, packageKey)) {
                    packageInApp = productDetail;
                    isHasOffer = true;
                }
            }
        }

        if (!isHasOffer) {
            packageInApp = iapOld;
        }

        // The struck regular price is shown only when an offer product was found and a regular
        // price was read.
        boolean finalIsHasOffer = isHasOffer && pricePackageInApp != null;
        runOnUiThread(() -> {
            updateViewInApp(packageInApp, pricePackageInApp, finalIsHasOffer);
            hideViewLoading();
        });
    }

    /**
     * Returns null instead of throwing when Gson cannot parse the string.
     */
    private ProductDetails.OneTimePurchaseOfferDetails convertJson(String purchaseDetail) {
        try {
            return new Gson()
                    .fromJson(purchaseDetail, new TypeToken<ProductDetails.OneTimePurchaseOfferDetails>() {
                    }.getType());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * A null view or null text is ignored, so a missing price leaves the previous text in place.
     */
    private void setText(TextView textView, CharSequence sequence) {
        if (textView != null && sequence != null) {
            textView.setText(sequence);
        }
    }

    private void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void showViewLoading() {
        if (viewLoading != null) {
            viewLoading.setVisibility(View.VISIBLE);
        }
    }

    private void hideViewLoading() {
        if (viewLoading != null) {
            viewLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the count to the UI thread so the counter is changed on one thread only.
     */
    private void checkError() {
        runOnUiThread(this::countLoadFailure);
    }

    // Shows the error dialog once every queried package has failed
    private void countLoadFailure() {
        countLoadPackage++;
        // Example: with two queries started, the first failure leaves the count at 1 and does
        // nothing; the second makes it 2 and shows the dialog.
        if (countLoadPackage >= allLoadPackage) {
            hideViewLoading();
            showDialogDialogError();
        }
    }

    /**
     * A null product hides the lifetime button and brings back the loading overlay. Otherwise the
     * offer price fills tvLifetimePriceOffer, and the regular price goes into the struck
     * tvLifetimePrice, which is visible only when isHasOffer holds. Any exception is logged and
     * the overlay is shown again.
     */
    private void updateViewInApp(ProductDetails productDetails, String pricePackageInApp, boolean isHasOffer) {
        try {
            if (productDetails == null) {
                viewBuyLifetime.setVisibility(View.GONE);
                showViewLoading();
                return;
            }
            ProductDetails.OneTimePurchaseOfferDetails purchaseDetail = productDetails.getOneTimePurchaseOfferDetails();
            if (purchaseDetail != null) {
                setText(tvLifetimePriceOffer, purchaseDetail.getFormattedPrice());
            }
            setText(tvLifetimePrice, pricePackageInApp);
            setVisibility(tvLifetimePrice, isHasOffer ? View.VISIBLE : View.GONE);
            setVisibility(viewBuyLifetime, View.VISIBLE);
            setVisibility(viewBilling, View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            showViewLoading();
        }
    }

    private void updateViewSubs(ProductSubsInfo packageYear, ProductSubsInfo packageMonth) {
        updateViewMonth(packageMonth);
        updateViewYear(packageYear);
    }

    /**
     * A null package hides the monthly button and shows the overlay. getName fills the title and
     * getTitle the offer price; the struck price shows getSub and is hidden only when getPriceSale
     * is negative.
     */
    private void updateViewMonth(ProductSubsInfo packageSubMonth) {
        try {
            if (packageSubMonth == null) {
                viewBuyMonth.setVisibility(View.GONE);
                showViewLoading();
                return;
            }

            setText(tvMonthTitle, packageSubMonth.getName());
            setText(tvMonthPriceOffer, packageSubMonth.getTitle());

            if (packageSubMonth.getPriceSale() < 0L) {
                setVisibility(tvMonthPrice, View.GONE);
            } else {
                setVisibility(tvMonthPrice, View.VISIBLE);
                setText(tvMonthPrice, packageSubMonth.getSub());
            }
            setVisibility(viewBuyMonth, View.VISIBLE);
            setVisibility(viewBilling, View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            showViewLoading();
        }
    }

    /**
     * The sale price is used when positive, otherwise the base price. With no free trial, the
     * button reads the year package name and the description combines the formatted price with a
     * per-day price from MyLocale; with a trial, the button offers a free trial and the
     * description shows the first part of the ProductUtils text in bold followed by the second.
     */
    private void updateViewYear(ProductSubsInfo packageYear) {
        try {
            if (packageYear == null) {
                viewBuyYear.setVisibility(View.GONE);
                showViewLoading();
                return;
            }

            String formatPrice;
            long floatPrice;

            if (packageYear.getPriceSale() <= 0L) {
                formatPrice = packageYear.getFormattedPrice();
                floatPrice = packageYear.getPrice();
            } else {
                formatPrice = packageYear.getFormattedPriceSale();
                floatPrice = packageYear.getPriceSale();
            }

            String[] textSale = ProductUtils.fromFreeTrialPeriodToPerfect(this,
                    packageYear.getFreeTrialPeriodQuantity(),
                    packageYear.getFreeTrialPeriod(),
                    formatPrice);

            if (packageYear.getFreeTrialPeriodQuantity() <= 0) {
                setText(tvBuyYear, getText(R.string.year_package));
                MyLocale myLocale = new MyLocale();
                String textPrice = myLocale.getPriceDay(packageYear.getPriceCurrencyCode(), floatPrice);
                setText(tvPurchaseDes, getString(R.string.yearly_des_no_salse, formatPrice, textPrice));
            } else {
                setText(tvBuyYear, getString(R.string.billing_start_free_trial));
                setText(tvPurchaseDes, Html.fromHtml("<b>" + textSale[0] + "</b>" + " " + textSale[1]));
            }
            setVisibility(viewBuyYear, View.VISIBLE);
            setVisibility(viewBilling, View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            showViewLoading();
        }
    }


    /**
     * Each listener is attached only if its view was found; the yearly purchase is bound to
     * tvBuyYear, not to viewBuyYear.
     */
    private void setUpClick() {
        if (viewBuyMonth != null) {
            viewBuyMonth.setOnClickListener(this::clickMonthPurchase);
        }
        if (tvBuyYear != null) {
            tvBuyYear.setOnClickListener(this::clickYearPurchase);
        }
        if (viewBuyLifetime != null) {
            viewBuyLifetime.setOnClickListener(this::clickInAppPurchase);
        }
        if (tvPolicy != null) {
            tvPolicy.setOnClickListener(this::clickPolicy);
        }
        if (ivCancel != null) {
            ivCancel.setOnClickListener(this::clickBack);
        }
    }

    /**
     * Taps are ignored until the wrapper exists and the matching package has been loaded; the same
     * guard applies to the yearly and lifetime handlers.
     */
    private void clickMonthPurchase(View view) {
        if (wellBilling != null && packageSubMonth != null) {
            wellBilling.subscribe(packageSubMonth.getId(), userId, packageSubMonth.getToken(), this);
        }
    }

    private void clickYearPurchase(View view) {
        if (wellBilling != null && packageSubsYear != null) {
            wellBilling.subscribe(packageSubsYear.getId(), userId, packageSubsYear.getToken(), this);
        }
    }

    private void clickInAppPurchase(View view) {
        if (wellBilling != null && packageInApp != null) {
            wellBilling.purchase(packageInApp.getProductId(), Base64.encodeToString(userId.getBytes(), Base64.DEFAULT), this);
        }
    }

    private void clickPolicy(View view) {
        startActivity(new Intent(this, PolicyActivity.class));
    }

    private void clickBack(View view) {
        onBackPressed();
    }

    @Override
    public void onFetchProductSuccess(List<ProductDetails> details) {
        if (details != null && !details.isEmpty()) {
            if (details.get(0).getProductType().equals("subs")) {
                getBillingValueSubs(details);
            } else {
                getBillingValueInApp(details);
            }
        } else {
            checkError();
        }
    }

    @Override
    public void onFetchProductFailed() {
        checkError();
    }

    /**
     * Fills the pager with four fixed reviews rated 5 and advances one page every TIME_SLIDE,
     * wrapping from the last page to the first. Example: with 4 comments totalPage is 3, so page 3
     * is followed by page 0.
     */
    private void setUpViewpage() {
        if (vpComment == null || tabLayout == null) {
            return;
        }
        List<CommentRateInfo> comments = new ArrayList<>();
        comments.add(new CommentRateInfo(getString(R.string.purchase_user1),
                getString(R.string.purchase_comment1), 5));
        comments.add(new CommentRateInfo(getString(R.string.purchase_user2),
                getString(R.string.purchase_comment2), 5));
        comments.add(new CommentRateInfo(getString(R.string.purchase_user3),
                getString(R.string.purchase_comment3), 5));
        comments.add(new CommentRateInfo(getString(R.string.purchase_user4),
                getString(R.string.purchase_comment4), 5));

        CommentRateAdapter adapter = new CommentRateAdapter(comments);
        vpComment.setAdapter(adapter);
        tabLayout.setViewPager(vpComment);

        // The Handler is created without a looper argument, so it binds to the calling thread's
        // looper, which here is the main thread because onCreate calls this. The runnable reposts
        // itself after each run.
        final Handler handler = new Handler();
        final Runnable update = new Runnable() {
            @Override
            public void run() {
                int nextPosition = vpComment.getCurrentItem();
                int totalPage = comments.size() - 1;

                nextPosition = nextPosition < totalPage ? nextPosition + 1 : 0;
                vpComment.setCurrentItem(nextPosition, true);
                handler.postDelayed(this, TIME_SLIDE);
            }
        };
        handler.postDelayed(update, TIME_SLIDE);
    }

    @Override
    public void onBackPressed() {
        // Any exception from dismissing the dialog is only logged. The flags then choose the next
        // screen: the intro when opened from the language screen, the main screen when requested,
        // or both if both are set, before this activity finishes.
        super.onBackPressed();
        try {
            errorDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isOpenFromLanguage) {
            SetupIntro.startIntro(this, false);
        }
        if (isStartMainActivity) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

   /**
    * The dialog is built once and reused. Close routes to onBackPressed. Retry resets the failure
    * count, shows the overlay and reconnects billing, then reloads through handleLoadPackage with
    * the connection result; without a billing application, retry only shows the dialog again. The
    * isShowing check keeps a second show from stacking.
    */
   private void showDialogDialogError() {
       if (errorDialog == null) {
           errorDialog = new ErrorDialog(this);
           errorDialog.setActionClose(() -> {
               onBackPressed();
               return Unit.INSTANCE;
           });
           errorDialog.setActionRetry(() -> {
               if (billingApplication != null) {
                   countLoadPackage = 0;
                   showViewLoading();
                   billingApplication.startConnect(new ConnectBilling() {
                       @Override
                       public void fail() {
                           handleLoadPackage(false);
                       }

                       @Override
                       public void success() {
                           handleLoadPackage(true);
                       }
                   });
               } else {
                   showDialogDialogError();
               }
               return Unit.INSTANCE;
           });
       }
       if (!errorDialog.isShowing()) {
           errorDialog.show();
       }
   }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer registered in onCreate so billing callbacks stop reaching this
        // finished activity.
        billingApplication.unsubscribeObservation(this);
    }

    @Override
    public void onBillingStateChangedDone(boolean isSuccess) {

    }

    @Override
    public void onBillingStateChanged(@NonNull BillingState state, @Nullable String errorMsg) {

    }

    @Override
    public void onPurchaseSuccess(@Nullable Purchase p0) {
        // A completed purchase hides the flash-sale banner on the UI thread; the activity stays
        // open.
        runOnUiThread(() -> {
            if (layoutFlashSale != null) {
                layoutFlashSale.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPurchaseFailed(int errorCode) {

    }

    @Override
    public void onFetchPurchaseSuccess(@Nullable List<? extends Purchase> purchases) {

    }

    @Override
    public void onFetchPurchaseFailed() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntentResult(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        startCountDown();
    }

    /**
     * The countdown object lives on the application instance so remaining time carries over
     * between activity instances. It is created from the configured minutes with a one-second
     * tick, for example 15 minutes gives 900000 ms. A purchased user or a non-positive minute
     * count ends and clears it and hides the banner. Otherwise the banner is shown and a callback
     * writes the time split into three parts, or, at zero, hides the countdown and shows the
     * premium message.
     */
    private void startCountDown() {
        int saleMinute = AdsInventoryManager.getConfigSaleMinute();

        if (MainApplication.Companion.getInstance().getCountDownSaleEvent() == null) {
            MainApplication.Companion.getInstance().setCountDownSaleEvent(new CountDownSaleEvent(saleMinute * 60000L, 1000L));
            MainApplication.Companion.getInstance().getCountDownSaleEvent().run();
        } else {
            if (!MainApplication.Companion.getInstance().getCountDownSaleEvent().isRunning()) {
                MainApplication.Companion.getInstance().getCountDownSaleEvent().run();
            }
        }

        AppPreference appPreference = new AppPreference(this);
        if (appPreference.isPurchased() || saleMinute <= 0) {
            MainApplication.Companion.getInstance().getCountDownSaleEvent().onFinish();
            MainApplication.Companion.getInstance().getCountDownSaleEvent().cancel();
            MainApplication.Companion.getInstance().setCountDownSaleEvent(null);

            layoutFlashSale.setVisibility(View.GONE);
        } else {
            layoutFlashSale.setVisibility(View.VISIBLE);
            if (MainApplication.Companion.getInstance().getCountDownSaleEvent() != null) {
                MainApplication.Companion.getInstance().getCountDownSaleEvent().addCallback(time -> {
                    try {
                        if (time > 0) {
                            String[] text = Utils.formatCountdownTime(time);
                            tvCountDownFlashSale.setText(getString(R.string.count_down_time, text[0], text[1], text[2]));
                        } else {
                            tvCountDownFlashSale.setVisibility(View.GONE);
                            tvMessageFlashSale.setText(Html.fromHtml(getString(R.string.try_premium_content)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * Static launcher; a null context is ignored.
     */
    public static void startPurchase(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, PurchaseActivity.class));
        }
    }
}
