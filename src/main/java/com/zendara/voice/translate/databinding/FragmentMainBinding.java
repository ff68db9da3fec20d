/*
 * Abstract binding for the main screen. It exposes a ViewPager2, a bottom navigation view, a
 * banner ad view and a nested ViewLoadingAdsBinding for an included layout. The nested part is
 * held as a binding object rather than a view, so callers reach its views through it. The static
 * bind and inflate overloads route to the base class with R.layout.fragment_main and use the
 * default DataBindingComponent when none is passed.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendara.voice.translate.R;
import com.zendara.voice.translate.ads.banner.MainBannerAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final MainBannerAdView bannerMain;

  @NonNull
  public final BottomNavigationView bottomView;

  /**
   * Binding of the included view_loading_ads layout. The implementation forwards invalidation,
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainBannerAdView bannerMain, BottomNavigationView bottomView,
      ViewLoadingAdsBinding viewLoadingAds, ViewPager2 viewPager) {
    // The implementation passes 1 here, which reserves an observer slot for the included binding
    // as local field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMain = bannerMain;
    this.bottomView = bottomView;
    this.viewLoadingAds = viewLoadingAds;
    this.viewPager = viewPager;
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_main tree for the cast to hold.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMainBinding)inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches the returned root.
    return (FragmentMainBinding)inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }
}
