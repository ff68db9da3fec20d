/*
 * Holds the purchase dialog's banner image and its three CustomTextViews as typed fields. It also
 * supplies static factories that inflate R.layout.dialog_purchase or wrap an already-inflated view
 * tree of that layout. The two-argument inflate and one-argument bind fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads do the real work
 * through inflateInternal or the base bind. The constructor just keeps the views a subclass passes
 * in.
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

/**
 * Binding for R.layout.dialog_purchase, the dialog shown after a successful purchase.
 */
public abstract class DialogPurchaseBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it keeps referring to the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final CustomTextView tvContinue;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The view parameters are in alphabetical field order (ivBanner, tvContinue, tvDes, tvTitle), so
   * a subclass must pass its views in this order rather than layout order.
   */
  public DialogPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBanner, CustomTextView tvContinue, CustomTextView tvDes,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvContinue = tvContinue;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which uses no parent and attachToRoot false, so the
    // inflated root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new views are added to root. Otherwise root, if non-null, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_purchase and returns the binding built for it, typed as
    // DialogPurchaseBinding.
    return ViewDataBinding.<DialogPurchaseBinding>inflateInternal(inflater, R.layout.dialog_purchase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPurchaseBinding>inflateInternal(inflater, R.layout.dialog_purchase, null, false, component);
  }

  public static DialogPurchaseBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from R.layout.dialog_purchase, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id, and the cast narrows it to
    // this class.
    return (DialogPurchaseBinding)bind(component, view, R.layout.dialog_purchase);
  }
}
