/*
 * Abstract data-binding base for the splash layout that exposes final references to its views and
 * to the included loading-ads binding. A concrete subclass fills these once through the
 * constructor. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_splash. When no component is supplied, they use the default component
 * from DataBindingUtil.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAppName;

  @NonNull
  public final AppCompatImageView ivSplash;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final LinearLayout layoutPolicy;

  @NonNull
  public final ProgressBar pbLoadingSplash;

  @NonNull
  public final CustomTextView stopCast;

  @NonNull
  public final CustomTextView tvTOT;

  @NonNull
  public final CustomTextView tvRalveza;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * The included loading-ads layout, held as its own binding rather than as a view.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it is passed unchanged
   * to ViewDataBinding.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAppName, AppCompatImageView ivSplash, AppCompatImageView ivTick,
      LinearLayout layoutPolicy, ProgressBar pbLoadingSplash, CustomTextView stopCast,
      CustomTextView tvTOT, CustomTextView tvRalveza, ConstraintLayout viewBottom,
      ViewLoadingAdsBinding viewLoadingAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppName = ivAppName;
    this.ivSplash = ivSplash;
    this.ivTick = ivTick;
    this.layoutPolicy = layoutPolicy;
    this.pbLoadingSplash = pbLoadingSplash;
    this.stopCast = stopCast;
    this.tvTOT = tvTOT;
    this.tvRalveza = tvRalveza;
    this.viewBottom = viewBottom;
    this.viewLoadingAds = viewLoadingAds;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped; inflateInternal inflates the layout and returns the
    // binding built for it.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for R.layout.activity_splash has this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
