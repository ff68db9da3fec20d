/*
 * Connects the fragment_preview_camera layout to its binding. A static table maps each view id to
 * a slot, mapBindings fills an eight-slot array from the view tree, and the private constructor
 * casts those slots into the base class's fields. The layout declares no variables or expressions,
 * so the only binding work is keeping the included loading-ads binding in step. A long dirty mask
 * records a full invalidation (bit 0x2) and child changes (bit 0x1). executeBindings clears the
 * mask and forwards to the child.
 */
package com.zendara.voice.translate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;

public class FragmentPreviewCameraBindingImpl extends FragmentPreviewCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout that contains the include. view_loading_ads is
        // placed in slot 2 and yields a ViewLoadingAdsBinding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {2},
            new int[] {R.layout.view_loading_ads});
        // Ids map to slots. For example, R.id.ivTakePhoto maps to 6, so bindings[6] becomes the
        // ivTakePhoto argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarPreview, 1);
        sViewsWithIds.put(R.id.viewSelectLanguage, 3);
        sViewsWithIds.put(R.id.viewFinder, 4);
        sViewsWithIds.put(R.id.ivOpenLibrary, 5);
        sViewsWithIds.put(R.id.ivTakePhoto, 6);
        sViewsWithIds.put(R.id.ivAdjustFlashLight, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentPreviewCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the toolbar slot is null-checked, because its view is turned into an
        // AllToolbarBinding by binding rather than by a cast.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (bindings[1] != null) ? com.zendara.voice.translate.databinding.AllToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.camera.view.PreviewView) bindings[4]
            , (com.zendara.voice.translate.databinding.ViewLoadingAdsBinding) bindings[2]
            , (com.zendara.voice.translate.view.ViewSelectLanguage) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must come before invalidateAll, so that the child's rebind request is routed through
        // this binding.
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks this binding dirty, invalidates the child, and schedules a rebind. After construction,
     * for example, the mask stays 0x2 until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 0 is BR._all
        if (fieldId == 0) {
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
        executeBindingsOn(viewLoadingAds);
    }
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): null
    flag mapping end*/
}
