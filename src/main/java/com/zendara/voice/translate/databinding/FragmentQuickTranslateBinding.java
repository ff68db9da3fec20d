/*
 * Typed holder for the views of fragment_quick_translate: a scroll container, an on/off frame with
 * ripple and Lottie animation views, two image buttons, a language selector, a banner ad view, and
 * nested bindings for an included toolbar and loading-ads view. Each inflate or bind overload
 * without a component fills in DataBindingUtil's default one. It then delegates to the @Deprecated
 * overload that takes a component, which passes R.layout.fragment_quick_translate to
 * ViewDataBinding. Callers get whichever concrete binding the data binding library associates with
 * that layout id.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendara.voice.translate.R;
import com.zendara.voice.translate.ads.banner.QuickTranslateBannerAdView;
import com.zendara.voice.translate.view.RippleEffectView;
import com.zendara.voice.translate.view.ViewSelectLanguage;

public abstract class FragmentQuickTranslateBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationOnQuickTranslate;

  @NonNull
  public final QuickTranslateBannerAdView bannerQuickTranslate;

  @NonNull
  public final AppCompatImageView ivOffQuickTranslate;

  @NonNull
  public final AppCompatImageView ivVideoTutorial;

  /**
   * A nested binding for the included toolbar, not a view; the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final AllToolbarBinding toolbarQuickTranslate;

  @NonNull
  public final RippleEffectView viewAnimQuickFloating;

  /**
   * Nested binding that the subclass observes as its single child field, so changes in it mark
   * this binding dirty.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final FrameLayout viewOnOffQuickTranslate;

  @NonNull
  public final NestedScrollView viewScrollQuickTranslate;

  @NonNull
  public final ViewSelectLanguage viewSelectLanguageQuickTranslate;

  /**
   * Arguments are positional and follow the field names in alphabetical order, so a subclass must
   * pass views in exactly this sequence. _localFieldCount tells the base class how many child
   * fields it observes.
   */
  public FragmentQuickTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationOnQuickTranslate,
      QuickTranslateBannerAdView bannerQuickTranslate, AppCompatImageView ivOffQuickTranslate,
      AppCompatImageView ivVideoTutorial, AllToolbarBinding toolbarQuickTranslate,
      RippleEffectView viewAnimQuickFloating, ViewLoadingAdsBinding viewLoadingAds,
      FrameLayout viewOnOffQuickTranslate, NestedScrollView viewScrollQuickTranslate,
      ViewSelectLanguage viewSelectLanguageQuickTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationOnQuickTranslate = animationOnQuickTranslate;
    this.bannerQuickTranslate = bannerQuickTranslate;
    this.ivOffQuickTranslate = ivOffQuickTranslate;
    this.ivVideoTutorial = ivVideoTutorial;
    this.toolbarQuickTranslate = toolbarQuickTranslate;
    this.viewAnimQuickFloating = viewAnimQuickFloating;
    this.viewLoadingAds = viewLoadingAds;
    this.viewOnOffQuickTranslate = viewOnOffQuickTranslate;
    this.viewScrollQuickTranslate = viewScrollQuickTranslate;
    this.viewSelectLanguageQuickTranslate = viewSelectLanguageQuickTranslate;
  }

  @NonNull
  public static FragmentQuickTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root takes its layout parameters from root, and it is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuickTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed in the delegate, so the view is expected to be the root of an inflated
   * fragment_quick_translate layout.
   */
  public static FragmentQuickTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickTranslateBinding>inflateInternal(inflater, R.layout.fragment_quick_translate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQuickTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, without parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentQuickTranslateBinding>inflateInternal(inflater, R.layout.fragment_quick_translate, null, false, component);
  }

  @Deprecated
  public static FragmentQuickTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuickTranslateBinding)bind(component, view, R.layout.fragment_quick_translate);
  }
}
