/*
 * Abstract data binding for the item_menu layout, exposing its icon, title text and
 * ConstraintLayout root as final fields. The overloads that take no component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those inflate
 * R.layout.item_menu through inflateInternal. bind wraps a view already inflated from that layout,
 * and a subclass supplies the views through the constructor.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
   * passes 0.
   */
  public ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivItem, CustomTextView tvTitle, ConstraintLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.tvTitle = tvTitle;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied until a caller adds it to a container.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_menu, since the lookup is keyed by that layout
    // id.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
