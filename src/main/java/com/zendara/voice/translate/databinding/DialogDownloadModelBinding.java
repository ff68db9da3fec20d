/*
 * Exposes the thirteen views of the dialog_download_model layout as typed final fields: a close
 * icon, a title and a description, and for both the source and the target model a LinearLayout, an
 * image view, a ProgressBar, a language-name text and a state text. A concrete subclass resolves
 * these views and passes them through the constructor. The static inflate and bind methods create
 * the binding or attach it to an existing view. The shorter overloads fill in DataBindingUtil's
 * default component before delegating to the forms that carry R.layout.dialog_download_model.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogDownloadModelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCloseDialogDownloadModel;

  /**
   * The source and target fields mirror each other name for name, with only Source or Target
   * swapped, so a change to one side usually needs the same change on the other.
   */
  @NonNull
  public final AppCompatImageView ivDownloadSourceModel;

  @NonNull
  public final AppCompatImageView ivDownloadTargetModel;

  @NonNull
  public final LinearLayout layoutSourceModel;

  @NonNull
  public final LinearLayout layoutTargetModel;

  @NonNull
  public final ProgressBar progressBarDownloadSourceModel;

  @NonNull
  public final ProgressBar progressBarDownloadTargetModel;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvSateSourceModel;

  @NonNull
  public final CustomTextView tvSateTargetModel;

  @NonNull
  public final CustomTextView tvSourceLanguageName;

  @NonNull
  public final CustomTextView tvTargetLanguageName;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The parameters run in the same order as the fields. The subclass must pass its array slots in
   * matching positions: the three image views, both layouts, both progress bars and the six text
   * views each share a type, so a swapped argument would still compile and bind the wrong view.
   */
  public DialogDownloadModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCloseDialogDownloadModel, AppCompatImageView ivDownloadSourceModel,
      AppCompatImageView ivDownloadTargetModel, LinearLayout layoutSourceModel,
      LinearLayout layoutTargetModel, ProgressBar progressBarDownloadSourceModel,
      ProgressBar progressBarDownloadTargetModel, CustomTextView tvDes,
      CustomTextView tvSateSourceModel, CustomTextView tvSateTargetModel,
      CustomTextView tvSourceLanguageName, CustomTextView tvTargetLanguageName,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialogDownloadModel = ivCloseDialogDownloadModel;
    this.ivDownloadSourceModel = ivDownloadSourceModel;
    this.ivDownloadTargetModel = ivDownloadTargetModel;
    this.layoutSourceModel = layoutSourceModel;
    this.layoutTargetModel = layoutTargetModel;
    this.progressBarDownloadSourceModel = progressBarDownloadSourceModel;
    this.progressBarDownloadTargetModel = progressBarDownloadTargetModel;
    this.tvDes = tvDes;
    this.tvSateSourceModel = tvSateSourceModel;
    this.tvSateTargetModel = tvSateTargetModel;
    this.tvSourceLanguageName = tvSourceLanguageName;
    this.tvTargetLanguageName = tvTargetLanguageName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDownloadModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the deprecated two-argument overload, which inflates with a null parent, so the
    // returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDownloadModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form, which keeps the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDownloadModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root; when
    // attachToRoot is true and root is non-null, the inflated view is also added to that parent.
    return ViewDataBinding.<DialogDownloadModelBinding>inflateInternal(inflater, R.layout.dialog_download_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDownloadModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadModelBinding>inflateInternal(inflater, R.layout.dialog_download_model, null, false, component);
  }

  public static DialogDownloadModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_download_model, because that layout id is what
    // the base class bind uses to choose the binding type.
    return (DialogDownloadModelBinding)bind(component, view, R.layout.dialog_download_model);
  }
}
