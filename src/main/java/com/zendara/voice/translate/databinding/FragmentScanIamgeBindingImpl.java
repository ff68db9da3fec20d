/*
 * Binds the scan-image fragment layout to typed fields. A static table assigns each view id a slot
 * in an 18-entry array, and the constructor has the base class walk the view tree once to fill
 * those slots before handing the views to FragmentScanIamgeBinding. The included loading-ads
 * layout occupies slot 1 as a nested binding. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on that nested binding, so the two layouts stay in step. No
 * variables are bound, so executing only clears the dirty flags and runs the child.
 */
package com.zendara.voice.translate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendara.voice.translate.R;

public class FragmentScanIamgeBindingImpl extends FragmentScanIamgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 matches the count given to mapBindings: slot 0 is the root, slot 1 the
        // included layout, and slots 2 to 17 the id views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Declares that the root at slot 0 includes view_loading_ads, whose binding lands in slot
        // 1; the string is the tag used to find the include while mapping.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {R.layout.view_loading_ads});
        // Each entry pairs a view id with its slot. Slots must be distinct and below 18. The
        // constructor casts bindings[n] by these numbers, so R.id.animationScanImage at 8 is read
        // back as the LottieAnimationView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarPreview, 2);
        sViewsWithIds.put(R.id.ivBackToolbar, 3);
        sViewsWithIds.put(R.id.tvTitleToolbar, 4);
        sViewsWithIds.put(R.id.ivHomeToolbar, 5);
        sViewsWithIds.put(R.id.viewSelectLanguage, 6);
        sViewsWithIds.put(R.id.preview, 7);
        sViewsWithIds.put(R.id.animationScanImage, 8);
        sViewsWithIds.put(R.id.graphic_overlay, 9);
        sViewsWithIds.put(R.id.viewDrawPoint, 10);
        sViewsWithIds.put(R.id.tvShowOriginalPhoto, 11);
        sViewsWithIds.put(R.id.btnToggleShowOriginalPhoto, 12);
        sViewsWithIds.put(R.id.tvShareScanImage, 13);
        sViewsWithIds.put(R.id.viewLineScanImage, 14);
        sViewsWithIds.put(R.id.tvCopyScanImage, 15);
        sViewsWithIds.put(R.id.tvImageToText, 16);
        sViewsWithIds.put(R.id.bannerResultCamTranslate, 17);
    }

    public FragmentScanIamgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an Object[18] indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentScanIamgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included binding, seen as local field
        // 0 in onFieldChange. The arguments follow the superclass constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.zendara.voice.translate.ads.banner.ResultCamTranslateBannerAdView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (com.zendara.voice.translate.ui.scanimage.customview.GraphicOverlay) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.obroria.designsystem.view.CustomTextView) bindings[15]
            , (com.obroria.designsystem.view.CustomTextView) bindings[16]
            , (com.obroria.designsystem.view.CustomTextView) bindings[13]
            , (com.obroria.designsystem.view.CustomTextView) bindings[11]
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            , (com.zendara.voice.translate.view.ViewDrawPoint) bindings[10]
            , (android.view.View) bindings[14]
            , (com.zendara.voice.translate.databinding.ViewLoadingAdsBinding) bindings[1]
            , (com.zendara.voice.translate.view.ViewSelectLanguage) bindings[6]
            );
        this.root.setTag(null);
        // Registers the included binding as a child so it is executed and tracked together with
        // this one.
        setContainedBinding(this.viewLoadingAds);
        // Stores this binding on the root view so a later lookup of that view yields this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2L), which the flag mapping labels null and which means a
                // full rebind. Bit 0 is left to onChangeViewLoadingAds.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both layouts rebind in the same pass.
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
        // Pending work in either this binding or the included one is enough to report true.
        if (viewLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist in this layout, yet every variable id is reported as handled.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this one.
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included loading-ads binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((com.zendara.voice.translate.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(com.zendara.voice.translate.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 (0x1L) so hasPendingBindings reports work; returning true tells
                    // the base class a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags first, under the lock, so a change that arrives while the child
            // executes sets fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): null
    flag mapping end*/
}
