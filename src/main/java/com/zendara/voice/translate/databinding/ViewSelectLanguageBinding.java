/*
 * Abstract data-binding holder for the language selector layout: a swap icon between source and
 * target language labels. The constructor stores the three views it is given. The static inflate
 * and bind overloads all route to ViewDataBinding with the view_select_language layout id, and
 * ViewSelectLanguageBindingImpl is the subclass that supplies the views. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public abstract class ViewSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSwapLanguageTranslate;

  @NonNull
  public final CustomTextView tvSourceLanguageTranslate;

  @NonNull
  public final CustomTextView tvTargetLanguageTranslate;

  /**
   * Public so the concrete subclass can pass in the views; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public ViewSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSwapLanguageTranslate, CustomTextView tvSourceLanguageTranslate,
      CustomTextView tvTargetLanguageTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwapLanguageTranslate = ivSwapLanguageTranslate;
    this.tvSourceLanguageTranslate = tvSourceLanguageTranslate;
    this.tvTargetLanguageTranslate = tvTargetLanguageTranslate;
  }

  @NonNull
  public static ViewSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this abstract type, whatever
    // concrete subclass it creates for the layout id.
    return ViewDataBinding.<ViewSelectLanguageBinding>inflateInternal(inflater, R.layout.view_select_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root carries no
    // parent layout params.
    return ViewDataBinding.<ViewSelectLanguageBinding>inflateInternal(inflater, R.layout.view_select_language, null, false, component);
  }

  public static ViewSelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the binding for that layout; the cast
    // narrows its general return type.
    return (ViewSelectLanguageBinding)bind(component, view, R.layout.view_select_language);
  }
}
