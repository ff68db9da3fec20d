/*
 * Abstract binding for the floating-service layout. It exposes the preview image and the
 * start-service text view as final fields, which the subclass constructor sets once. Every static
 * factory leads to either the base class bind or inflateInternal with R.layout.fragment_floating.
 * The default DataBindingComponent is used when no component is passed.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentFloatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final CustomTextView tvStartService;

  public FragmentFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPreview, CustomTextView tvStartService) {
    // _localFieldCount tells the base class how many observed fields to reserve listener slots
    // for; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.tvStartService = tvStartService;
  }

  public static FragmentFloatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree, which must have been inflated from fragment_floating for the
    // cast to succeed.
    return (FragmentFloatingBinding)bind(component, view, R.layout.fragment_floating);
  }

  @Deprecated
  @NonNull
  public static FragmentFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFloatingBinding)inflateInternal(inflater, R.layout.fragment_floating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree is inflated detached and the caller
    // adds getRoot() to a container itself.
    return (FragmentFloatingBinding)inflateInternal(inflater, R.layout.fragment_floating, null, false, component);
  }
}
