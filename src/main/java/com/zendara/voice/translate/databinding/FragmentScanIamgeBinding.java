/*
 * Typed holder for the fragment_scan_iamge views: an image preview with GraphicOverlay and
 * ViewDrawPoint views, a scan line and Lottie animation, a switch and label for the original
 * photo, three text actions, a LinearLayout toolbar with two icons and a title, a language
 * selector, a banner ad view, and a nested loading-ads binding. The static factories without a
 * component use DataBindingUtil's default one and delegate to the @Deprecated overloads. Those
 * overloads hand R.layout.fragment_scan_iamge to ViewDataBinding, which returns the binding that
 * the library associates with that layout.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendara.voice.translate.R;
import com.zendara.voice.translate.ads.banner.ResultCamTranslateBannerAdView;
import com.zendara.voice.translate.ui.scanimage.customview.GraphicOverlay;
import com.zendara.voice.translate.view.ViewDrawPoint;
import com.zendara.voice.translate.view.ViewSelectLanguage;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentScanIamgeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationScanImage;

  @NonNull
  public final ResultCamTranslateBannerAdView bannerResultCamTranslate;

  @NonNull
  public final SwitchCompat btnToggleShowOriginalPhoto;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final AppCompatImageView ivHomeToolbar;

  @NonNull
  public final AppCompatImageView preview;

  /**
   * A layout view held in its own field, separate from _root, which the base class stores and
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A plain LinearLayout rather than a nested binding, so this layout has no toolbar binding
   * object.
   */
  @NonNull
  public final LinearLayout toolbarPreview;

  @NonNull
  public final CustomTextView tvCopyScanImage;

  @NonNull
  public final CustomTextView tvImageToText;

  @NonNull
  public final CustomTextView tvShareScanImage;

  @NonNull
  public final CustomTextView tvShowOriginalPhoto;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  @NonNull
  public final ViewDrawPoint viewDrawPoint;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewLineScanImage;

  /**
   * The only nested binding here; a subclass passes it already bound to the included layout.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final ViewSelectLanguage viewSelectLanguage;

  /**
   * Eighteen positional arguments in alphabetical field order, so a subclass must pass views in
   * exactly this sequence. _localFieldCount tells the base class how many child fields to observe.
   */
  public FragmentScanIamgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationScanImage,
      ResultCamTranslateBannerAdView bannerResultCamTranslate,
      SwitchCompat btnToggleShowOriginalPhoto, GraphicOverlay graphicOverlay,
      AppCompatImageView ivBackToolbar, AppCompatImageView ivHomeToolbar,
      AppCompatImageView preview, ConstraintLayout root, LinearLayout toolbarPreview,
      CustomTextView tvCopyScanImage, CustomTextView tvImageToText,
      CustomTextView tvShareScanImage, CustomTextView tvShowOriginalPhoto,
      CustomTextView tvTitleToolbar, ViewDrawPoint viewDrawPoint, View viewLineScanImage,
      ViewLoadingAdsBinding viewLoadingAds, ViewSelectLanguage viewSelectLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationScanImage = animationScanImage;
    this.bannerResultCamTranslate = bannerResultCamTranslate;
    this.btnToggleShowOriginalPhoto = btnToggleShowOriginalPhoto;
    this.graphicOverlay = graphicOverlay;
    this.ivBackToolbar = ivBackToolbar;
    this.ivHomeToolbar = ivHomeToolbar;
    this.preview = preview;
    this.root = root;
    this.toolbarPreview = toolbarPreview;
    this.tvCopyScanImage = tvCopyScanImage;
    this.tvImageToText = tvImageToText;
    this.tvShareScanImage = tvShareScanImage;
    this.tvShowOriginalPhoto = tvShowOriginalPhoto;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewDrawPoint = viewDrawPoint;
    this.viewLineScanImage = viewLineScanImage;
    this.viewLoadingAds = viewLoadingAds;
    this.viewSelectLanguage = viewSelectLanguage;
  }

  @NonNull
  public static FragmentScanIamgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. The inflated root takes layout parameters from
    // root and is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanIamgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScanIamgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanIamgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanIamgeBinding>inflateInternal(inflater, R.layout.fragment_scan_iamge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScanIamgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view is returned detached, with no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentScanIamgeBinding>inflateInternal(inflater, R.layout.fragment_scan_iamge, null, false, component);
  }

  @Deprecated
  public static FragmentScanIamgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the fixed layout id makes the library produce a
    // binding for this layout.
    return (FragmentScanIamgeBinding)bind(component, view, R.layout.fragment_scan_iamge);
  }
}
