/*
 * Binds the crop-and-translate layout: a ConstraintLayout root holding a CropImageView, two
 * CustomTextViews and a nested ConstraintLayout. inflate creates the root detached, attaches it
 * only on request, then calls bind. bind looks the four children up in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.periodcalendar.periodtracker.scan_image.cropper.CropImageView;

import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public final class ViewCropTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final CustomTextView tvReadMore;

  @NonNull
  public final CustomTextView tvTranslate;

  @NonNull
  public final ConstraintLayout viewTranslate;

  private ViewCropTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull CustomTextView tvReadMore,
      @NonNull CustomTextView tvTranslate, @NonNull ConstraintLayout viewTranslate) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.tvReadMore = tvReadMore;
    this.tvTranslate = tvTranslate;
    this.viewTranslate = viewTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCropTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCropTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. With attachToParent true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_crop_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCropTranslateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and a miss on any of them
      // skips the rest.
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      CustomTextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      CustomTextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.viewTranslate;
      ConstraintLayout viewTranslate = ViewBindings.findChildViewById(rootView, id);
      if (viewTranslate == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a layout whose root is another class fails here
      // with a ClassCastException instead of the missing-id report.
      return new ViewCropTranslateBinding((ConstraintLayout) rootView, cropImageView, tvReadMore,
          tvTranslate, viewTranslate);
    }
    // id is the one from the failed lookup, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
