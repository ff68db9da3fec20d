/*
 * Links the phrasebook language dialog's four id-bearing views, under a ConstraintLayout root, to
 * the parent binding. The public constructor collects them with one mapBindings pass into a
 * five-slot array. The private constructor reorders those slots for the parent, clears the root's
 * tag and registers the binding on the root. Without variables or expressions, the remaining
 * methods only set, test and clear mDirtyFlags.
 */
package com.zendara.voice.translate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendara.voice.translate.R;

public class DialogSelectLanguagePhrasebookBindingImpl extends DialogSelectLanguagePhrasebookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so these four ids use slots 1 to 4 and the array holds 5
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 1);
        sViewsWithIds.put(R.id.edtSearch, 2);
        sViewsWithIds.put(R.id.rvLanguage, 3);
        sViewsWithIds.put(R.id.bannerChoseCountry, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSelectLanguagePhrasebookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSelectLanguagePhrasebookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants banner, search, cancel, list, so slots are read as 4, 2, 1, 3. The
        // cancel icon, for example, has slot 1 and goes third.
        super(bindingComponent, root, 0
            , (com.zendara.voice.translate.ads.banner.ChoseCountryBannerAdView) bindings[4]
            , (com.zendara.voice.translate.view.CustomSearchView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags is initialized to all ones, leaving it at 1 and requesting a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the reads in hasPendingBindings consistent, since a plain
        // long write may not be atomic in Java.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the scheduled executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id is reported as set while nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view values depend on data here, so execution only marks the bindings clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
