/*
 * Connects fragment_quick_translate to its binding. mapBindings walks the view tree into an
 * eleven-slot array, using the static id-to-slot table and the include table. The private
 * constructor then casts each slot to the matching base-class field. No variables or expressions
 * exist, so binding work reduces to tracking the included loading-ads binding. A dirty mask marks
 * full invalidation with 0x2 and child changes with 0x1. executeBindings resets the mask and runs
 * the child's pending bindings.
 */
package com.zendara.voice.translate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;

public class FragmentQuickTranslateBindingImpl extends FragmentQuickTranslateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout holding the include. view_loading_ads goes to slot 2
        // and becomes a ViewLoadingAdsBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {2},
            new int[] {R.layout.view_loading_ads});
        // For example, R.id.bannerQuickTranslate maps to 10, so bindings[10] becomes the
        // bannerQuickTranslate argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarQuickTranslate, 1);
        sViewsWithIds.put(R.id.viewScrollQuickTranslate, 3);
        sViewsWithIds.put(R.id.viewOnOffQuickTranslate, 4);
        sViewsWithIds.put(R.id.viewAnimQuickFloating, 5);
        sViewsWithIds.put(R.id.ivOffQuickTranslate, 6);
        sViewsWithIds.put(R.id.animationOnQuickTranslate, 7);
        sViewsWithIds.put(R.id.viewSelectLanguageQuickTranslate, 8);
        sViewsWithIds.put(R.id.ivVideoTutorial, 9);
        sViewsWithIds.put(R.id.bannerQuickTranslate, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at first; invalidateAll in the constructor narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentQuickTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentQuickTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.zendara.voice.translate.ads.banner.QuickTranslateBannerAdView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (bindings[1] != null) ? com.zendara.voice.translate.databinding.AllToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (com.zendara.voice.translate.view.RippleEffectView) bindings[5]
            , (com.zendara.voice.translate.databinding.ViewLoadingAdsBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.zendara.voice.translate.view.ViewSelectLanguage) bindings[8]
            );
        // Clears the marker tag left on the root view, and setRootTag then stores this binding on
        // it, so later lookups from the root find this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewLoadingAds.invalidateAll();
        requestRebind();
    }

    /**
     * True while this mask is nonzero or the child still has work. For example, after a child
     * change leaves the mask at 0x1, this returns true.
     */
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

    /**
     * Nothing is stored, and the call reports true for any variableId.
     */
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

    /**
     * localFieldId 0 is viewLoadingAds, the only observed field, matching the count of 1 passed to
     * super. Any other id returns false.
     */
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

    /**
     * The mask is cleared before forwarding, so a child change arriving meanwhile sets a fresh bit
     * instead of being wiped.
     */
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
