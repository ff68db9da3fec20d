/*
 * Declares the six view fields of the item_conversation_target layout and the static entry points
 * that produce a binding for it. The Impl subclass holds the bookkeeping. This layout mirrors
 * item_conversation_source, except that its animation view is animationTextToSpeedTarget and its
 * root is not one of these fields. All inflate overloads go through
 * ViewDataBinding.inflateInternal, and both bind overloads go through ViewDataBinding.bind, always
 * with R.layout.item_conversation_target. The one-component-less forms supply DataBindingUtil's
 * default component, so callers normally use those.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public abstract class ItemConversationTargetBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationTextToSpeedTarget;

  @NonNull
  public final AppCompatImageView ivMicTargetLanguageItemConversation;

  @NonNull
  public final ConstraintLayout layoutRootItemConversation;

  @NonNull
  public final View lineItemConversation;

  @NonNull
  public final CustomTextView tvSourceLanguageItemConversation;

  @NonNull
  public final CustomTextView tvTargetLanguageItemConversation;

  /**
   * The Impl subclass passes a local field count of 0 and fills the view arguments from its mapped
   * array. Here layoutRootItemConversation is slot 1, a child of the root, not the inflated root
   * itself.
   */
  public ItemConversationTargetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationTextToSpeedTarget,
      AppCompatImageView ivMicTargetLanguageItemConversation,
      ConstraintLayout layoutRootItemConversation, View lineItemConversation,
      CustomTextView tvSourceLanguageItemConversation,
      CustomTextView tvTargetLanguageItemConversation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationTextToSpeedTarget = animationTextToSpeedTarget;
    this.ivMicTargetLanguageItemConversation = ivMicTargetLanguageItemConversation;
    this.layoutRootItemConversation = layoutRootItemConversation;
    this.lineItemConversation = lineItemConversation;
    this.tvSourceLanguageItemConversation = tvSourceLanguageItemConversation;
    this.tvTargetLanguageItemConversation = tvTargetLanguageItemConversation;
  }

  @NonNull
  public static ItemConversationTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload it calls is marked @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater, parent and attach flag follow LayoutInflater semantics: a null root with
    // attachToRoot true cannot attach anything.
    return ViewDataBinding.<ItemConversationTargetBinding>inflateInternal(inflater, R.layout.item_conversation_target, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ItemConversationTargetBinding>inflateInternal(inflater, R.layout.item_conversation_target, null, false, component);
  }

  public static ItemConversationTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating a new one. The view must come from
    // item_conversation_target for the fields to line up.
    return (ItemConversationTargetBinding)bind(component, view, R.layout.item_conversation_target);
  }
}
