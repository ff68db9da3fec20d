/*
 * Concrete binding for the cross-exchange list item. The public constructor maps the item's view
 * tree into an eight-slot array, with the root LinearLayout in slot 0 and the seven views of
 * sViewsWithIds in slots 1 to 7. The private constructor casts each slot to the type of the
 * matching superclass field. The item binds no variables and observes no fields, so mDirtyFlags is
 * the only state: the constructor's invalidateAll marks it dirty and schedules a rebind, and
 * executeBindings just clears it.
 */
package com.example.crossexchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.crossexchange.R;

public class ItemCrossExchangeBindingImpl extends ItemCrossExchangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivItemBanner, 1);
        sViewsWithIds.put(R.id.ivIconApp, 2);
        sViewsWithIds.put(R.id.tvAppName, 3);
        sViewsWithIds.put(R.id.ivNewItem, 4);
        sViewsWithIds.put(R.id.tvDesApp, 5);
        sViewsWithIds.put(R.id.viewTextOpen, 6);
        sViewsWithIds.put(R.id.tvOpen, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCrossExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the largest slot in sViewsWithIds (7), leaving slot 0 for the root;
        // mapping another view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCrossExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing to zero is all a rebind does, so hasPendingBindings turns false right after the
        // first frame that executes it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
