/*
 * View binding for a detail entry. The layout is a RelativeLayout with original and translated
 * texts, a language label, several icons, a Lottie animation view and the containers around them.
 * inflate creates the layout without attaching, adds it to the parent only on request, then
 * delegates to bind. bind resolves all thirteen children by id one after another. If any child is
 * absent, bind reports that id's resource name in a NullPointerException and never returns a
 * partly filled binding. Every field is final and set once in the private constructor.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public final class ItemPhrasebookDetailBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as
   * RelativeLayout, not plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id like the other children; if the view under that id has another type, assigning the
   * lookup result throws ClassCastException inside bind.
   */
  @NonNull
  public final LottieAnimationView animationTextToSpeed;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivShowDetail;

  @NonNull
  public final AppCompatImageView ivSpeak;

  @NonNull
  public final CustomTextView tvLanguageName;

  @NonNull
  public final CustomTextView tvOrigin;

  @NonNull
  public final CustomTextView tvTranslate;

  @NonNull
  public final RelativeLayout viewMoreDetail;

  @NonNull
  public final FrameLayout viewSpeak;

  @NonNull
  public final RelativeLayout viewTopMore;

  @NonNull
  public final RelativeLayout viewTopOrigin;

  private ItemPhrasebookDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationTextToSpeed, @NonNull AppCompatImageView ivCopy,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivShowDetail, @NonNull AppCompatImageView ivSpeak,
      @NonNull CustomTextView tvLanguageName, @NonNull CustomTextView tvOrigin,
      @NonNull CustomTextView tvTranslate, @NonNull RelativeLayout viewMoreDetail,
      @NonNull FrameLayout viewSpeak, @NonNull RelativeLayout viewTopMore,
      @NonNull RelativeLayout viewTopOrigin) {
    this.rootView = rootView;
    this.animationTextToSpeed = animationTextToSpeed;
    this.ivCopy = ivCopy;
    this.ivFavorite = ivFavorite;
    this.ivShare = ivShare;
    this.ivShowDetail = ivShowDetail;
    this.ivSpeak = ivSpeak;
    this.tvLanguageName = tvLanguageName;
    this.tvOrigin = tvOrigin;
    this.tvTranslate = tvTranslate;
    this.viewMoreDetail = viewMoreDetail;
    this.viewSpeak = viewSpeak;
    this.viewTopMore = viewTopMore;
    this.viewTopOrigin = viewTopOrigin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhrasebookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are ignored until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhrasebookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it;
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.item_phrasebook_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is used directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhrasebookDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it still holds the id that came back null.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor call and reaching the
    // error path after it.
    missingId: {
      // Lookups run in a fixed order. If several views are missing, only the first in this order
      // is reported.
      id = R.id.animationTextToSpeed;
      LottieAnimationView animationTextToSpeed = ViewBindings.findChildViewById(rootView, id);
      if (animationTextToSpeed == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShowDetail;
      AppCompatImageView ivShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetail == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      AppCompatImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      CustomTextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      CustomTextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      CustomTextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.viewMoreDetail;
      RelativeLayout viewMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreDetail == null) {
        break missingId;
      }

      id = R.id.viewSpeak;
      FrameLayout viewSpeak = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeak == null) {
        break missingId;
      }

      id = R.id.viewTopMore;
      RelativeLayout viewTopMore = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMore == null) {
        break missingId;
      }

      id = R.id.viewTopOrigin;
      RelativeLayout viewTopOrigin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopOrigin == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, matching the type getRoot returns.
      return new ItemPhrasebookDetailBinding((RelativeLayout) rootView, animationTextToSpeed, ivCopy,
          ivFavorite, ivShare, ivShowDetail, ivSpeak, tvLanguageName, tvOrigin, tvTranslate,
          viewMoreDetail, viewSpeak, viewTopMore, viewTopOrigin);
    }
    // For example, if ivShare is absent, id still equals R.id.ivShare and the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
