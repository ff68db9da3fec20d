/*
 * Data-binding base class for the dialog_copy layout. It exposes an editable text field and the
 * cancel and copy text views. The inflate overloads without a component and the bind overload
 * without one pass DataBindingUtil's default component to the component overloads. Those overloads
 * hand this layout id to ViewDataBinding's inflateInternal or bind and return the binding cast to
 * this type.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogCopyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtTextCopy;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvCopy;

  /**
   * The arguments come in the order edit text, cancel, copy, and a subclass must supply its mapped
   * views in that order.
   */
  public DialogCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtTextCopy,
      CustomTextView tvCancel,
      CustomTextView tvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTextCopy = edtTextCopy;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
  }

  @NonNull
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. The return value is the
    // binding for the layout's root either way.
    return ViewDataBinding.<DialogCopyBinding>inflateInternal(inflater, R.layout.dialog_copy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCopyBinding>inflateInternal(inflater, R.layout.dialog_copy, null, false, component);
  }

  /**
   * The view should be the root of a dialog_copy layout.
   */
  public static DialogCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding made for the dialog_copy layout id is a DialogCopyBinding.
    return (DialogCopyBinding)bind(component, view, R.layout.dialog_copy);
  }
}
