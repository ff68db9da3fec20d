/*
 * View binding for the all_toolbar layout. inflate builds the view tree and bind finds the back
 * icon and the title by id, throwing as soon as one is absent. bind casts the root to
 * LinearLayout, so the layout's root must be one.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public final class AllToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  private AllToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBackToolbar, @NonNull CustomTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.ivBackToolbar = ivBackToolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind always gets the layout root
    // and not the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.all_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches, so a break leaves id naming the first missing
    // view for the error below.
    missingId: {
      id = R.id.ivBackToolbar;
      AppCompatImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      CustomTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      return new AllToolbarBinding((LinearLayout) rootView, ivBackToolbar, tvTitleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout with ivBackToolbar but without tvTitleToolbar passes the first lookup
    // and throws with the resource name of tvTitleToolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
