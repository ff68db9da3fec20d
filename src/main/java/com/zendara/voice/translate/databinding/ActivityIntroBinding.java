/*
 * Holds typed references to the views of the intro screen layout, so callers avoid repeated
 * lookups. inflate builds the layout without attaching it, adds it to the parent itself when
 * asked, and then passes the root to bind. bind looks up each required child by ID in a fixed
 * order and builds the binding only when all ten are found. The first missing view stops the
 * search, and its resource name goes into a NullPointerException. A layout change that drops or
 * renames an ID therefore fails at bind time rather than at first use.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zendara.voice.translate.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private so that instances come only from bind, after every view has been checked to be
   * non-null.
   */
  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 indicatorGuide, @NonNull AppCompatImageView ivActionbarBack,
      @NonNull FrameLayout layoutAdsGuide, @NonNull LinearLayout layoutToolbarGuide,
      @NonNull FrameLayout nativeAdViewGuide, @NonNull TextView tvContent2Guide,
      @NonNull TextView tvContentGuide, @NonNull TextView tvNextGuide,
      @NonNull TextView tvSkipGuide, @NonNull ViewPager2 viewpagerGuide) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied, because LayoutInflater
    // needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view the
    // layout root; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was
    // missing. For example, if tvNextGuide is absent, the checks stop there and the message names
    // that ID.
    missingId: {
      id = R.id.indicatorGuide;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
      CircleIndicator3 indicatorGuide = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGuide == null) {
        break missingId;
      }

      id = R.id.ivActionbarBack;
      AppCompatImageView ivActionbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActionbarBack == null) {
        break missingId;
      }

      id = R.id.layoutAdsGuide;
      FrameLayout layoutAdsGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsGuide == null) {
        break missingId;
      }

      id = R.id.layoutToolbarGuide;
      LinearLayout layoutToolbarGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarGuide == null) {
        break missingId;
      }

      id = R.id.nativeAdViewGuide;
      FrameLayout nativeAdViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewGuide == null) {
        break missingId;
      }

      id = R.id.tvContent2Guide;
      TextView tvContent2Guide = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2Guide == null) {
        break missingId;
      }

      id = R.id.tvContentGuide;
      TextView tvContentGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvContentGuide == null) {
        break missingId;
      }

      id = R.id.tvNextGuide;
      TextView tvNextGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvNextGuide == null) {
        break missingId;
      }

      id = R.id.tvSkipGuide;
      TextView tvSkipGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipGuide == null) {
        break missingId;
      }

      id = R.id.viewpagerGuide;
      ViewPager2 viewpagerGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerGuide == null) {
        break missingId;
      }

      return new ActivityIntroBinding((ConstraintLayout) rootView, indicatorGuide, ivActionbarBack,
          layoutAdsGuide, layoutToolbarGuide, nativeAdViewGuide, tvContent2Guide, tvContentGuide,
          tvNextGuide, tvSkipGuide, viewpagerGuide);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
