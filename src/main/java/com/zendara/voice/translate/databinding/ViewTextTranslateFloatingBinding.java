/*
 * Binds the view_text_translate_floating layout: a FrameLayout root with a Lottie loading
 * animation and a translated-text label. inflate creates the tree and calls bind. bind finds both
 * children and returns a binding, or throws a NullPointerException naming the first child it
 * cannot find.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public final class ViewTextTranslateFloatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationLoading;

  @NonNull
  public final CustomTextView tvTranslate;

  private ViewTextTranslateFloatingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationLoading, @NonNull CustomTextView tvTranslate) {
    this.rootView = rootView;
    this.animationLoading = animationLoading;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextTranslateFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextTranslateFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false; the view is added below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_text_translate_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextTranslateFloatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last id tried, so after a break it names the missing view: with
    // animationLoading present but tvTranslate absent, the message reports tvTranslate.
    missingId: {
      id = R.id.animationLoading;
      LottieAnimationView animationLoading = ViewBindings.findChildViewById(rootView, id);
      if (animationLoading == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      CustomTextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException here,
      // after both children were found.
      return new ViewTextTranslateFloatingBinding((FrameLayout) rootView, animationLoading,
          tvTranslate);
    }
    // getResourceName yields the full resource name instead of the bare number, so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
