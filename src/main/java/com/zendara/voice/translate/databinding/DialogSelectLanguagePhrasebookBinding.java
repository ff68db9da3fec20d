/*
 * Provides typed access to the phrasebook language dialog's views: a country banner ad view, a
 * search view, a cancel icon and a RecyclerView. It has static factories that inflate
 * R.layout.dialog_select_language_phrasebook or wrap an existing view tree of that layout. The
 * overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated ones, which call inflateInternal or the base bind. The constructor stores the views
 * that a subclass locates and passes in.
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
import com.zendara.voice.translate.ads.banner.ChoseCountryBannerAdView;
import com.zendara.voice.translate.view.CustomSearchView;

public abstract class DialogSelectLanguagePhrasebookBinding extends ViewDataBinding {
  @NonNull
  public final ChoseCountryBannerAdView bannerChoseCountry;

  @NonNull
  public final CustomSearchView edtSearch;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final RecyclerView rvLanguage;

  /**
   * View parameters run in alphabetical field order (bannerChoseCountry, edtSearch, ivCancel,
   * rvLanguage), which subclasses must match whatever slot each view has in the layout.
   */
  public DialogSelectLanguagePhrasebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChoseCountryBannerAdView bannerChoseCountry,
      CustomSearchView edtSearch,
      AppCompatImageView ivCancel,
      RecyclerView rvLanguage) {
    // _localFieldCount tells ViewDataBinding how many observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerChoseCountry = bannerChoseCountry;
    this.edtSearch = edtSearch;
    this.ivCancel = ivCancel;
    this.rvLanguage = rvLanguage;
  }

  @NonNull
  public static DialogSelectLanguagePhrasebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so no parent layout
    // params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectLanguagePhrasebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, a non-null root is used only
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLanguagePhrasebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_select_language_phrasebook and returns the binding built for that
    // layout.
    return ViewDataBinding.<DialogSelectLanguagePhrasebookBinding>inflateInternal(inflater, R.layout.dialog_select_language_phrasebook, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectLanguagePhrasebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attachment, but with an explicit component.
    return ViewDataBinding.<DialogSelectLanguagePhrasebookBinding>inflateInternal(inflater, R.layout.dialog_select_language_phrasebook, null, false, component);
  }

  public static DialogSelectLanguagePhrasebookBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectLanguagePhrasebookBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or builds the binding for this view and layout id, and the cast types it
    // as this class.
    return (DialogSelectLanguagePhrasebookBinding)bind(component, view, R.layout.dialog_select_language_phrasebook);
  }
}
