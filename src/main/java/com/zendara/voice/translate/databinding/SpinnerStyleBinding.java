/*
 * Wraps a layout whose root is itself a TextView, so the binding holds no child views and bind
 * does only a null check and a cast.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendara.voice.translate.R;

public final class SpinnerStyleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerStyleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it. The
    // view is then added by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerStyleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerStyleBinding((TextView) rootView);
  }
}
