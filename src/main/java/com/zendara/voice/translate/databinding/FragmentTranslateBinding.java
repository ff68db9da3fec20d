/*
 * Typed view holder for the translate layout, plus one bindable TranslateViewModel variable. Views
 * are fixed at construction in public final fields. Two of these fields, toolbarTranslator and
 * viewLoadingAds, are nested bindings for included layouts rather than plain views. The viewmodel
 * is kept in mViewmodel, written through the abstract setViewmodel and read through getViewmodel.
 * Static bind and inflate overloads route to the library with R.layout.fragment_translate, using
 * DataBindingUtil's default component when none is given.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendara.voice.translate.R;
import com.zendara.voice.translate.ads.banner.TextTranslateBannerAdView;
import com.zendara.voice.translate.ui.translate.viewmodel.TranslateViewModel;
import com.zendara.voice.translate.view.CustomScrollView;
import com.zendara.voice.translate.view.ViewSelectLanguage;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obroria.designsystem.view.CustomEditText;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentTranslateBinding extends ViewDataBinding {
  /**
   * One of three LottieAnimationView fields. Each arrives as its own constructor parameter, and
   * the position in the argument list decides which view fills it.
   */
  @NonNull
  public final LottieAnimationView animationLoadingTranslate;

  @NonNull
  public final LottieAnimationView animationTextToSpeedSource;

  @NonNull
  public final LottieAnimationView animationTextToSpeedTarget;

  @NonNull
  public final TextTranslateBannerAdView bannerTextTranslate;

  /**
   * The input field is a CustomEditText, while the result and language labels are CustomTextView
   * fields, so code reading user input must use this field.
   */
  @NonNull
  public final CustomEditText edtInputTranslate;

  @NonNull
  public final ExtendedFloatingActionButton fabNewTranslation;

  @NonNull
  public final AppCompatImageView ivAddToFavoriteTextTranslated;

  @NonNull
  public final AppCompatImageView ivClearEditTextInput;

  @NonNull
  public final AppCompatImageView ivCopyTextTranslated;

  @NonNull
  public final AppCompatImageView ivMenuTranslator;

  @NonNull
  public final AppCompatImageView ivMicTranslate;

  @NonNull
  public final AppCompatImageView ivPasteTextTranslate;

  @NonNull
  public final AppCompatImageView ivShareTextTranslated;

  @NonNull
  public final AppCompatImageView ivTextToSpeedSource;

  @NonNull
  public final AppCompatImageView ivTextToSpeedTarget;

  /**
   * A CustomScrollView rather than the platform class, so calls made through this field may rely
   * on members of that type.
   */
  @NonNull
  public final CustomScrollView layoutScroll;

  @NonNull
  public final ConstraintLayout layoutTranslate;

  @NonNull
  public final ConstraintLayout layoutTranslated;

  /**
   * Typed as a plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View lineTranslate;

  /**
   * SwitchCompat typed, so its checked state and listeners are available directly on this field.
   */
  @NonNull
  public final SwitchCompat swbTranslateOffline;

  /**
   * Included toolbar layout. Its views are reached through this nested binding, not as fields of
   * this class.
   */
  @NonNull
  public final AllToolbarBinding toolbarTranslator;

  @NonNull
  public final CustomTextView tvCountCharacterTranslate;

  @NonNull
  public final CustomTextView tvOutputTranslate;

  @NonNull
  public final CustomTextView tvSourceLanguageInEditText;

  @NonNull
  public final CustomTextView tvTargetLanguageInEditText;

  @NonNull
  public final CustomTextView tvTranslate;

  /**
   * Included loading-ads layout, also exposed as a nested binding rather than a view.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final ViewSelectLanguage viewSelectLanguage;

  @Bindable
  protected TranslateViewModel mViewmodel;

  /**
   * Parameters follow the same order as the fields. Many share a type, such as the nine
   * AppCompatImageView parameters, so swapping two compiles but binds the wrong view.
   */
  public FragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationLoadingTranslate,
      LottieAnimationView animationTextToSpeedSource,
      LottieAnimationView animationTextToSpeedTarget,
      TextTranslateBannerAdView bannerTextTranslate, CustomEditText edtInputTranslate,
      ExtendedFloatingActionButton fabNewTranslation,
      AppCompatImageView ivAddToFavoriteTextTranslated, AppCompatImageView ivClearEditTextInput,
      AppCompatImageView ivCopyTextTranslated, AppCompatImageView ivMenuTranslator,
      AppCompatImageView ivMicTranslate, AppCompatImageView ivPasteTextTranslate,
      AppCompatImageView ivShareTextTranslated, AppCompatImageView ivTextToSpeedSource,
      AppCompatImageView ivTextToSpeedTarget, CustomScrollView layoutScroll,
      ConstraintLayout layoutTranslate, ConstraintLayout layoutTranslated, View lineTranslate,
      SwitchCompat swbTranslateOffline, AllToolbarBinding toolbarTranslator,
      CustomTextView tvCountCharacterTranslate, CustomTextView tvOutputTranslate,
      CustomTextView tvSourceLanguageInEditText, CustomTextView tvTargetLanguageInEditText,
      CustomTextView tvTranslate, ViewLoadingAdsBinding viewLoadingAds,
      ViewSelectLanguage viewSelectLanguage) {
    // _localFieldCount is the number of observed local fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationLoadingTranslate = animationLoadingTranslate;
    this.animationTextToSpeedSource = animationTextToSpeedSource;
    this.animationTextToSpeedTarget = animationTextToSpeedTarget;
    this.bannerTextTranslate = bannerTextTranslate;
    this.edtInputTranslate = edtInputTranslate;
    this.fabNewTranslation = fabNewTranslation;
    this.ivAddToFavoriteTextTranslated = ivAddToFavoriteTextTranslated;
    this.ivClearEditTextInput = ivClearEditTextInput;
    this.ivCopyTextTranslated = ivCopyTextTranslated;
    this.ivMenuTranslator = ivMenuTranslator;
    this.ivMicTranslate = ivMicTranslate;
    this.ivPasteTextTranslate = ivPasteTextTranslate;
    this.ivShareTextTranslated = ivShareTextTranslated;
    this.ivTextToSpeedSource = ivTextToSpeedSource;
    this.ivTextToSpeedTarget = ivTextToSpeedTarget;
    this.layoutScroll = layoutScroll;
    this.layoutTranslate = layoutTranslate;
    this.layoutTranslated = layoutTranslated;
    this.lineTranslate = lineTranslate;
    this.swbTranslateOffline = swbTranslateOffline;
    // The nested toolbar binding is stored as given, so its own views are already mapped when this
    // constructor runs.
    this.toolbarTranslator = toolbarTranslator;
    this.tvCountCharacterTranslate = tvCountCharacterTranslate;
    this.tvOutputTranslate = tvOutputTranslate;
    this.tvSourceLanguageInEditText = tvSourceLanguageInEditText;
    this.tvTargetLanguageInEditText = tvTargetLanguageInEditText;
    this.tvTranslate = tvTranslate;
    // Like the toolbar, the loading-ads binding is stored as given.
    this.viewLoadingAds = viewLoadingAds;
    this.viewSelectLanguage = viewSelectLanguage;
  }

  public static FragmentTranslateBinding bind(@NonNull View view) {
    // The default component is whatever was set globally on DataBindingUtil and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract: the concrete binding decides how the new value is stored and rebound. Null is
   * accepted by the annotation.
   */
  public abstract void setViewmodel(@Nullable TranslateViewModel viewmodel);

  @Nullable
  public TranslateViewModel getViewmodel() {
    // Returns the value last stored in mViewmodel, or null before any viewmodel is set.
    return mViewmodel;
  }

  @Deprecated
  public static FragmentTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding class that matches
    // R.layout.fragment_translate for this view.
    return (FragmentTranslateBinding)bind(component, view, R.layout.fragment_translate);
  }

  @Deprecated
  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step.
    return (FragmentTranslateBinding)ViewDataBinding.<FragmentTranslateBinding>inflateInternal(inflater, R.layout.fragment_translate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the global default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the root gets no parent layout params and is not attached.
    return (FragmentTranslateBinding)ViewDataBinding.<FragmentTranslateBinding>inflateInternal(inflater, R.layout.fragment_translate, null, false, component);
  }
}
