/*
 * Implements the error-billing dialog binding for a layout without variables or expressions. A
 * static table gives the five child ids slots 1 to 5. The constructor has mapBindings fill a
 * 6-slot array, passes the slots to the parent's fields, tags the root and marks itself dirty.
 * invalidateAll, hasPendingBindings and executeBindings coordinate through mDirtyFlags under the
 * object's lock, and a rebind only clears it.
 */
package com.zendara.voice.translate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;

public class DialogErrorBillingBindingImpl extends DialogErrorBillingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.ivCancel, 2);
        sViewsWithIds.put(R.id.tvOpps, 3);
        sViewsWithIds.put(R.id.tvDes, 4);
        sViewsWithIds.put(R.id.tvRetry, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogErrorBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogErrorBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's field order. tvDes is therefore bindings[4] placed before
        // tvOpps, which is bindings[3], and swapping these would silently exchange the two texts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            , (com.obroria.designsystem.view.CustomTextView) bindings[3]
            , (com.obroria.designsystem.view.CustomTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first requestRebind run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound selectively.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flags, which makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
