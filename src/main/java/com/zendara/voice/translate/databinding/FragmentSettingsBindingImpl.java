/*
 * Concrete binding for the settings layout. It maps 15 view ids to slots 1 to 15 of a 16-entry
 * array, with slot 0 holding the root LinearLayout, and passes the typed views up to
 * FragmentSettingsBinding. There are no variables and no observed fields. The single dirty flag
 * only records that a pass is pending, and executeBindings clears it without touching any view.
 */
package com.zendara.voice.translate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendara.voice.translate.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings receives null for includes.
        sIncludes = null;
        // Slots must stay distinct and below 16, the size given to mapBindings. For example,
        // R.id.btnToggleNotify at 4 is cast to SwitchCompat in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarMain, 1);
        sViewsWithIds.put(R.id.viewPurchaseSetting, 2);
        sViewsWithIds.put(R.id.viewContentPurchase, 3);
        sViewsWithIds.put(R.id.btnToggleNotify, 4);
        sViewsWithIds.put(R.id.layoutFamilyAppSettings, 5);
        sViewsWithIds.put(R.id.ivStart, 6);
        sViewsWithIds.put(R.id.tvNewApp, 7);
        sViewsWithIds.put(R.id.tvFamilyAppSetting, 8);
        sViewsWithIds.put(R.id.viewIntroduce, 9);
        sViewsWithIds.put(R.id.viewLanguage, 10);
        sViewsWithIds.put(R.id.viewPolicy, 11);
        sViewsWithIds.put(R.id.viewRate, 12);
        sViewsWithIds.put(R.id.viewShare, 13);
        sViewsWithIds.put(R.id.viewFeedback, 14);
        sViewsWithIds.put(R.id.viewVersion, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once and fills an Object[16] by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.obroria.designsystem.view.CustomTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.obroria.designsystem.view.item.WellListItem) bindings[14]
            , (com.obroria.designsystem.view.item.WellListItem) bindings[9]
            , (com.obroria.designsystem.view.item.WellListItem) bindings[10]
            , (com.obroria.designsystem.view.item.WellListItem) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.obroria.designsystem.view.item.WellListItem) bindings[12]
            , (com.obroria.designsystem.view.item.WellListItem) bindings[13]
            , (com.obroria.designsystem.view.item.WellListItem) bindings[15]
            );
        // Slot 0 is always the root. Holding it here lets its tag be cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of that view finds this instance.
        setRootTag(root);
        // Sets the only flag so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1L stands for a full rebind with no variable behind it.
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
            // No variables exist, yet any id is reported as handled.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no expressions are evaluated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
