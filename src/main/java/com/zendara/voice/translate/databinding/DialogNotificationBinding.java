/*
 * Exposes the notification dialog's four CustomTextViews as typed fields. It also offers static
 * ways to get the binding, either by inflating R.layout.dialog_notification or by wrapping a view
 * tree that already holds that layout. Every inflate and bind overload ends in inflateInternal or
 * the base bind with the same layout id. The shorter forms fill in DataBindingUtil's default
 * component. The abstract class only stores views that a subclass finds and passes up through its
 * constructor.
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

public abstract class DialogNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvDismiss;

  @NonNull
  public final CustomTextView tvSetting;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Parameters follow the field names in alphabetical order, not their order in the layout, so a
   * subclass must pass its views in exactly this sequence. _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  public DialogNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvContent,
      CustomTextView tvDismiss,
      CustomTextView tvSetting,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the deprecated component overload, which inflates with a null parent and
    // attachToRoot false, so the root receives no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. A non-null root also supplies the
    // layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_notification and returns the binding the library builds for it,
    // typed as this class.
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, null, false, component);
  }

  public static DialogNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or builds the binding for this view and layout id, and the result is
    // cast to this type.
    return (DialogNotificationBinding)bind(component, view, R.layout.dialog_notification);
  }
}
