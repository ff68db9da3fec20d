/*
 * Concrete binding for the history layout. A static table assigns each of twelve view IDs a slot
 * from 1 to 12, and mapBindings fills a 13-slot array from the inflated root. The private
 * constructor casts each slot to its widget type and passes it to the superclass in field order,
 * keeping slot 0 as the root ConstraintLayout. No variables or observables are bound, so one dirty
 * flag only marks that a rebind is pending.
 */
package com.zendara.voice.translate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the ID order here, from viewToolbarHistory at 1 to viewLoading at
        // 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbarHistory, 1);
        sViewsWithIds.put(R.id.customTextView, 2);
        sViewsWithIds.put(R.id.ivBackToolbarHistory, 3);
        sViewsWithIds.put(R.id.ivDeleteHistory, 4);
        sViewsWithIds.put(R.id.tvSelectAll, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
        sViewsWithIds.put(R.id.edtSearchHistory, 7);
        sViewsWithIds.put(R.id.layoutNoDataHistory, 8);
        sViewsWithIds.put(R.id.rcvHistory, 9);
        sViewsWithIds.put(R.id.tvDeleteHistory, 10);
        sViewsWithIds.put(R.id.bannerHistory, 11);
        sViewsWithIds.put(R.id.viewLoading, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus twelve IDs. Adding a view means growing this count and the
        // table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the superclass parameter order, for example
        // bindings[11] (the banner) first and bindings[1] (the toolbar) last. Slots 6, 10 and 5
        // are all CustomTextView and map to tvCancel, tvDeleteHistory and tvSelectAll, so swapping
        // them would still compile.
        super(bindingComponent, root, 0
            , (com.zendara.voice.translate.ads.banner.HistoryBannerAdView) bindings[11]
            , (com.obroria.designsystem.view.CustomTextView) bindings[2]
            , (com.zendara.voice.translate.view.CustomSearchView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.obroria.designsystem.view.CustomTextView) bindings[6]
            , (com.obroria.designsystem.view.CustomTextView) bindings[10]
            , (com.obroria.designsystem.view.CustomTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag, then setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single flag instead of OR-ing it in, since this layout has nothing
                // else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are written to views, so running the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
