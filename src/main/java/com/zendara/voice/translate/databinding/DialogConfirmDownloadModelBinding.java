/*
 * Data-binding base class for the dialog_confirm_download_model layout. It exposes the title,
 * cancel and download text views. The inflate overloads without a component and the bind overload
 * without one pass DataBindingUtil's default component to the component overloads. Those overloads
 * call ViewDataBinding's inflateInternal or bind with this layout id and cast the result to this
 * type.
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

public abstract class DialogConfirmDownloadModelBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvDownload;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The views arrive in the order cancel, download, title, and a subclass constructor must pass
   * its mapped views in that same order.
   */
  public DialogConfirmDownloadModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvCancel,
      CustomTextView tvDownload,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogConfirmDownloadModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with no parent, so the tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmDownloadModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmDownloadModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and yields the binding for its root. attachToRoot
    // decides whether the tree is added to root.
    return ViewDataBinding.<DialogConfirmDownloadModelBinding>inflateInternal(inflater, R.layout.dialog_confirm_download_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogConfirmDownloadModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmDownloadModelBinding>inflateInternal(inflater, R.layout.dialog_confirm_download_model, null, false, component);
  }

  public static DialogConfirmDownloadModelBinding bind(@NonNull View view) {
    // The view should be the root of an inflated dialog_confirm_download_model layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmDownloadModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (DialogConfirmDownloadModelBinding)bind(component, view, R.layout.dialog_confirm_download_model);
  }
}
