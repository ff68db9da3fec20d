/*
 * View binding for a row layout: a RelativeLayout holding two image views, two texts and a content
 * LinearLayout. inflate inflates without attaching, adds the view to the parent itself if asked,
 * and then calls bind. bind looks up each child by id in a fixed order. The first missing child
 * ends the search, and its resource name goes into a NullPointerException, so a binding is built
 * only when all five views exist.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public final class ItemPhraseBookCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconCategories;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final CustomTextView tvDesCategories;

  @NonNull
  public final CustomTextView tvNameCategories;

  @NonNull
  public final LinearLayout viewContent;

  private ItemPhraseBookCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivIconCategories, @NonNull AppCompatImageView ivMore,
      @NonNull CustomTextView tvDesCategories, @NonNull CustomTextView tvNameCategories,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.ivIconCategories = ivIconCategories;
    this.ivMore = ivMore;
    this.tvDesCategories = tvDesCategories;
    this.tvNameCategories = tvNameCategories;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhraseBookCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhraseBookCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater use the parent's layout params, while
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_phrase_book_categories, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhraseBookCategoriesBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // A null lookup breaks out of this block, skips the constructor call and falls through to the
    // error path after it.
    missingId: {
      id = R.id.ivIconCategories;
      AppCompatImageView ivIconCategories = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCategories == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvDesCategories;
      CustomTextView tvDesCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvDesCategories == null) {
        break missingId;
      }

      id = R.id.tvNameCategories;
      CustomTextView tvNameCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCategories == null) {
        break missingId;
      }

      id = R.id.viewContent;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemPhraseBookCategoriesBinding((RelativeLayout) rootView, ivIconCategories,
          ivMore, tvDesCategories, tvNameCategories, viewContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
