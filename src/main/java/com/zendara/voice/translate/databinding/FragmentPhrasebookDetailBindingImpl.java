/*
 * Implements the detail-screen binding for a layout with no variables. mapBindings fills fifteen
 * slots, the constructor hands them to the parent class in its parameter order, and the included
 * loading-ads binding is wired in as a child. Invalidation, pending checks, the lifecycle owner
 * and rebinding all pass down to that child. This binding's own work is only setting and clearing
 * two dirty bits under the instance lock.
 */
package com.zendara.voice.translate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendara.voice.translate.BR;

public class FragmentPhrasebookDetailBindingImpl extends FragmentPhrasebookDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits directly in the root (slot 0) and its binding is stored at slot 1,
        // which is why the constructor reads bindings[1] as a ViewLoadingAdsBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {com.zendara.voice.translate.R.layout.view_loading_ads});
        // Ids map to slots 2 through 14. With the root at 0 and the include at 1, that makes the
        // 15 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendara.voice.translate.R.id.viewToolbarPhrasebookDetail, 2);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.viewSearchPhrase, 3);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.ivBackSearchView, 4);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.edtSearchPhrase, 5);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.ivClearSearchView, 6);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.viewNoSearchPhrasebookDetail, 7);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.ivBackToolbarPhrasebookDetail, 8);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.tvTitleToolbar, 9);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.ivSearchToolbar, 10);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.rvPhrases, 11);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.viewNoDataPhrase, 12);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.viewLoading, 13);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.bannerPhrase, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhrasebookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the Object array that the private constructor unpacks; a slot whose
        // view is not found in the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPhrasebookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zendara.voice.translate.ads.banner.PhraseBannerAdView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.obroria.designsystem.view.CustomTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (com.zendara.voice.translate.databinding.ViewLoadingAdsBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout; clearing its tag removes the marker mapBindings
        // used to find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the child's container, so a rebind the child requests is forwarded
        // here and scheduled once for both.
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        // Called last so that the first scheduled pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x2, so any earlier 0x1 is dropped,
                // since a full refresh covers it.
                mDirtyFlags = 0x2L;
        }
        viewLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after this lock is released, so the child's lock is never taken
        // while this one is held.
        if (viewLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((com.zendara.voice.translate.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(com.zendara.voice.translate.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // BR._all means the whole child changed: it raises bit 0x1 and returns true, so the base
        // class requests a rebind. Narrower ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, so the included layout updates
        // together with this one.
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): null
    flag mapping end*/
}
