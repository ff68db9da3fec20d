/*
 * Declares the intro screen's ten views as final public fields, so callers reach them without
 * findViewById. A subclass supplies them, already cast, through the protected constructor, which
 * also passes the binding component, root and local field count on to ViewDataBinding. The
 * constructor takes the views in the fields' alphabetical order, not in the slot order
 * ActivityIntroBindingImpl maps them, so a subclass must line its arguments up with the parameters
 * by position.
 */
package com.ralveza.intro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Binding for the intro library's activity_intro: the page pager with its indicator, the page
 * texts, next/skip and the toolbar shown when the intro is opened from settings.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator3 indicatorGuide;

  @NonNull
  public final AppCompatImageView ivActionbarBack;

  @NonNull
  public final FrameLayout layoutAdsGuide;

  @NonNull
  public final LinearLayout layoutToolbarGuide;

  @NonNull
  public final FrameLayout nativeAdViewGuide;

  @NonNull
  public final TextView tvContent2Guide;

  @NonNull
  public final TextView tvContentGuide;

  @NonNull
  public final TextView tvNextGuide;

  @NonNull
  public final TextView tvSkipGuide;

  @NonNull
  public final ViewPager2 viewpagerGuide;

  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator3 indicatorGuide, AppCompatImageView ivActionbarBack,
      FrameLayout layoutAdsGuide, LinearLayout layoutToolbarGuide, FrameLayout nativeAdViewGuide,
      TextView tvContent2Guide, TextView tvContentGuide, TextView tvNextGuide,
      TextView tvSkipGuide, ViewPager2 viewpagerGuide) {
    // A subclass with no observed fields, as ActivityIntroBindingImpl is, passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorGuide = indicatorGuide;
    this.ivActionbarBack = ivActionbarBack;
    this.layoutAdsGuide = layoutAdsGuide;
    this.layoutToolbarGuide = layoutToolbarGuide;
    this.nativeAdViewGuide = nativeAdViewGuide;
    this.tvContent2Guide = tvContent2Guide;
    this.tvContentGuide = tvContentGuide;
    this.tvNextGuide = tvNextGuide;
    this.tvSkipGuide = tvSkipGuide;
    this.viewpagerGuide = viewpagerGuide;
  }
}
