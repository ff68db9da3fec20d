/*
 * Holds the seven views of one cross-exchange list item as final public fields and gives static
 * ways to get a binding for the item_cross_exchange layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each passing
 * that layout id so data binding can choose the concrete subclass. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The protected constructor only stores the
 * views a subclass hands it, by position, so a subclass's casts must follow the parameter order.
 */
package com.example.crossexchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.crossexchange.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

public abstract class ItemCrossExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemBanner;

  @NonNull
  public final ImageView ivIconApp;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final ImageView ivNewItem;

  @NonNull
  public final TextView tvDesApp;

  @NonNull
  public final CardView viewTextOpen;

  @NonNull
  public final TextView tvOpen;

  protected ItemCrossExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemBanner,
      ImageView ivIconApp,
      TextView tvAppName,
      ImageView ivNewItem,
      TextView tvDesApp,
      CardView viewTextOpen,
      TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemBanner = ivItemBanner;
    this.ivIconApp = ivIconApp;
    this.tvAppName = tvAppName;
    this.ivNewItem = ivNewItem;
    this.tvDesApp = tvDesApp;
    this.viewTextOpen = viewTextOpen;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static ItemCrossExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCrossExchangeBinding>inflateInternal(inflater, R.layout.item_cross_exchange, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<ItemCrossExchangeBinding>inflateInternal(inflater, R.layout.item_cross_exchange, null, false, component);
  }

  public static ItemCrossExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrossExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_cross_exchange layout, since the layout id given here
    // decides which binding class is built for it.
    return (ItemCrossExchangeBinding)bind(component, view, R.layout.item_cross_exchange);
  }
}
