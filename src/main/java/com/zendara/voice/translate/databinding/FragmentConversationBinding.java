/*
 * Declares the data-binding contract for the `fragment_conversation` layout: 14 public view
 * references covering the toolbar, offline-translate switch, conversation list, empty-state group,
 * bottom microphone bar and language selector. The abstract class holds only these references and
 * the static entry points. Its `FragmentConversationBindingImpl` subclass fills the fields during
 * inflation. All `inflate` and `bind` overloads funnel into the `ViewDataBinding` helpers with
 * this layout's resource ID, using the default binding component unless one is passed in.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendara.voice.translate.R;
import com.zendara.voice.translate.view.ViewSelectLanguage;
import com.google.android.material.imageview.ShapeableImageView;
import com.obroria.designsystem.view.CustomTextView;

/**
 * Callers hold this abstract type; the framework chooses the concrete implementation from the
 * layout ID passed to `inflateInternal` or `bind`.
 */
public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMicBlue;

  @NonNull
  public final AppCompatImageView ivMicRed;

  @NonNull
  public final ShapeableImageView ivMicSourceLanguage;

  @NonNull
  public final ShapeableImageView ivMicTargetLanguage;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final ConstraintLayout layoutBottomConversation;

  @NonNull
  public final RecyclerView rcvConversation;

  @NonNull
  public final SwitchCompat swbTranslateOffline;

  @NonNull
  public final CustomTextView tvDesNoData;

  @NonNull
  public final CustomTextView tvTitleNoData;

  @NonNull
  public final ConstraintLayout viewNoData;

  @NonNull
  public final LinearLayout viewReset;

  @NonNull
  public final ViewSelectLanguage viewSelectLanguageConversation;

  @NonNull
  public final ConstraintLayout viewToolbar;

  /**
   * Receives views already located by the subclass; `_localFieldCount` is how many observable
   * slots the superclass reserves, zero for this layout.
   */
  public FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMicBlue, AppCompatImageView ivMicRed,
      ShapeableImageView ivMicSourceLanguage, ShapeableImageView ivMicTargetLanguage,
      AppCompatImageView ivNoData, ConstraintLayout layoutBottomConversation,
      RecyclerView rcvConversation, SwitchCompat swbTranslateOffline, CustomTextView tvDesNoData,
      CustomTextView tvTitleNoData, ConstraintLayout viewNoData, LinearLayout viewReset,
      ViewSelectLanguage viewSelectLanguageConversation, ConstraintLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMicBlue = ivMicBlue;
    this.ivMicRed = ivMicRed;
    this.ivMicSourceLanguage = ivMicSourceLanguage;
    this.ivMicTargetLanguage = ivMicTargetLanguage;
    this.ivNoData = ivNoData;
    this.layoutBottomConversation = layoutBottomConversation;
    this.rcvConversation = rcvConversation;
    this.swbTranslateOffline = swbTranslateOffline;
    this.tvDesNoData = tvDesNoData;
    this.tvTitleNoData = tvTitleNoData;
    this.viewNoData = viewNoData;
    this.viewReset = viewReset;
    this.viewSelectLanguageConversation = viewSelectLanguageConversation;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Uses whatever default component `DataBindingUtil` currently has, so a component set globally
   * later changes what new bindings receive.
   */
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the two-argument overload, which inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the view must come from `fragment_conversation`, because the
   * layout ID given to the superclass `bind` selects the implementation.
   */
  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the superclass inflate the layout and build the matching binding, honouring `root` and
    // `attachToRoot` the way `LayoutInflater` does.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the superclass returning the implementation registered for this layout
    // ID.
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
