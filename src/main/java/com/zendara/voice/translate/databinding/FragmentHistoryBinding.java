/*
 * Abstract binding for the history screen, holding twelve final view references. They cover the
 * toolbar controls, a search field, the list, the empty and loading views, the delete and
 * selection actions, and a banner ad view. The subclass supplies each reference once through the
 * constructor. The static bind and inflate overloads all route to the base class with
 * R.layout.fragment_history and use the default DataBindingComponent when none is given.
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
import com.zendara.voice.translate.ads.banner.HistoryBannerAdView;
import com.zendara.voice.translate.view.CustomSearchView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final HistoryBannerAdView bannerHistory;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final CustomSearchView edtSearchHistory;

  @NonNull
  public final AppCompatImageView ivBackToolbarHistory;

  @NonNull
  public final AppCompatImageView ivDeleteHistory;

  @NonNull
  public final LinearLayout layoutNoDataHistory;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvDeleteHistory;

  @NonNull
  public final CustomTextView tvSelectAll;

  @NonNull
  public final FrameLayout viewLoading;

  @NonNull
  public final ConstraintLayout viewToolbarHistory;

  /**
   * Parameters come in alphabetical order of field name, which is not the order of their slot
   * indices. A subclass must match this order exactly. Several parameters share the CustomTextView
   * type, so swapping two of them would still compile.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HistoryBannerAdView bannerHistory, CustomTextView customTextView,
      CustomSearchView edtSearchHistory, AppCompatImageView ivBackToolbarHistory,
      AppCompatImageView ivDeleteHistory, LinearLayout layoutNoDataHistory,
      RecyclerView rcvHistory, CustomTextView tvCancel, CustomTextView tvDeleteHistory,
      CustomTextView tvSelectAll, FrameLayout viewLoading, ConstraintLayout viewToolbarHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHistory = bannerHistory;
    this.customTextView = customTextView;
    this.edtSearchHistory = edtSearchHistory;
    this.ivBackToolbarHistory = ivBackToolbarHistory;
    this.ivDeleteHistory = ivDeleteHistory;
    this.layoutNoDataHistory = layoutNoDataHistory;
    this.rcvHistory = rcvHistory;
    this.tvCancel = tvCancel;
    this.tvDeleteHistory = tvDeleteHistory;
    this.tvSelectAll = tvSelectAll;
    this.viewLoading = viewLoading;
    this.viewToolbarHistory = viewToolbarHistory;
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component fallback as bind, applied to inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view tree already inflated from fragment_history.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When it is not attached,
    // root still supplies the layout params.
    return (FragmentHistoryBinding)inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout params on the XML root element are not applied.
    return (FragmentHistoryBinding)inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }
}
