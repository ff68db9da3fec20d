/*
 * Concrete binding for `fragment_crop_photo`, which includes the `view_loading_ads` layout as a
 * child binding. The constructor maps 6 tree slots, wires the child binding and marks everything
 * dirty. Invalidation, pending checks, lifecycle owner and execution are each forwarded to that
 * child. Bit 0 of the dirty flags records a change in the child, and bit 1 marks a full
 * invalidation. This layout has no expressions of its own.
 */
package com.zendara.voice.translate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;

public class FragmentCropPhotoBindingImpl extends FragmentCropPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Registers one include inside root slot 0: the `view_loading_ads` layout, whose binding
        // is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {2},
            new int[] {R.layout.view_loading_ads});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers fit around the include at 2: the toolbar is 1 and the remaining views take
        // 3 to 5.
        sViewsWithIds.put(R.id.toolbarPreview, 1);
        sViewsWithIds.put(R.id.viewSelectLanguage, 3);
        sViewsWithIds.put(R.id.cropImageView, 4);
        sViewsWithIds.put(R.id.tvTranslateCropPhoto, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCropPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root, the toolbar, the include and the three plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCropPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, index 0, for observing the included loading binding; the
        // toolbar slot holds a view and is wrapped with `AllToolbarBinding.bind` only when it is
        // present.
        super(bindingComponent, root, 1
            , (app.periodcalendar.periodtracker.scan_image.cropper.CropImageView) bindings[4]
            , (bindings[1] != null) ? com.zendara.voice.translate.databinding.AllToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (com.obroria.designsystem.view.CustomTextView) bindings[5]
            , (com.zendara.voice.translate.databinding.ViewLoadingAdsBinding) bindings[2]
            , (com.zendara.voice.translate.view.ViewSelectLanguage) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so that the framework can rebind it together
        // with this one.
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, leaving bit 0 for changes reported by the included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh reaches the included views too.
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
        // Reports pending work when either this binding or the child still needs to execute.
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
        // Passes the owner down so lifecycle-aware updates in the included layout follow the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included loading binding reserved in the constructor; any other
        // index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((com.zendara.voice.translate.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(com.zendara.voice.translate.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // Only field ID 0 counts as a change and sets bit 0; any other field ID returns false and
        // leaves the flags unchanged.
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
        // Clears this binding's flags, then runs the child's pending bindings.
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
