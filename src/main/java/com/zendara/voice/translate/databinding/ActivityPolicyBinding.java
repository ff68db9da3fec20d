/*
 * Declares the data-binding class for the policy screen layout: a toolbar with a back icon and
 * title, a WebView, a progress bar and an included empty-state layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the activity_policy layout, and each bind overload ends
 * in ViewDataBinding.bind with the same layout ID. The overloads that take no component pass
 * DataBindingUtil's default component. The fields are assigned once in the constructor, which the
 * generated implementation calls after locating the views.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public abstract class ActivityPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  /**
   * This is a binding for an included layout rather than a view, so the views inside it are
   * reached through this object.
   */
  @NonNull
  public final LayoutPolicyEmptyBinding viewEmptyLayout;

  @NonNull
  public final LinearLayout viewToolbar;

  @NonNull
  public final WebView webview;

  public ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackToolbar, ProgressBar loadingView, CustomTextView tvTitleToolbar,
      LayoutPolicyEmptyBinding viewEmptyLayout, LinearLayout viewToolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToolbar = ivBackToolbar;
    this.loadingView = loadingView;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewEmptyLayout = viewEmptyLayout;
    this.viewToolbar = viewToolbar;
    this.webview = webview;
  }

  /**
   * Inflates with no parent, so the root is not attached and its XML layout parameters are not
   * applied.
   */
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, null, false, component);
  }

  public static ActivityPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from the activity_policy layout; its layout ID tells the runtime which
    // binding class to create.
    return (ActivityPolicyBinding)bind(component, view, R.layout.activity_policy);
  }
}
