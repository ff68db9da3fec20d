/*
 * Binds the expanded floating translate panel: a ConstraintLayout root with one image view and
 * five LinearLayout children. Both inflate overloads end in bind, which looks up each of the six
 * children by id in order. It returns the binding only when all of them exist, and otherwise
 * throws a NullPointerException that names the first missing id. getRoot returns the same root
 * that bind cast and stored.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendara.voice.translate.R;

public final class ViewExpandFloatingTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one image view among the children. The other five are LinearLayouts and must stay that
   * class in the layout, since each lookup casts to its declared type.
   */
  @NonNull
  public final AppCompatImageView ivBackFloating;

  @NonNull
  public final LinearLayout viewActionSendVoice;

  @NonNull
  public final LinearLayout viewCameraFloating;

  @NonNull
  public final LinearLayout viewCloseFloating;

  @NonNull
  public final LinearLayout viewShowPopupFloating;

  @NonNull
  public final LinearLayout viewTranslateAllFloating;

  private ViewExpandFloatingTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackFloating, @NonNull LinearLayout viewActionSendVoice,
      @NonNull LinearLayout viewCameraFloating, @NonNull LinearLayout viewCloseFloating,
      @NonNull LinearLayout viewShowPopupFloating,
      @NonNull LinearLayout viewTranslateAllFloating) {
    this.rootView = rootView;
    this.ivBackFloating = ivBackFloating;
    this.viewActionSendVoice = viewActionSendVoice;
    this.viewCameraFloating = viewCameraFloating;
    this.viewCloseFloating = viewCloseFloating;
    this.viewShowPopupFloating = viewShowPopupFloating;
    this.viewTranslateAllFloating = viewTranslateAllFloating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandFloatingTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container, and the caller
    // has to supply them when adding it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandFloatingTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching is done below with addView, so the view passes
    // through bind either way, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.view_expand_floating_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandFloatingTranslateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break out of the block leaves the
      // missing id in place for the report.
      id = R.id.ivBackFloating;
      AppCompatImageView ivBackFloating = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFloating == null) {
        break missingId;
      }

      id = R.id.viewActionSendVoice;
      LinearLayout viewActionSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewActionSendVoice == null) {
        break missingId;
      }

      id = R.id.viewCameraFloating;
      LinearLayout viewCameraFloating = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraFloating == null) {
        break missingId;
      }

      id = R.id.viewCloseFloating;
      LinearLayout viewCloseFloating = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseFloating == null) {
        break missingId;
      }

      id = R.id.viewShowPopupFloating;
      LinearLayout viewShowPopupFloating = ViewBindings.findChildViewById(rootView, id);
      if (viewShowPopupFloating == null) {
        break missingId;
      }

      id = R.id.viewTranslateAllFloating;
      LinearLayout viewTranslateAllFloating = ViewBindings.findChildViewById(rootView, id);
      if (viewTranslateAllFloating == null) {
        break missingId;
      }

      // Arguments follow the constructor order. Five of them share the LinearLayout type, so
      // swapping two would compile and bind the wrong views.
      return new ViewExpandFloatingTranslateBinding((ConstraintLayout) rootView, ivBackFloating,
          viewActionSendVoice, viewCameraFloating, viewCloseFloating, viewShowPopupFloating,
          viewTranslateAllFloating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
