/*
 * Binds the floating translate popup layout: a FrameLayout root holding a Lottie loading
 * animation, a source text editor, a close icon, a count label, a target text label and three
 * nested layouts. The inflate overloads build the view tree and then hand its root to bind. bind
 * looks up each required child, builds the nested bindings for the language selector and the two
 * title bars, and passes them all to the private constructor. A missing child aborts bind with a
 * NullPointerException naming that id, so callers get either a fully populated binding or none.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomEditText;
import com.obroria.designsystem.view.CustomTextView;

public final class ViewPopupTranslateFloatingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as viewRootPopupFloating, since bind fills both
   * from the view it receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationLoadingTranslate;

  @NonNull
  public final CustomEditText edtTextSourceFloating;

  @NonNull
  public final AppCompatImageView ivClosePopupFloating;

  @NonNull
  public final CustomTextView tvCountTextFloating;

  @NonNull
  public final CustomTextView tvTargetFloating;

  @NonNull
  public final FrameLayout viewRootPopupFloating;

  /**
   * Holds a nested data-binding object for the selector layout, not a raw view; its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ViewSelectLanguageBinding viewSelectLanguagePopup;

  /**
   * Source and target title bars share one binding type, so each holds its own instance; ids
   * inside them resolve relative to each include's root, which keeps the two sets of icons apart.
   */
  @NonNull
  public final ViewTitlePopupTranslateFloatingBinding viewSourceLanguage;

  @NonNull
  public final LinearLayout viewTargetFloating;

  @NonNull
  public final ViewTitlePopupTranslateFloatingBinding viewTargetLanguage;

  @NonNull
  public final FrameLayout viewTranslateFloating;

  private ViewPopupTranslateFloatingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationLoadingTranslate,
      @NonNull CustomEditText edtTextSourceFloating, @NonNull AppCompatImageView ivClosePopupFloating,
      @NonNull CustomTextView tvCountTextFloating, @NonNull CustomTextView tvTargetFloating,
      @NonNull FrameLayout viewRootPopupFloating,
      @NonNull ViewSelectLanguageBinding viewSelectLanguagePopup,
      @NonNull ViewTitlePopupTranslateFloatingBinding viewSourceLanguage,
      @NonNull LinearLayout viewTargetFloating,
      @NonNull ViewTitlePopupTranslateFloatingBinding viewTargetLanguage,
      @NonNull FrameLayout viewTranslateFloating) {
    this.rootView = rootView;
    this.animationLoadingTranslate = animationLoadingTranslate;
    this.edtTextSourceFloating = edtTextSourceFloating;
    this.ivClosePopupFloating = ivClosePopupFloating;
    this.tvCountTextFloating = tvCountTextFloating;
    this.tvTargetFloating = tvTargetFloating;
    this.viewRootPopupFloating = viewRootPopupFloating;
    this.viewSelectLanguagePopup = viewSelectLanguagePopup;
    this.viewSourceLanguage = viewSourceLanguage;
    this.viewTargetFloating = viewTargetFloating;
    this.viewTargetLanguage = viewTargetLanguage;
    this.viewTranslateFloating = viewTranslateFloating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupTranslateFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupTranslateFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the inflater can still build layout params from it,
    // and attaching happens explicitly below; with attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_popup_translate_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupTranslateFloatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id always holds
    // the most recent id tried, so the message names the first missing view: if
    // edtTextSourceFloating is absent, the block exits with id set to R.id.edtTextSourceFloating,
    // and that name is reported.
    missingId: {
      id = R.id.animationLoadingTranslate;
      LottieAnimationView animationLoadingTranslate = ViewBindings.findChildViewById(rootView, id);
      if (animationLoadingTranslate == null) {
        break missingId;
      }

      id = R.id.edtTextSourceFloating;
      CustomEditText edtTextSourceFloating = ViewBindings.findChildViewById(rootView, id);
      if (edtTextSourceFloating == null) {
        break missingId;
      }

      id = R.id.ivClosePopupFloating;
      AppCompatImageView ivClosePopupFloating = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePopupFloating == null) {
        break missingId;
      }

      id = R.id.tvCountTextFloating;
      CustomTextView tvCountTextFloating = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTextFloating == null) {
        break missingId;
      }

      id = R.id.tvTargetFloating;
      CustomTextView tvTargetFloating = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetFloating == null) {
        break missingId;
      }

      // The root itself becomes viewRootPopupFloating through a cast rather than a lookup; if the
      // inflated root is not a FrameLayout, this throws ClassCastException before the later views
      // are checked.
      FrameLayout viewRootPopupFloating = (FrameLayout) rootView;

      id = R.id.viewSelectLanguagePopup;
      View viewSelectLanguagePopup = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectLanguagePopup == null) {
        break missingId;
      }
      // The child binding is built right after its include root is found, so any failure while
      // building it surfaces before the remaining outer lookups run.
      ViewSelectLanguageBinding binding_viewSelectLanguagePopup = ViewSelectLanguageBinding.bind(viewSelectLanguagePopup);

      id = R.id.viewSourceLanguage;
      View viewSourceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewSourceLanguage == null) {
        break missingId;
      }
      // The same binder runs again below for the target title bar, each time on its own include
      // root.
      ViewTitlePopupTranslateFloatingBinding binding_viewSourceLanguage = ViewTitlePopupTranslateFloatingBinding.bind(viewSourceLanguage);

      id = R.id.viewTargetFloating;
      LinearLayout viewTargetFloating = ViewBindings.findChildViewById(rootView, id);
      if (viewTargetFloating == null) {
        break missingId;
      }

      id = R.id.viewTargetLanguage;
      View viewTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewTargetLanguage == null) {
        break missingId;
      }
      ViewTitlePopupTranslateFloatingBinding binding_viewTargetLanguage = ViewTitlePopupTranslateFloatingBinding.bind(viewTargetLanguage);

      id = R.id.viewTranslateFloating;
      FrameLayout viewTranslateFloating = ViewBindings.findChildViewById(rootView, id);
      if (viewTranslateFloating == null) {
        break missingId;
      }

      // Every required view has been found by this point; the root is cast again for the private
      // rootView field.
      return new ViewPopupTranslateFloatingBinding((FrameLayout) rootView,
          animationLoadingTranslate, edtTextSourceFloating, ivClosePopupFloating,
          tvCountTextFloating, tvTargetFloating, viewRootPopupFloating, binding_viewSelectLanguagePopup,
          binding_viewSourceLanguage, viewTargetFloating, binding_viewTargetLanguage,
          viewTranslateFloating);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
