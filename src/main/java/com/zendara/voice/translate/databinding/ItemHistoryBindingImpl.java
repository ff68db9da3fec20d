/*
 * Concrete binding for item_history with no bound variables. The constructor fills a seven-slot
 * array from the inflated tree through mapBindings. Slot 0 is the root ConstraintLayout and slots
 * 1–6 are the ids listed in sViewsWithIds. It passes those slots to ItemHistoryBinding's
 * constructor, then tags the root and calls invalidateAll. The later binding cycle only toggles
 * mDirtyFlags between 1 and 0.
 */
package com.zendara.voice.translate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers pair with the casts in the private constructor. For example, cbItemHistory
        // is slot 5 and is the first view argument, while tvSourceValue is slot 1 and the third.
        sViewsWithIds.put(R.id.tvSourceValue, 1);
        sViewsWithIds.put(R.id.tvTargetValue, 2);
        sViewsWithIds.put(R.id.viewOption, 3);
        sViewsWithIds.put(R.id.ivFavorite, 4);
        sViewsWithIds.put(R.id.cbItemHistory, 5);
        sViewsWithIds.put(R.id.viewLineItemHistory, 6);
    }
    /**
     * The root ConstraintLayout from slot 0, kept privately because ItemHistoryBinding exposes no
     * field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Initialised to -1 so that hasPendingBindings reports pending work from construction onward.
     */
    private long mDirtyFlags = -1L;

    public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            , (View) bindings[6]
            , (FrameLayout) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, which ends in executeBindings clearing
        // it.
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
            // Any variable id is reported as set (true), and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no expressions, so the only effect is resetting the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
