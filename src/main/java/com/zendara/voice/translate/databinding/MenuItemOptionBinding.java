/*
 * Abstract data binding for the menu_item_option layout, whose only exposed view is a
 * RecyclerView. The inflate overloads without a component use DataBindingUtil's default one and
 * forward to the deprecated overloads. Those inflate R.layout.menu_item_option via
 * inflateInternal, and the bind overloads follow the same pattern for an existing view.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendara.voice.translate.R;

public abstract class MenuItemOptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItem;

  /**
   * Stores the RecyclerView passed in by a subclass in a final field, so it cannot be replaced
   * later.
   */
  public MenuItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
  }

  @NonNull
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuItemOptionBinding>inflateInternal(inflater, R.layout.menu_item_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<MenuItemOptionBinding>inflateInternal(inflater, R.layout.menu_item_option, null, false, component);
  }

  public static MenuItemOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from menu_item_option, since the lookup uses that layout id.
    return (MenuItemOptionBinding)bind(component, view, R.layout.menu_item_option);
  }
}
