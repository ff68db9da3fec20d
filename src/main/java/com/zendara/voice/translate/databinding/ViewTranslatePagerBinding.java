/*
 * Looks up the page-translation overlay's views by id and wraps them, together with the
 * FrameLayout root, in an immutable holder. inflate always inflates unattached and only afterwards
 * adds the root to the parent, and every path ends in bind, which searches the tree for each id in
 * turn. The first id that is not found aborts the search and becomes the message of a
 * NullPointerException. A layout edit that drops or renames one of these ids therefore fails at
 * bind time.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendara.voice.translate.R;
import com.zendara.voice.translate.floating.view.ViewDrawPointTranslatePager;
import com.airbnb.lottie.LottieAnimationView;
import com.obroria.designsystem.view.CustomTextView;

/**
 * Holds the views of view_translate_pager, the full-screen page translation overlay. All of them
 * are required.
 */
public final class ViewTranslatePagerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationScanImage;

  @NonNull
  public final AppCompatImageView ivCloseSelectLanguageTranslatePage;

  @NonNull
  public final AppCompatImageView ivExpandSelectLanguageTranslatePage;

  @NonNull
  public final AppCompatImageView ivOriginTranslatePage;

  @NonNull
  public final CustomTextView tvSourceLanguageTranslatePage;

  @NonNull
  public final CustomTextView tvTargetLanguageTranslatePage;

  /**
   * findChildViewById casts to this type, so the layout must declare this class, or a subclass,
   * under viewTextTranslateFloating.
   */
  @NonNull
  public final ViewDrawPointTranslatePager viewTextTranslateFloating;

  private ViewTranslatePagerBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationScanImage,
      @NonNull AppCompatImageView ivCloseSelectLanguageTranslatePage,
      @NonNull AppCompatImageView ivExpandSelectLanguageTranslatePage,
      @NonNull AppCompatImageView ivOriginTranslatePage,
      @NonNull CustomTextView tvSourceLanguageTranslatePage,
      @NonNull CustomTextView tvTargetLanguageTranslatePage,
      @NonNull ViewDrawPointTranslatePager viewTextTranslateFloating) {
    this.rootView = rootView;
    this.animationScanImage = animationScanImage;
    this.ivCloseSelectLanguageTranslatePage = ivCloseSelectLanguageTranslatePage;
    this.ivExpandSelectLanguageTranslatePage = ivExpandSelectLanguageTranslatePage;
    this.ivOriginTranslatePage = ivOriginTranslatePage;
    this.tvSourceLanguageTranslatePage = tvSourceLanguageTranslatePage;
    this.tvTargetLanguageTranslatePage = tvTargetLanguageTranslatePage;
    this.viewTextTranslateFloating = viewTextTranslateFloating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTranslatePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the caller must attach the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTranslatePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself rather than parent, so
    // bind can cast it to FrameLayout. Attaching happens afterwards.
    View root = inflater.inflate(R.layout.view_translate_pager, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTranslatePagerBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the missing view.
    int id;
    // A break leaves this labelled block, skips the constructor call and falls through to the
    // error below. The return inside the block is the only successful exit.
    missingId: {
      id = R.id.animationScanImage;
      LottieAnimationView animationScanImage = ViewBindings.findChildViewById(rootView, id);
      if (animationScanImage == null) {
        break missingId;
      }

      id = R.id.ivCloseSelectLanguageTranslatePage;
      AppCompatImageView ivCloseSelectLanguageTranslatePage = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSelectLanguageTranslatePage == null) {
        break missingId;
      }

      id = R.id.ivExpandSelectLanguageTranslatePage;
      AppCompatImageView ivExpandSelectLanguageTranslatePage = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandSelectLanguageTranslatePage == null) {
        break missingId;
      }

      id = R.id.ivOriginTranslatePage;
      AppCompatImageView ivOriginTranslatePage = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginTranslatePage == null) {
        break missingId;
      }

      id = R.id.tvSourceLanguageTranslatePage;
      CustomTextView tvSourceLanguageTranslatePage = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLanguageTranslatePage == null) {
        break missingId;
      }

      id = R.id.tvTargetLanguageTranslatePage;
      CustomTextView tvTargetLanguageTranslatePage = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLanguageTranslatePage == null) {
        break missingId;
      }

      id = R.id.viewTextTranslateFloating;
      ViewDrawPointTranslatePager viewTextTranslateFloating = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTranslateFloating == null) {
        break missingId;
      }

      // rootView must be the layout's FrameLayout root, or this cast throws ClassCastException.
      return new ViewTranslatePagerBinding((FrameLayout) rootView, animationScanImage,
          ivCloseSelectLanguageTranslatePage, ivExpandSelectLanguageTranslatePage,
          ivOriginTranslatePage, tvSourceLanguageTranslatePage, tvTargetLanguageTranslatePage,
          viewTextTranslateFloating);
    }
    // getResourceName yields the full package:type/entry name of the missing id, e.g. for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
