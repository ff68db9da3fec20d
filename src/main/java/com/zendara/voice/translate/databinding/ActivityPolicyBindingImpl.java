/*
 * Gives the policy screen typed access to its views and rebinds its included empty-state layout.
 * The constructor has mapBindings walk the root into an eight-slot array: sViewsWithIds places
 * five id-bearing views in slots 3 to 7, and sIncludes puts the included layout's binding in slot
 * 2, under the view in slot 1. A single dirty-flag word, guarded by this, is set by invalidateAll,
 * gains bit 0 in onChangeViewEmptyLayout, and is cleared by executeBindings, which then passes
 * execution on to the included binding. No variables are declared, so no data is written into
 * views here.
 */
package com.zendara.voice.translate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPolicyBindingImpl extends ActivityPolicyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the RelativeLayout that hosts the include, 2 is the
        // included binding, and 3 to 7 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_policy_empty"},
            new int[] {2},
            new int[] {com.zendara.voice.translate.R.layout.layout_policy_empty});
        // Maps each view id to the slot where mapBindings stores that view; the casts in the
        // private constructor read these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendara.voice.translate.R.id.viewToolbar, 3);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.ivBackToolbar, 4);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.tvTitleToolbar, 5);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.webview, 6);
        sViewsWithIds.put(com.zendara.voice.translate.R.id.loadingView, 7);
    }
    /**
     * Root and include container are reached by slot (0 and 1) rather than through the id table.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 passed here must match the IncludedLayouts size, or the slot array would not hold
        // index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding, known as local
        // field 0 in onFieldChange. Arguments follow the superclass parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (com.obroria.designsystem.view.CustomTextView) bindings[5]
            , (com.zendara.voice.translate.databinding.LayoutPolicyEmptyBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.webkit.WebView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one so it is handled as part of this binding.
        setContainedBinding(this.viewEmptyLayout);
        setRootTag(root);
        // Starts fully dirty, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to bit 1, the flag the mapping leaves without a field, which
                // replaces any earlier bits instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own bindings run when executeBindings forwards to
        // it.
        viewEmptyLayout.invalidateAll();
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
        if (viewEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this class holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both observe under one lifecycle.
        viewEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmptyLayout((com.zendara.voice.translate.databinding.LayoutPolicyEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmptyLayout(com.zendara.voice.translate.databinding.LayoutPolicyEmptyBinding ViewEmptyLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0 and asks for a rebind; other field
            // ids return false.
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
            // Flags are cleared before forwarding, so a change that arrives during execution sets
            // a bit again and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewEmptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEmptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
