/*
 * Abstract binding for the manager layout. It exposes the language RecyclerView, its only
 * referenced view, as a final field that the subclass constructor sets once. The static bind and
 * inflate overloads all go through the base class with R.layout.fragment_manager. They fall back
 * to the default DataBindingComponent when none is supplied.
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

public abstract class FragmentManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLanguage;

  public FragmentManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLanguage) {
    // _localFieldCount is the number of observed fields the base class reserves listener slots
    // for.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLanguage = rvLanguage;
  }

  public static FragmentManagerBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must come from fragment_manager.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManagerBinding)bind(component, view, R.layout.fragment_manager);
  }

  @Deprecated
  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot true adds the tree
    // to root.
    return (FragmentManagerBinding)inflateInternal(inflater, R.layout.fragment_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds getRoot() to a container.
    return (FragmentManagerBinding)inflateInternal(inflater, R.layout.fragment_manager, null, false, component);
  }
}
