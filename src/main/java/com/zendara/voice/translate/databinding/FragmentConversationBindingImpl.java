/*
 * Concrete binding for `fragment_conversation`. On construction, it walks the inflated tree once
 * and copies each identified view into the inherited fields by slot index. It then marks itself
 * dirty and schedules a rebind. The layout declares no variables and no observables. Because of
 * that, executing bindings only clears the dirty flag, and no view is ever updated from data here.
 */
package com.zendara.voice.translate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.R;

public class FragmentConversationBindingImpl extends FragmentConversationBinding {

    /**
     * Null because this layout embeds no `include` layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that `mapBindings` fills; slot 0 is the root,
        // so the IDs take slots 1 through 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbar, 1);
        sViewsWithIds.put(R.id.viewReset, 2);
        sViewsWithIds.put(R.id.swbTranslateOffline, 3);
        sViewsWithIds.put(R.id.rcvConversation, 4);
        sViewsWithIds.put(R.id.viewNoData, 5);
        sViewsWithIds.put(R.id.ivNoData, 6);
        sViewsWithIds.put(R.id.tvTitleNoData, 7);
        sViewsWithIds.put(R.id.tvDesNoData, 8);
        sViewsWithIds.put(R.id.layoutBottomConversation, 9);
        sViewsWithIds.put(R.id.ivMicBlue, 10);
        sViewsWithIds.put(R.id.ivMicSourceLanguage, 11);
        sViewsWithIds.put(R.id.ivMicRed, 12);
        sViewsWithIds.put(R.id.ivMicTargetLanguage, 13);
        sViewsWithIds.put(R.id.viewSelectLanguageConversation, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots, the root plus 14 identified views, and passes the filled array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes its view from the slot assigned in the static map, for example
        // `bindings[10]` is the blue microphone icon because `R.id.ivMicBlue` was put at 10.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (com.obroria.designsystem.view.CustomTextView) bindings[8]
            , (com.obroria.designsystem.view.CustomTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zendara.voice.translate.view.ViewSelectLanguage) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that only `setRootTag` below marks this view as owned by a
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind so the first frame goes through
        // `executeBindings`.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit this layout uses; setting it is enough for
                // `hasPendingBindings` to report true until the next execution.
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
        // No variables exist in this layout, so any ID is reported as accepted without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notifications never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
