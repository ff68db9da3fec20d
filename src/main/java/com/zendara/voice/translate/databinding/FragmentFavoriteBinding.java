/*
 * Declares the data-binding contract for the `fragment_favorite` layout: a banner ad view, toolbar
 * controls with back, sort, cancel and select-all actions, the favourites list, and loading and
 * empty-state containers. The class only stores the nine view references that its concrete
 * subclass passes to the constructor. The static overloads inflate or bind the layout through
 * `ViewDataBinding`, using the default binding component unless another is given.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendara.voice.translate.R;
import com.zendara.voice.translate.ads.banner.FavouriteBannerAdView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  /**
   * The banner is a plain view in the layout, so it is held directly rather than as a nested
   * binding.
   */
  @NonNull
  public final FavouriteBannerAdView bannerFavourite;

  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvSelectAll;

  /**
   * The loading and empty-state containers are separate fields, so each can be shown or hidden on
   * its own.
   */
  @NonNull
  public final FrameLayout viewLoading;

  @NonNull
  public final LinearLayout viewNoData;

  @NonNull
  public final ConstraintLayout viewToolbar;

  /**
   * Called by the concrete subclass with views already found in the inflated tree;
   * `_localFieldCount` sizes the superclass's observer slots.
   */
  public FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FavouriteBannerAdView bannerFavourite, AppCompatImageView ivBackToolbar,
      AppCompatImageView ivSort, RecyclerView rvFavorite, CustomTextView tvCancel,
      CustomTextView tvSelectAll, FrameLayout viewLoading, LinearLayout viewNoData,
      ConstraintLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFavourite = bannerFavourite;
    this.ivBackToolbar = ivBackToolbar;
    this.ivSort = ivSort;
    this.rvFavorite = rvFavorite;
    this.tvCancel = tvCancel;
    this.tvSelectAll = tvSelectAll;
    this.viewLoading = viewLoading;
    this.viewNoData = viewNoData;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Delegates with the current default component from `DataBindingUtil`.
   */
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only for a view from `fragment_favorite`; the layout ID selects the implementation.
   */
  public static FragmentFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework inflates the layout and returns the binding for it, attaching the result to
    // `root` only when `attachToRoot` is true.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, null, false, component);
  }

  @Deprecated
  public static FragmentFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding registered for `fragment_favorite` being this type.
    return (FragmentFavoriteBinding)bind(component, view, R.layout.fragment_favorite);
  }
}
