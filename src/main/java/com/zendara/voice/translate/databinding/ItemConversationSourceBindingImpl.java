/*
 * Concrete binding for item_conversation_source with no variables and no expressions; it only
 * gathers views and tracks a dirty flag. The constructor runs mapBindings over the root to fill a
 * six-slot array: slot 0 is the root and slots 1–5 come from sViewsWithIds. It then passes those
 * slots to the parent constructor in that constructor's parameter order. invalidateAll marks a
 * rebind as pending, and executeBindings only clears the flag.
 */
package com.zendara.voice.translate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public class ItemConversationSourceBindingImpl extends ItemConversationSourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id names the array slot that mapBindings fills. These numbers must match the
        // bindings[n] casts in the private constructor; for example, lineItemConversation is slot
        // 2 and is passed as the plain View argument.
        sViewsWithIds.put(R.id.tvSourceLanguageItemConversation, 1);
        sViewsWithIds.put(R.id.lineItemConversation, 2);
        sViewsWithIds.put(R.id.tvTargetLanguageItemConversation, 3);
        sViewsWithIds.put(R.id.animationTextToSpeedSource, 4);
        sViewsWithIds.put(R.id.ivMicTargetLanguageItemConversation, 5);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending from construction.
     * hasPendingBindings treats any nonzero value as pending until executeBindings writes 0.
     */
    private long mDirtyFlags = -1L;

    public ItemConversationSourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemConversationSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the inflated root itself, which becomes layoutRootItemConversation. The cast
        // therefore requires this layout's root to be that ConstraintLayout.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.layoutRootItemConversation.setTag(null);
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
            // Returns true for any variable id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and a change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, running the bindings only resets the dirty flag to 0,
        // which makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
