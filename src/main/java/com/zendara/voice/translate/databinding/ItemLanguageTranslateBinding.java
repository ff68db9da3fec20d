/*
 * Declares the view fields of the item_language_translate layout and the static methods that
 * inflate or bind it. The fields cover a download-status image, a circular selection image, two
 * FrameLayouts for download and loading, and two text views. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_language_translate, and the bind overloads
 * call ViewDataBinding.bind with the same id. The forms without a component pass DataBindingUtil's
 * default component to the @Deprecated component overloads. Each view reference is set once by the
 * constructor.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemLanguageTranslateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDownloadStatus;

  @NonNull
  public final CircleImageView ivSelect;

  @NonNull
  public final FrameLayout layoutLoadingDownload;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvNameFollowCountry;

  @NonNull
  public final FrameLayout viewDownload;

  /**
   * A concrete subclass supplies these views already resolved, together with its local field
   * count. The super call hands the component, root and count to ViewDataBinding.
   */
  public ItemLanguageTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDownloadStatus, CircleImageView ivSelect,
      FrameLayout layoutLoadingDownload, CustomTextView tvName, CustomTextView tvNameFollowCountry,
      FrameLayout viewDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownloadStatus = ivDownloadStatus;
    this.ivSelect = ivSelect;
    this.layoutLoadingDownload = layoutLoadingDownload;
    this.tvName = tvName;
    this.tvNameFollowCountry = tvNameFollowCountry;
    this.viewDownload = viewDownload;
  }

  @NonNull
  public static ItemLanguageTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, root must be non-null for the
    // view to be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which binding class inflateInternal produces. The call is cast to
    // ItemLanguageTranslateBinding only through its type parameter.
    return ViewDataBinding.<ItemLanguageTranslateBinding>inflateInternal(inflater, R.layout.item_language_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // applied until the caller adds it somewhere.
    return ViewDataBinding.<ItemLanguageTranslateBinding>inflateInternal(inflater, R.layout.item_language_translate, null, false, component);
  }

  public static ItemLanguageTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. It should be the root of item_language_translate,
    // since that layout id drives the lookup.
    return (ItemLanguageTranslateBinding)bind(component, view, R.layout.item_language_translate);
  }
}
