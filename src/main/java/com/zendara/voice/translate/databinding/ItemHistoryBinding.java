/*
 * Declares the six view fields of the item_history layout: two images, two text views, a divider
 * view and a FrameLayout. It also provides the static methods that inflate or bind that layout.
 * Every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_history. The overloads without a component use DataBindingUtil's default. The
 * fields are assigned once in the constructor and never change.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cbItemHistory;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final CustomTextView tvSourceValue;

  @NonNull
  public final CustomTextView tvTargetValue;

  @NonNull
  public final View viewLineItemHistory;

  @NonNull
  public final FrameLayout viewOption;

  /**
   * The Impl subclass fills these from its mapped view array and passes 0 for _localFieldCount.
   * The root view is not one of these parameters.
   */
  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cbItemHistory, AppCompatImageView ivFavorite, CustomTextView tvSourceValue,
      CustomTextView tvTargetValue, View viewLineItemHistory, FrameLayout viewOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItemHistory = cbItemHistory;
    this.ivFavorite = ivFavorite;
    this.tvSourceValue = tvSourceValue;
    this.tvTargetValue = tvTargetValue;
    this.viewLineItemHistory = viewLineItemHistory;
    this.viewOption = viewOption;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout parameters be resolved against it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This component overload is marked @Deprecated; the three-argument form calls it with the
    // default component.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent; adding getRoot() to a container is left to the
    // caller.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root view of item_history, selected by the layout id passed here, rather
    // than inflating a new tree.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
