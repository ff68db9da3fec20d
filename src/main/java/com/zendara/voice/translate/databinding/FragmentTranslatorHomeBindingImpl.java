/*
 * Backs FragmentTranslatorHomeBinding for a layout with no binding expressions of its own: its
 * only observable is the included offline-translation binding. The public constructor maps the
 * view tree into 22 slots, and the private one passes them up, registers the include and starts a
 * rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the include, so it is refreshed and observed together with this binding.
 */
package com.zendara.voice.translate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zendara.voice.translate.R;

/**
 * DataBinding implementation of {@link FragmentTranslatorHomeBinding}.
 * <p>
 * Binds the translator home screen layout elements including the toolbar,
 * the text input area and the included offline translation view.
 */
public class FragmentTranslatorHomeBindingImpl extends FragmentTranslatorHomeBinding {

    /**
     * Slot 1, the inner ConstraintLayout, contains the offline-translation include, whose binding
     * lands in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 0 and 1 are absent because the root ScrollView and its child are reached through their
     * binding tags, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 22 matches the slot count passed to mapBindings, covering indexes 0 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1,
                new String[]{"view_offline_translation"},
                new int[]{2},
                new int[]{R.layout.view_offline_translation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarMain, 3);
        sViewsWithIds.put(R.id.ivFavoriteMain, 4);
        sViewsWithIds.put(R.id.ivAppNameToolbarHome, 5);
        sViewsWithIds.put(R.id.ivFamilyApps, 6);
        sViewsWithIds.put(R.id.tvNewApp, 7);
        sViewsWithIds.put(R.id.ivHistoryMain, 8);
        sViewsWithIds.put(R.id.viewPurchaseHome, 9);
        sViewsWithIds.put(R.id.viewSelectLanguageHome, 10);
        sViewsWithIds.put(R.id.layoutInputTextHome, 11);
        sViewsWithIds.put(R.id.tvSourceLanguageLayoutInput, 12);
        sViewsWithIds.put(R.id.ivPasteLayoutInputHome, 13);
        sViewsWithIds.put(R.id.edtLayoutInputHome, 14);
        sViewsWithIds.put(R.id.tvSuggest1Home, 15);
        sViewsWithIds.put(R.id.tvSuggest2Home, 16);
        sViewsWithIds.put(R.id.tvSuggest3Home, 17);
        sViewsWithIds.put(R.id.ivCameraLayoutInputHome, 18);
        sViewsWithIds.put(R.id.ivMicLayoutInputHome, 19);
        sViewsWithIds.put(R.id.tvCountCharacterLayoutInPutHome, 20);
        sViewsWithIds.put(R.id.viewQuickTranslate, 21);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Fills the 22-slot array by walking root with the two lookup tables, then hands it to the
     * private constructor.
     */
    public FragmentTranslatorHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * @param bindingComponent data binding component
     * @param root             root view
     * @param bindings         views and included bindings mapped from the layout
     */
    private FragmentTranslatorHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observable slot, slot 0, which onFieldChange uses for the include.
        super(bindingComponent, root, 1
                , (com.obroria.designsystem.view.CustomTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.zendara.voice.translate.databinding.ViewOfflineTranslationBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.obroria.designsystem.view.CustomTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.obroria.designsystem.view.CustomTextView) bindings[12]
                , (com.obroria.designsystem.view.CustomTextView) bindings[15]
                , (com.obroria.designsystem.view.CustomTextView) bindings[16]
                , (com.obroria.designsystem.view.CustomTextView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[21]
                , (com.zendara.voice.translate.view.ViewSelectLanguage) bindings[10]
        );
        // Registering the include makes it follow this binding's rebind cycle.
        setContainedBinding(this.layoutOfflineTranslation);
        // The root and its child are kept only so their binding tags can be cleared; nothing
        // writes to them later.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the view can be mapped back to it.
        setRootTag(root);
        // Starts the first pass, which here only runs the include's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 has no views behind it; it only marks a pass as due.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include makes its own expressions run again on the shared pass.
        layoutOfflineTranslation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include keeps this binding pending too.
        if (layoutOfflineTranslation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored: the value is discarded and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData updates in the include need the same lifecycle owner.
        layoutOfflineTranslation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutOfflineTranslation(((com.zendara.voice.translate.databinding.ViewOfflineTranslationBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOfflineTranslation(com.zendara.voice.translate.databinding.ViewOfflineTranslationBinding LayoutOfflineTranslation, int fieldId) {
        // Field id 0 sets bit 0x1, which marks a pass as pending; the pass itself only forwards to
        // the include.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, since a pass has nothing of its own to update
        // and just runs the include.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutOfflineTranslation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutOfflineTranslation
        flag 1 (0x2L): null
    flag mapping end*/
}
