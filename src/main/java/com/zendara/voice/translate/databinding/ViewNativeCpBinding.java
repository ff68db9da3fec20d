/*
 * Declares the card's five child views as final public fields and provides static factories that
 * inflate or bind R.layout.view_native_cp. The non-deprecated overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones. Those hand the layout id to
 * ViewDataBinding's inflateInternal or bind, and the data binding runtime picks the concrete
 * subclass for that id.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

/**
 * Binding for R.layout.view_native_cp, the large campaign card with icon, banner, texts and store
 * button.
 */
public abstract class ViewNativeCpBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGotoStore;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view fields are
   * assigned once here and never reassigned.
   */
  public ViewNativeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGotoStore, AppCompatImageView ivBanner, AppCompatImageView ivIcon,
      CustomTextView tvDes, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoStore = btnGotoStore;
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and the caller must
    // attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to LayoutInflater, so a non-null root also supplies the
    // card's layout params.
    return ViewDataBinding.<ViewNativeCpBinding>inflateInternal(inflater, R.layout.view_native_cp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNativeCpBinding>inflateInternal(inflater, R.layout.view_native_cp, null, false, component);
  }

  public static ViewNativeCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNativeCpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view_native_cp tree in a binding. The cast assumes the view came
    // from that layout.
    return (ViewNativeCpBinding)bind(component, view, R.layout.view_native_cp);
  }
}
