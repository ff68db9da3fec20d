/*
 * Declares the six view fields of the item_conversation_source layout and the static entry points
 * that create a binding for it. ItemConversationSourceBindingImpl supplies the dirty-flag
 * bookkeeping. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout id. The shorter overloads fill in DataBindingUtil's default component. The
 * fields are final and set once in the constructor, so callers read the views straight off the
 * binding after creation.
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

public abstract class ItemConversationSourceBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationTextToSpeedSource;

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
   * The views arrive already resolved; the Impl subclass pulls them out of its mapped bindings
   * array by index. _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
  public ItemConversationSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationTextToSpeedSource, AppCompatImageView ivMicTargetLanguageItemConversation,
      ConstraintLayout layoutRootItemConversation, View lineItemConversation,
      CustomTextView tvSourceLanguageItemConversation, CustomTextView tvTargetLanguageItemConversation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationTextToSpeedSource = animationTextToSpeedSource;
    this.ivMicTargetLanguageItemConversation = ivMicTargetLanguageItemConversation;
    this.layoutRootItemConversation = layoutRootItemConversation;
    this.lineItemConversation = lineItemConversation;
    this.tvSourceLanguageItemConversation = tvSourceLanguageItemConversation;
    this.tvTargetLanguageItemConversation = tvTargetLanguageItemConversation;
  }

  @NonNull
  public static ItemConversationSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout id. root and attachToRoot
    // behave as in LayoutInflater.inflate, so with attachToRoot true a non-null root is needed.
    return ViewDataBinding.<ItemConversationSourceBinding>inflateInternal(inflater, R.layout.item_conversation_source, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the root's XML layout parameters are not resolved
    // against any parent. Use the three-argument overload when a parent is available.
    return ViewDataBinding.<ItemConversationSourceBinding>inflateInternal(inflater, R.layout.item_conversation_source, null, false, component);
  }

  public static ItemConversationSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating one. The view should be the root of an
    // item_conversation_source layout, because the layout id passed here selects the binding.
    return (ItemConversationSourceBinding)bind(component, view, R.layout.item_conversation_source);
  }
}
