/*
 * Concrete binding for activity_intro. The public constructor maps the inflated tree into an
 * eleven-slot array, with slot 0 for the root and slots 1 to 10 for the views listed in
 * sViewsWithIds. The private constructor casts those slots and reorders them into the superclass's
 * parameter order. There are no variables or observed fields, so the only state is mDirtyFlags:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it, each under the binding's lock.
 */
package com.ralveza.intro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralveza.intro.R;

public class ActivityIntroBindingImpl extends ActivityIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbarGuide, 1);
        sViewsWithIds.put(R.id.ivActionbarBack, 2);
        sViewsWithIds.put(R.id.viewpagerGuide, 3);
        sViewsWithIds.put(R.id.indicatorGuide, 4);
        sViewsWithIds.put(R.id.tvContentGuide, 5);
        sViewsWithIds.put(R.id.tvContent2Guide, 6);
        sViewsWithIds.put(R.id.tvSkipGuide, 7);
        sViewsWithIds.put(R.id.tvNextGuide, 8);
        sViewsWithIds.put(R.id.layoutAdsGuide, 9);
        sViewsWithIds.put(R.id.nativeAdViewGuide, 10);
    }

    public ActivityIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds while arguments follow the superclass: the first argument,
        // indicatorGuide, comes from slot 4 and the last, viewpagerGuide, from slot 3.
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator3) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts as all ones, so the binding reads as pending even before the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
