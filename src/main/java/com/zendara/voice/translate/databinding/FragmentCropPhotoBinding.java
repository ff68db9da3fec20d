/*
 * Declares the data-binding contract for the `fragment_crop_photo` layout: the crop view, the
 * translate label and the language selector, plus two nested bindings for the toolbar and the ad
 * loading view. The `FragmentCropPhotoBindingImpl` subclass supplies the values. The static
 * `inflate` and `bind` overloads route through `ViewDataBinding` with this layout's ID and the
 * default component when none is given.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.periodcalendar.periodtracker.scan_image.cropper.CropImageView;

import com.zendara.voice.translate.R;
import com.zendara.voice.translate.view.ViewSelectLanguage;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentCropPhotoBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImageView;

  /**
   * A child binding object for the toolbar section rather than a plain view, so its own views are
   * reached through this field.
   */
  @NonNull
  public final AllToolbarBinding toolbarPreview;

  @NonNull
  public final CustomTextView tvTranslateCropPhoto;

  /**
   * Nested binding for an included layout; its pending state and lifecycle owner follow this
   * binding's.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final ViewSelectLanguage viewSelectLanguage;

  /**
   * Built only by the subclass once it has located or bound every part.
   */
  public FragmentCropPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImageView, AllToolbarBinding toolbarPreview,
      CustomTextView tvTranslateCropPhoto, ViewLoadingAdsBinding viewLoadingAds,
      ViewSelectLanguage viewSelectLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
    this.toolbarPreview = toolbarPreview;
    this.tvTranslateCropPhoto = tvTranslateCropPhoto;
    this.viewLoadingAds = viewLoadingAds;
    this.viewSelectLanguage = viewSelectLanguage;
  }

  @NonNull
  public static FragmentCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from `fragment_crop_photo`, since the layout ID decides which
   * implementation is created.
   */
  public static FragmentCropPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the matching binding in one step.
    return ViewDataBinding.<FragmentCropPhotoBinding>inflateInternal(inflater, R.layout.fragment_crop_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCropPhotoBinding>inflateInternal(inflater, R.layout.fragment_crop_photo, null, false, component);
  }

  @Deprecated
  public static FragmentCropPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the registered implementation for this layout being a
    // `FragmentCropPhotoBinding`.
    return (FragmentCropPhotoBinding)bind(component, view, R.layout.fragment_crop_photo);
  }
}
