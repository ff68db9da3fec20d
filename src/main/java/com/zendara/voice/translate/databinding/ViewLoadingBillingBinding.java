/*
 * Holds a ProgressBar and a ConstraintLayout from R.layout.view_loading_billing as typed fields.
 * It offers static factories to inflate that layout or to bind to a view tree that already
 * contains it. The overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated ones. Those call inflateInternal or the base bind with the same layout
 * id. The constructor only keeps the views a subclass supplies.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;

/**
 * Binding for R.layout.view_loading_billing, the overlay shown while billing products load.
 * viewLoading is the layout root.
 */
public abstract class ViewLoadingBillingBinding extends ViewDataBinding {
  /**
   * Final and set once, so it refers to the same ProgressBar for the binding's lifetime.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ConstraintLayout viewLoading;

  /**
   * Views are taken in alphabetical field order, pbLoading then viewLoading, and a subclass must
   * pass them in that order.
   */
  public ViewLoadingBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading, ConstraintLayout viewLoading) {
    // _localFieldCount is the count of observed fields, handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with a null parent and attachToRoot
    // false, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, a non-null root only
    // supplies layout params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_loading_billing and returns the binding built for it, typed as this
    // class.
    return ViewDataBinding.<ViewLoadingBillingBinding>inflateInternal(inflater, R.layout.view_loading_billing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment, but with an explicit component.
    return ViewDataBinding.<ViewLoadingBillingBinding>inflateInternal(inflater, R.layout.view_loading_billing, null, false, component);
  }

  public static ViewLoadingBillingBinding bind(@NonNull View view) {
    // Wraps an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id, and the cast returns it as
    // ViewLoadingBillingBinding.
    return (ViewLoadingBillingBinding)bind(component, view, R.layout.view_loading_billing);
  }
}
