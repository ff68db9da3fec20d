/*
 * Binds a title bar layout: a ConstraintLayout root with a Lottie animation, expand and volume
 * icons, and a language label. The popup binding calls bind once for its source header and once
 * for its target header, so each instance resolves ids only inside its own root. inflate builds a
 * standalone tree and delegates to bind. bind checks four children in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public final class ViewTitlePopupTranslateFloatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationTextToSpeed;

  @NonNull
  public final AppCompatImageView ivExpandFloating;

  @NonNull
  public final AppCompatImageView ivVolumeFloating;

  @NonNull
  public final CustomTextView tvLanguageFloating;

  private ViewTitlePopupTranslateFloatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationTextToSpeed,
      @NonNull AppCompatImageView ivExpandFloating, @NonNull AppCompatImageView ivVolumeFloating,
      @NonNull CustomTextView tvLanguageFloating) {
    this.rootView = rootView;
    this.animationTextToSpeed = animationTextToSpeed;
    this.ivExpandFloating = ivExpandFloating;
    this.ivVolumeFloating = ivVolumeFloating;
    this.tvLanguageFloating = tvLanguageFloating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitlePopupTranslateFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitlePopupTranslateFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is still given to the inflater so it can create layout params; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_title_popup_translate_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitlePopupTranslateFloatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are looked up beneath rootView only, so the same ids in the popup's second header
    // never match those of the first.
    missingId: {
      id = R.id.animationTextToSpeed;
      LottieAnimationView animationTextToSpeed = ViewBindings.findChildViewById(rootView, id);
      if (animationTextToSpeed == null) {
        break missingId;
      }

      id = R.id.ivExpandFloating;
      // Both icons share one type, so only their ids tell them apart; swapping these ids would
      // bind them crossed without any error.
      AppCompatImageView ivExpandFloating = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandFloating == null) {
        break missingId;
      }

      id = R.id.ivVolumeFloating;
      AppCompatImageView ivVolumeFloating = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeFloating == null) {
        break missingId;
      }

      id = R.id.tvLanguageFloating;
      CustomTextView tvLanguageFloating = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageFloating == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; in the popup, each include root passed here has to be
      // one as well, or the cast throws ClassCastException.
      return new ViewTitlePopupTranslateFloatingBinding((ConstraintLayout) rootView,
          animationTextToSpeed, ivExpandFloating, ivVolumeFloating, tvLanguageFloating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
