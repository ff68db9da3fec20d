/*
 * Implements the category-screen binding. Static tables tell mapBindings where each view and the
 * included language-selector layout land in a twelve-slot array, and the constructor passes those
 * slots to the parent class in its parameter order. The included binding is wired in as a child,
 * so invalidation, pending state, the lifecycle owner and rebinding all pass down to it. Since the
 * layout declares no variables, a rebind clears the dirty bits here and then runs the child's
 * pending bindings.
 */
package com.zendara.voice.translate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.BR;
import com.zendara.voice.translate.R;

public class FragmentPhraseBookCategoryBindingImpl extends FragmentPhraseBookCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view at slot 1 (viewTopCategoryPhrase) contains one include of view_select_language,
        // and that include's binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_select_language"},
            new int[] {2},
            new int[] {R.layout.view_select_language});
        // Slots 3 to 11 are views found by id. With the root at 0, the tagged MotionLayout at 1
        // and the include at 2, that gives the 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSearchPhrasebook, 3);
        sViewsWithIds.put(R.id.ivBackSearchView, 4);
        sViewsWithIds.put(R.id.edtSearchPhrasebook, 5);
        sViewsWithIds.put(R.id.ivClearSearchView, 6);
        sViewsWithIds.put(R.id.viewNoSearchPhrasebook, 7);
        sViewsWithIds.put(R.id.ivSearchToolbar, 8);
        sViewsWithIds.put(R.id.rvCategories, 9);
        sViewsWithIds.put(R.id.viewNoDataPhrasebookCategories, 10);
        sViewsWithIds.put(R.id.viewLoading, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhraseBookCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPhraseBookCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.zendara.voice.translate.databinding.ViewSelectLanguageBinding) bindings[2]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the child's container, so a rebind the child requests is forwarded
        // here and scheduled once for both.
        setContainedBinding(this.viewSelectLanguage);
        // Clears the marker that let mapBindings find this view at slot 1 even though it has no
        // entry in the id table.
        this.viewTopCategoryPhrase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; the child is invalidated too, so both are rebound
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
        viewSelectLanguage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, because the child only runs from this binding's
        // executeBindings.
        if (viewSelectLanguage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Puts the child on the same owner, so any LiveData it observes follows this binding's
        // lifecycle.
        viewSelectLanguage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSelectLanguage((com.zendara.voice.translate.databinding.ViewSelectLanguageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSelectLanguage(com.zendara.voice.translate.databinding.ViewSelectLanguageBinding ViewSelectLanguage, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other fieldId
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs, so an invalidation that
            // arrives during the child's pass sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewSelectLanguage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSelectLanguage
        flag 1 (0x2L): null
    flag mapping end*/
}
