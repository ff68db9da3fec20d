/*
 * Concrete binding for item_conversation_target, which declares no variables or expressions. The
 * constructor maps the inflated tree into a seven-slot array. Slot 0 is the root FrameLayout, kept
 * privately in mboundView0, and slots 1–6 come from sViewsWithIds. The slots are handed to the
 * parent constructor in its parameter order. After that, only the dirty flag changes:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zendara.voice.translate.R;
import com.obroria.designsystem.view.CustomTextView;

public class ItemConversationTargetBindingImpl extends ItemConversationTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must agree with the bindings[n] casts below. For example,
        // animationTextToSpeedTarget is slot 6 and becomes the first view argument of the parent
        // constructor.
        sViewsWithIds.put(R.id.layoutRootItemConversation, 1);
        sViewsWithIds.put(R.id.tvSourceLanguageItemConversation, 2);
        sViewsWithIds.put(R.id.lineItemConversation, 3);
        sViewsWithIds.put(R.id.tvTargetLanguageItemConversation, 4);
        sViewsWithIds.put(R.id.ivMicTargetLanguageItemConversation, 5);
        sViewsWithIds.put(R.id.animationTextToSpeedTarget, 6);
    }
    /**
     * The root view has no public field, so this binding keeps its own reference. It also fixes
     * the layout root type to FrameLayout through the cast in the constructor.
     */
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * -1 has every bit set, so any state before the first executeBindings counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ItemConversationTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemConversationTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[3]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag replaces it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a newly built binding reports pending
        // work until it runs.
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
            // No variable is stored; the call returns true whatever id or value is passed.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports that nothing changed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Running the bindings has no view updates to apply; it only zeroes the flag checked by
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
