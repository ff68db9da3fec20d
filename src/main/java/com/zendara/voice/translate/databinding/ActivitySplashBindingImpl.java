/*
 * Concrete splash binding that fills the base class's view fields and forwards rebinds to the
 * included loading-ads binding. The constructor has mapBindings walk the root into an eleven-slot
 * array. sViewsWithIds places nine id-bearing views in slots 2 to 10, and sIncludes puts the
 * loading-ads binding in slot 1, directly under the root in slot 0. A single dirty-flag word,
 * guarded by this, is set by invalidateAll, gains bit 0 when the included binding changes as a
 * whole, and is cleared in executeBindings before execution moves to the included binding.
 */
package com.zendara.voice.translate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the included binding, and 2 to 10 are the views below.
        // The include hangs off slot 0, the root itself.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {com.zendara.voice.translate.R.layout.view_loading_ads});
        // Slot indices here must match the casts in the private constructor. For example,
        // ivAppName maps to 3 and reaches the superclass as bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendara.voice.translate.R.id.ivSplash, 2);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.ivAppName, 3);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.pbLoadingSplash, 4);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.viewBottom, 5);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.tvRalveza, 6);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.layoutPolicy, 7);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.ivTick, 8);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.tvTOT, 9);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.stopCast, 10);
    }
    /**
     * The root is reached through slot 0 rather than through the id table.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed here must equal the IncludedLayouts size, so that slot 10 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: ivAppName comes from slot 3
        // and ivSplash from slot 2. Renumbering sViewsWithIds means updating these indices. The 1
        // is the single observed field, local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (com.obroria.designsystem.view.CustomTextView) bindings[10]
            , (com.obroria.designsystem.view.CustomTextView) bindings[9]
            , (com.obroria.designsystem.view.CustomTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.zendara.voice.translate.databinding.ViewLoadingAdsBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one so it is handled as part of this binding.
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        // Starts fully dirty, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1, the flag with no field in the mapping, replacing rather than
                // adding to earlier bits.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so its bindings run when execution is forwarded to it.
        viewLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding's own flags are set or the included binding still has
            // work.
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
        // Accepts any id without storing it, since this class declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes under the same lifecycle owner.
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((com.zendara.voice.translate.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(com.zendara.voice.translate.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0 and requests a rebind; a change to a single field of the
            // include returns false here.
            case com.zendara.voice.translate.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before forwarding, so a change that arrives during execution sets bits again
            // rather than being dropped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): null
    flag mapping end*/
}
