/*
 * Exposes the single SwitchCompat of R.layout.view_offline_translation, plus static factories that
 * inflate or bind that layout. The non-deprecated overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those hand the layout id to ViewDataBinding's
 * inflateInternal or bind, and the data binding runtime picks the concrete subclass for that id.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;

public abstract class ViewOfflineTranslationBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat btnToggle;

  public ViewOfflineTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat btnToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToggle = btnToggle;
  }

  @NonNull
  public static ViewOfflineTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOfflineTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfflineTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOfflineTranslationBinding>inflateInternal(inflater, R.layout.view_offline_translation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOfflineTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOfflineTranslationBinding>inflateInternal(inflater, R.layout.view_offline_translation, null, false, component);
  }

  public static ViewOfflineTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfflineTranslationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view_offline_translation tree. The cast assumes the view came from
    // that layout.
    return (ViewOfflineTranslationBinding)bind(component, view, R.layout.view_offline_translation);
  }
}
