/*
 * Typed holder for the views of the fragment_preview_camera layout: a camera preview, three image
 * buttons, a language selector, and nested bindings for an included toolbar and loading-ads view.
 * Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.fragment_preview_camera, and the data binding library maps that layout id to the
 * concrete binding callers receive. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the @Deprecated overloads that take one.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;
import com.zendara.voice.translate.view.ViewSelectLanguage;

public abstract class FragmentPreviewCameraBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAdjustFlashLight;

  @NonNull
  public final AppCompatImageView ivOpenLibrary;

  @NonNull
  public final AppCompatImageView ivTakePhoto;

  @NonNull
  public final AllToolbarBinding toolbarPreview;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Also a nested binding; the subclass registers it as a child, so its rebinds and lifecycle
   * owner follow this binding.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  @NonNull
  public final ViewSelectLanguage viewSelectLanguage;

  /**
   * Subclasses pass views already located in the inflated tree, and each is stored once in a final
   * field; _localFieldCount tells the base class how many child fields it must observe.
   */
  public FragmentPreviewCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAdjustFlashLight, AppCompatImageView ivOpenLibrary,
      AppCompatImageView ivTakePhoto, AllToolbarBinding toolbarPreview, PreviewView viewFinder,
      ViewLoadingAdsBinding viewLoadingAds, ViewSelectLanguage viewSelectLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdjustFlashLight = ivAdjustFlashLight;
    this.ivOpenLibrary = ivOpenLibrary;
    this.ivTakePhoto = ivTakePhoto;
    this.toolbarPreview = toolbarPreview;
    this.viewFinder = viewFinder;
    this.viewLoadingAds = viewLoadingAds;
    this.viewSelectLanguage = viewSelectLanguage;
  }

  @NonNull
  public static FragmentPreviewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPreviewCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewCameraBinding>inflateInternal(inflater, R.layout.fragment_preview_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached and without layout
    // parameters taken from a parent.
    return ViewDataBinding.<FragmentPreviewCameraBinding>inflateInternal(inflater, R.layout.fragment_preview_camera, null, false, component);
  }

  @Deprecated
  public static FragmentPreviewCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreviewCameraBinding)bind(component, view, R.layout.fragment_preview_camera);
  }
}
