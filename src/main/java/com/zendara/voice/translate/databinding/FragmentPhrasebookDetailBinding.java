/*
 * Declares typed references to the views of the phrasebook detail layout, including a banner ad
 * view, a design-system text view and the binding of an included loading-ads layout. It also
 * offers static bind and inflate entry points for fragment_phrasebook_detail. The overloads that
 * are not deprecated only add DataBindingUtil's default component and forward to the deprecated
 * ones, which call the base-class helpers with the layout id. The concrete subclass calls the
 * constructor with the views it located.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendara.voice.translate.R;
import com.zendara.voice.translate.ads.banner.PhraseBannerAdView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentPhrasebookDetailBinding extends ViewDataBinding {

    @NonNull
    public final PhraseBannerAdView bannerPhrase;
    @NonNull
    public final AppCompatEditText edtSearchPhrase;
    @NonNull
    public final AppCompatImageView ivBackSearchView;
    @NonNull
    public final AppCompatImageView ivBackToolbarPhrasebookDetail;
    @NonNull
    public final AppCompatImageView ivClearSearchView;
    @NonNull
    public final AppCompatImageView ivSearchToolbar;
    @NonNull
    public final RecyclerView rvPhrases;
    @NonNull
    public final CustomTextView tvTitleToolbar;
    @NonNull
    public final FrameLayout viewLoading;
    /**
     * Holds the binding object of the included view_loading_ads layout, not a view; the subclass
     * invalidates and rebinds it together with this binding.
     */
    @NonNull
    public final ViewLoadingAdsBinding viewLoadingAds;
    @NonNull
    public final LinearLayout viewNoDataPhrase;
    @NonNull
    public final LinearLayout viewNoSearchPhrasebookDetail;
    @NonNull
    public final LinearLayout viewSearchPhrase;
    @NonNull
    public final MotionLayout viewToolbarPhrasebookDetail;

    /**
     * The argument order must match the order in which the subclass passes its slots. Every field
     * is final and is assigned only here.
     */
    public FragmentPhrasebookDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PhraseBannerAdView bannerPhrase,
        AppCompatEditText edtSearchPhrase, AppCompatImageView ivBackSearchView,
        AppCompatImageView ivBackToolbarPhrasebookDetail, AppCompatImageView ivClearSearchView,
        AppCompatImageView ivSearchToolbar, RecyclerView rvPhrases,
        CustomTextView tvTitleToolbar, FrameLayout viewLoading, ViewLoadingAdsBinding viewLoadingAds,
        LinearLayout viewNoDataPhrase, LinearLayout viewNoSearchPhrasebookDetail,
        LinearLayout viewSearchPhrase, MotionLayout viewToolbarPhrasebookDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPhrase = bannerPhrase;
        this.edtSearchPhrase = edtSearchPhrase;
        this.ivBackSearchView = ivBackSearchView;
        this.ivBackToolbarPhrasebookDetail = ivBackToolbarPhrasebookDetail;
        this.ivClearSearchView = ivClearSearchView;
        this.ivSearchToolbar = ivSearchToolbar;
        this.rvPhrases = rvPhrases;
        this.tvTitleToolbar = tvTitleToolbar;
        this.viewLoading = viewLoading;
        this.viewLoadingAds = viewLoadingAds;
        this.viewNoDataPhrase = viewNoDataPhrase;
        this.viewNoSearchPhrasebookDetail = viewNoSearchPhrasebookDetail;
        this.viewSearchPhrase = viewSearchPhrase;
        this.viewToolbarPhrasebookDetail = viewToolbarPhrasebookDetail;
    }

    public static FragmentPhrasebookDetailBinding bind(@NonNull View view) {
        // The default component is a static held by DataBindingUtil and may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhrasebookDetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot false, the caller is responsible for adding the
        // returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhrasebookDetailBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters declared on the layout's root element
        // are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhrasebookDetailBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Casts the base result; the view passed in is expected to be the root of
        // fragment_phrasebook_detail.
        return (FragmentPhrasebookDetailBinding)bind(bindingComponent, view, R.layout.fragment_phrasebook_detail);
    }

    @Deprecated
    @NonNull
    public static FragmentPhrasebookDetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (FragmentPhrasebookDetailBinding)inflateInternal(inflater, R.layout.fragment_phrasebook_detail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentPhrasebookDetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Behaves like the three-argument form with no parent and attachToRoot false.
        return (FragmentPhrasebookDetailBinding)inflateInternal(inflater, R.layout.fragment_phrasebook_detail, null, false, bindingComponent);
    }
}
