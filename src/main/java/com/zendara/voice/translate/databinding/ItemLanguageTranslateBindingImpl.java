/*
 * Binds a list row whose root is a LinearLayout with six id-tagged children. The static table maps
 * each child id to a slot in the bindings array, and mapBindings fills that array from the
 * inflated view tree. The private constructor casts those slots and hands them to the parent. No
 * variables are declared, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear one dirty bit under the object's lock.
 */
package com.zendara.voice.translate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendara.voice.translate.R;

public class ItemLanguageTranslateBindingImpl extends ItemLanguageTranslateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view. The count of 7 passed to
        // mapBindings is the root plus these six ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSelect, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvNameFollowCountry, 3);
        sViewsWithIds.put(R.id.viewDownload, 4);
        sViewsWithIds.put(R.id.ivDownloadStatus, 5);
        sViewsWithIds.put(R.id.layoutLoadingDownload, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemLanguageTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent __bindingComponent, @NonNull View root) {
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLanguageTranslateBindingImpl(androidx.databinding.DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order. Each index must match the
        // table above, or the cast fails with a ClassCastException.
        super(__bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.obroria.designsystem.view.CustomTextView) bindings[2]
            , (com.obroria.designsystem.view.CustomTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because nothing else can change. Any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // Returns true for any id and ignores the value, since there are no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
