/*
 * Gives typed access to the language-picker dialog's views: a country banner ad view, a search
 * view, a close icon, a RecyclerView and a TabLayout. It offers static factories that either
 * inflate R.layout.dialog_select_language or bind to a view tree that already holds it. The short
 * overloads add DataBindingUtil's default component and forward to the deprecated ones. Those call
 * inflateInternal or the base bind with the same layout id. A subclass finds the views and passes
 * them up through the constructor, and this class only keeps them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zendara.voice.translate.R;
import com.google.android.material.tabs.TabLayout;
import com.zendara.voice.translate.ads.banner.ChoseCountryBannerAdView;
import com.zendara.voice.translate.view.CustomSearchView;

public abstract class DialogSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ChoseCountryBannerAdView bannerChoseCountry;

  @NonNull
  public final CustomSearchView edtSearch;

  @NonNull
  public final AppCompatImageView ivCloseDialogSelectLanguage;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TabLayout tabLayoutSelectLanguage;

  /**
   * Views come in alphabetical order of field name: banner, search, close icon, list, tabs. A
   * subclass must follow this order even though the layout assigns them different slots.
   */
  public DialogSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChoseCountryBannerAdView bannerChoseCountry,
      CustomSearchView edtSearch,
      AppCompatImageView ivCloseDialogSelectLanguage,
      RecyclerView rvLanguage,
      TabLayout tabLayoutSelectLanguage) {
    // _localFieldCount is the number of observed fields, passed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerChoseCountry = bannerChoseCountry;
    this.edtSearch = edtSearch;
    this.ivCloseDialogSelectLanguage = ivCloseDialogSelectLanguage;
    this.rvLanguage = rvLanguage;
    this.tabLayoutSelectLanguage = tabLayoutSelectLanguage;
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and attachToRoot false.
    // The root therefore gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the inflated tree is added to root. If false, a non-null root still
    // supplies layout params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_select_language and returns the binding built for it, typed as this
    // class.
    return ViewDataBinding.<DialogSelectLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and attachToRoot false, but with a caller-chosen
    // component.
    return ViewDataBinding.<DialogSelectLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_language, null, false, component);
  }

  public static DialogSelectLanguageBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id, and the cast returns it as
    // DialogSelectLanguageBinding.
    return (DialogSelectLanguageBinding)bind(component, view, R.layout.dialog_select_language);
  }
}
