/*
 * Declares typed references to the views of the phrase-book category layout, plus static entry
 * points that inflate or attach a binding for it. Each inflate overload ends in inflateInternal
 * with R.layout.fragment_phrase_book_category, and each bind overload ends in the base bind for
 * the same layout. The overloads that are not deprecated only fill in DataBindingUtil's default
 * component. The concrete subclass calls the constructor with the views it located in the inflated
 * tree.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendara.voice.translate.R;

public abstract class FragmentPhraseBookCategoryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText edtSearchPhrasebook;
    @NonNull
    public final AppCompatImageView ivBackSearchView;
    @NonNull
    public final AppCompatImageView ivClearSearchView;
    @NonNull
    public final AppCompatImageView ivSearchToolbar;
    @NonNull
    public final RecyclerView rvCategories;
    @NonNull
    public final FrameLayout viewLoading;
    @NonNull
    public final LinearLayout viewNoDataPhrasebookCategories;
    @NonNull
    public final LinearLayout viewNoSearchPhrasebook;
    @NonNull
    public final ConstraintLayout viewSearchPhrasebook;
    /**
     * Holds the binding object of the included language-selector layout, not a view; the views
     * inside that layout are reached through its own fields.
     */
    @NonNull
    public final ViewSelectLanguageBinding viewSelectLanguage;
    /**
     * This MotionLayout is the parent that contains the language-selector include, according to
     * the includes table in the subclass.
     */
    @NonNull
    public final MotionLayout viewTopCategoryPhrase;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the base class sizes
     * its listener storage from it. The order of the view arguments must match the order in which
     * the subclass passes its slots.
     */
    public FragmentPhraseBookCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatEditText edtSearchPhrasebook,
        AppCompatImageView ivBackSearchView, AppCompatImageView ivClearSearchView,
        AppCompatImageView ivSearchToolbar, RecyclerView rvCategories, FrameLayout viewLoading,
        LinearLayout viewNoDataPhrasebookCategories, LinearLayout viewNoSearchPhrasebook,
        ConstraintLayout viewSearchPhrasebook, ViewSelectLanguageBinding viewSelectLanguage,
        MotionLayout viewTopCategoryPhrase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearchPhrasebook = edtSearchPhrasebook;
        this.ivBackSearchView = ivBackSearchView;
        this.ivClearSearchView = ivClearSearchView;
        this.ivSearchToolbar = ivSearchToolbar;
        this.rvCategories = rvCategories;
        this.viewLoading = viewLoading;
        this.viewNoDataPhrasebookCategories = viewNoDataPhrasebookCategories;
        this.viewNoSearchPhrasebook = viewNoSearchPhrasebook;
        this.viewSearchPhrasebook = viewSearchPhrasebook;
        this.viewSelectLanguage = viewSelectLanguage;
        this.viewTopCategoryPhrase = viewTopCategoryPhrase;
    }

    public static FragmentPhraseBookCategoryBinding bind(@NonNull View view) {
        // Uses whatever component DataBindingUtil.setDefaultComponent last stored, which may be
        // null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhraseBookCategoryBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhraseBookCategoryBinding inflate(
        @NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters declared on the layout's root element are not
        // applied until it is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhraseBookCategoryBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes that view is the root of fragment_phrase_book_category.
        return (FragmentPhraseBookCategoryBinding)bind(bindingComponent, view, R.layout.fragment_phrase_book_category);
    }

    @Deprecated
    @NonNull
    public static FragmentPhraseBookCategoryBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (FragmentPhraseBookCategoryBinding)inflateInternal(inflater, R.layout.fragment_phrase_book_category, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentPhraseBookCategoryBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentPhraseBookCategoryBinding)inflateInternal(inflater, R.layout.fragment_phrase_book_category, null, false, bindingComponent);
    }
}
