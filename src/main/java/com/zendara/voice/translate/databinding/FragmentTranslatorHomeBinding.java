/*
 * Declares the view references of the fragment_translator_home layout and the ways to obtain them:
 * inflate overloads create a new view tree, and bind overloads attach to one already inflated. A
 * subclass supplies the views through the constructor, which stores each one in a public final
 * field. The overloads without a component argument fall back to the default DataBindingComponent.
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

/**
 * Abstract DataBinding class for the translator home screen layout.
 * <p>
 * Provides data binding setup for accessing translation tools, text input area,
 * quick actions toolbar, and promotional view elements.
 */
@SuppressWarnings("unused")
public abstract class FragmentTranslatorHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.obroria.designsystem.view.CustomTextView edtLayoutInputHome;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAppNameToolbarHome;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCameraLayoutInputHome;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFamilyApps;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFavoriteMain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivHistoryMain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMicLayoutInputHome;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPasteLayoutInputHome;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutInputTextHome;

  /**
   * A nested binding for the included offline-translation layout rather than a view; the included
   * views are reached through this object.
   */
  @NonNull
  public final ViewOfflineTranslationBinding layoutOfflineTranslation;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarMain;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvCountCharacterLayoutInPutHome;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNewApp;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvSourceLanguageLayoutInput;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvSuggest1Home;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvSuggest2Home;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvSuggest3Home;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewPurchaseHome;

  @NonNull
  public final android.widget.FrameLayout viewQuickTranslate;

  @NonNull
  public final com.zendara.voice.translate.view.ViewSelectLanguage viewSelectLanguageHome;


  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the other
   * arguments arrive in this fixed order from the subclass's bindings array and are stored
   * unchanged.
   */
  public FragmentTranslatorHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.obroria.designsystem.view.CustomTextView edtLayoutInputHome
      , androidx.appcompat.widget.AppCompatImageView ivAppNameToolbarHome
      , androidx.appcompat.widget.AppCompatImageView ivCameraLayoutInputHome
      , androidx.appcompat.widget.AppCompatImageView ivFamilyApps
      , androidx.appcompat.widget.AppCompatImageView ivFavoriteMain
      , androidx.appcompat.widget.AppCompatImageView ivHistoryMain
      , androidx.appcompat.widget.AppCompatImageView ivMicLayoutInputHome
      , androidx.appcompat.widget.AppCompatImageView ivPasteLayoutInputHome
      , androidx.constraintlayout.widget.ConstraintLayout layoutInputTextHome
      , ViewOfflineTranslationBinding layoutOfflineTranslation
      , androidx.constraintlayout.widget.ConstraintLayout toolbarMain
      , com.obroria.designsystem.view.CustomTextView tvCountCharacterLayoutInPutHome
      , androidx.appcompat.widget.AppCompatTextView tvNewApp
      , com.obroria.designsystem.view.CustomTextView tvSourceLanguageLayoutInput
      , com.obroria.designsystem.view.CustomTextView tvSuggest1Home
      , com.obroria.designsystem.view.CustomTextView tvSuggest2Home
      , com.obroria.designsystem.view.CustomTextView tvSuggest3Home
      , androidx.constraintlayout.widget.ConstraintLayout viewPurchaseHome
      , android.widget.FrameLayout viewQuickTranslate
      , com.zendara.voice.translate.view.ViewSelectLanguage viewSelectLanguageHome
  ) {
    // The base class is set up before any field is assigned; each final field is assigned exactly
    // once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtLayoutInputHome = edtLayoutInputHome;
    this.ivAppNameToolbarHome = ivAppNameToolbarHome;
    this.ivCameraLayoutInputHome = ivCameraLayoutInputHome;
    this.ivFamilyApps = ivFamilyApps;
    this.ivFavoriteMain = ivFavoriteMain;
    this.ivHistoryMain = ivHistoryMain;
    this.ivMicLayoutInputHome = ivMicLayoutInputHome;
    this.ivPasteLayoutInputHome = ivPasteLayoutInputHome;
    this.layoutInputTextHome = layoutInputTextHome;
    this.layoutOfflineTranslation = layoutOfflineTranslation;
    this.toolbarMain = toolbarMain;
    this.tvCountCharacterLayoutInPutHome = tvCountCharacterLayoutInPutHome;
    this.tvNewApp = tvNewApp;
    this.tvSourceLanguageLayoutInput = tvSourceLanguageLayoutInput;
    this.tvSuggest1Home = tvSuggest1Home;
    this.tvSuggest2Home = tvSuggest2Home;
    this.tvSuggest3Home = tvSuggest3Home;
    this.viewPurchaseHome = viewPurchaseHome;
    this.viewQuickTranslate = viewQuickTranslate;
    this.viewSelectLanguageHome = viewSelectLanguageHome;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout params and
   * the view is not added to it.
   */
  @NonNull
  public static FragmentTranslatorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object here; the other overloads pass
   * DataBindingUtil.getDefaultComponent() for it.
   */
  @Deprecated
  @NonNull
  public static FragmentTranslatorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, cast to this type.
    return ViewDataBinding.<FragmentTranslatorHomeBinding>inflateInternal(inflater, R.layout.fragment_translator_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentTranslatorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTranslatorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentTranslatorHomeBinding>inflateInternal(inflater, R.layout.fragment_translator_home, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_translator_home, using the default component.
   */
  public static FragmentTranslatorHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component object.
   */
  @Deprecated
  public static FragmentTranslatorHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast expects
    // view to be the root of this layout.
    return (FragmentTranslatorHomeBinding)bind(component, view, R.layout.fragment_translator_home);
  }
}
