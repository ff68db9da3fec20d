/*
 * Gives typed access to the views of the settings layout. Each public final field holds one view
 * from the inflated tree; the constructor fills it once and it is never reassigned. Every static
 * bind and inflate overload resolves to the library's bind or inflateInternal with
 * R.layout.fragment_settings. Overloads without a component pass DataBindingUtil's default
 * component. The layout has no bindable variables, so the class only exposes views.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;
import com.obroria.designsystem.view.item.WellListItem;

/**
 * Kept abstract; FragmentSettingsBindingImpl supplies the mapped views and the dirty-flag
 * handling.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat btnToggleNotify;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final ConstraintLayout layoutFamilyAppSettings;

  @NonNull
  public final FrameLayout toolbarMain;

  @NonNull
  public final CustomTextView tvFamilyAppSetting;

  @NonNull
  public final AppCompatTextView tvNewApp;

  @NonNull
  public final LinearLayout viewContentPurchase;

  /**
   * There are seven WellListItem rows. The constructor's parameter order, not this field order,
   * decides which mapped view each one receives.
   */
  @NonNull
  public final WellListItem viewFeedback;

  @NonNull
  public final WellListItem viewIntroduce;

  @NonNull
  public final WellListItem viewLanguage;

  @NonNull
  public final WellListItem viewPolicy;

  @NonNull
  public final ConstraintLayout viewPurchaseSetting;

  @NonNull
  public final WellListItem viewRate;

  @NonNull
  public final WellListItem viewShare;

  @NonNull
  public final WellListItem viewVersion;

  /**
   * Parameters follow the same order as the fields. The two ConstraintLayout parameters and the
   * seven WellListItem parameters can each be swapped without a compile error, so callers must
   * keep their order exactly.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat btnToggleNotify, AppCompatImageView ivStart,
      ConstraintLayout layoutFamilyAppSettings, FrameLayout toolbarMain,
      CustomTextView tvFamilyAppSetting, AppCompatTextView tvNewApp,
      LinearLayout viewContentPurchase, WellListItem viewFeedback, WellListItem viewIntroduce,
      WellListItem viewLanguage, WellListItem viewPolicy, ConstraintLayout viewPurchaseSetting,
      WellListItem viewRate, WellListItem viewShare, WellListItem viewVersion) {
    // _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToggleNotify = btnToggleNotify;
    this.ivStart = ivStart;
    this.layoutFamilyAppSettings = layoutFamilyAppSettings;
    this.toolbarMain = toolbarMain;
    this.tvFamilyAppSetting = tvFamilyAppSetting;
    this.tvNewApp = tvNewApp;
    this.viewContentPurchase = viewContentPurchase;
    this.viewFeedback = viewFeedback;
    this.viewIntroduce = viewIntroduce;
    this.viewLanguage = viewLanguage;
    this.viewPolicy = viewPolicy;
    this.viewPurchaseSetting = viewPurchaseSetting;
    this.viewRate = viewRate;
    this.viewShare = viewShare;
    this.viewVersion = viewVersion;
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // The default component is whatever was set globally on DataBindingUtil and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned root view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding class that matches
    // R.layout.fragment_settings for this view.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step.
    return (FragmentSettingsBinding)ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the root gets no parent layout params and is not attached
    // anywhere.
    return (FragmentSettingsBinding)ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }
}
