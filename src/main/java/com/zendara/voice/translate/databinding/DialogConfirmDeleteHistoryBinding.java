/*
 * Data-binding base class for the dialog_confirm_delete_history layout. It exposes the cancel and
 * delete text views. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id, and each uses the default binding component unless one is passed. A
 * concrete subclass fills the two fields and supplies the rebind logic.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogConfirmDeleteHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvDelete;

  /**
   * The subclass passes the views already cast from its mapped array. _localFieldCount is the
   * number of observable fields it tracks.
   */
  public DialogConfirmDeleteHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvCancel,
      CustomTextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static DialogConfirmDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for its root, cast
    // to this type.
    return ViewDataBinding.<DialogConfirmDeleteHistoryBinding>inflateInternal(inflater, R.layout.dialog_confirm_delete_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogConfirmDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmDeleteHistoryBinding>inflateInternal(inflater, R.layout.dialog_confirm_delete_history, null, false, component);
  }

  /**
   * The view should be the root of a dialog_confirm_delete_history layout so that the binding
   * built for it matches this type.
   */
  public static DialogConfirmDeleteHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmDeleteHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding produced for this layout id.
    return (DialogConfirmDeleteHistoryBinding)bind(component, view, R.layout.dialog_confirm_delete_history);
  }
}
