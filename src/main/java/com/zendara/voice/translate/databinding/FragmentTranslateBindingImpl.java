/*
 * Keeps the translation screen's character counter text and favorite icon in step with a
 * TranslateViewModel, and wires up the included loading-ads layout and the toolbar binding. The
 * public constructor maps the inflated view tree into a 29-slot array, and the private one hands
 * those slots to the base class and starts a full rebind. Changes are recorded as bits in
 * mDirtyFlags: setViewmodel and the LiveData change callbacks set bits, and executeBindings takes
 * and clears them, reads the view model and updates only the views whose bits are set. The
 * included loading-ads binding is invalidated, rebound and given the lifecycle owner along with
 * this one.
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
 * DataBinding implementation of {@link FragmentTranslateBinding}.
 * <p>
 * Binds the translation screen layout with ViewModel properties including
 * counter text and favorite state, and connects input/output interface elements.
 */
public class FragmentTranslateBindingImpl extends FragmentTranslateBinding {

    /**
     * Describes the one included layout: slot 0, the root, holds the loading-ads layout, whose
     * binding lands in slot 4 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array; slots 1 and 2 are absent because those
     * views carry binding expressions and are found by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 29 matches the array size passed to mapBindings, covering slots 0 through 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0,
                new String[]{"view_loading_ads"},
                new int[]{4},
                new int[]{R.layout.view_loading_ads});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the toolbar view; the constructor wraps it in its own AllToolbarBinding rather
        // than storing the raw view, and passes null when the slot is empty.
        sViewsWithIds.put(R.id.toolbarTranslator, 3);
        sViewsWithIds.put(R.id.swbTranslateOffline, 5);
        sViewsWithIds.put(R.id.ivMenuTranslator, 6);
        sViewsWithIds.put(R.id.viewSelectLanguage, 7);
        sViewsWithIds.put(R.id.layoutScroll, 8);
        sViewsWithIds.put(R.id.layoutTranslate, 9);
        sViewsWithIds.put(R.id.tvSourceLanguageInEditText, 10);
        sViewsWithIds.put(R.id.ivTextToSpeedSource, 11);
        sViewsWithIds.put(R.id.animationTextToSpeedSource, 12);
        sViewsWithIds.put(R.id.ivClearEditTextInput, 13);
        sViewsWithIds.put(R.id.ivPasteTextTranslate, 14);
        sViewsWithIds.put(R.id.edtInputTranslate, 15);
        sViewsWithIds.put(R.id.ivMicTranslate, 16);
        sViewsWithIds.put(R.id.tvTranslate, 17);
        sViewsWithIds.put(R.id.layoutTranslated, 18);
        sViewsWithIds.put(R.id.lineTranslate, 19);
        sViewsWithIds.put(R.id.tvTargetLanguageInEditText, 20);
        sViewsWithIds.put(R.id.ivTextToSpeedTarget, 21);
        sViewsWithIds.put(R.id.animationTextToSpeedTarget, 22);
        sViewsWithIds.put(R.id.tvOutputTranslate, 23);
        sViewsWithIds.put(R.id.ivShareTextTranslated, 24);
        sViewsWithIds.put(R.id.ivCopyTextTranslated, 25);
        sViewsWithIds.put(R.id.animationLoadingTranslate, 26);
        sViewsWithIds.put(R.id.fabNewTranslation, 27);
        sViewsWithIds.put(R.id.bannerTextTranslate, 28);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Inflation entry point: mapBindings walks root and fills the 29 slots from sIncludes and
     * sViewsWithIds before the private constructor runs.
     */
    public FragmentTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * @param bindingComponent data binding component
     * @param root             root view
     * @param bindings         views and included bindings mapped from the layout
     */
    private FragmentTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 3 is the count of observable slots handled by onFieldChange: 0 for the loading-ads
        // include, 1 for the counter LiveData and 2 for the favorite LiveData. Each cast expects
        // its slot to hold the view type the layout declares for it.
        super(bindingComponent, root, 3
                , (com.airbnb.lottie.LottieAnimationView) bindings[26]
                , (com.airbnb.lottie.LottieAnimationView) bindings[12]
                , (com.airbnb.lottie.LottieAnimationView) bindings[22]
                , (com.zendara.voice.translate.ads.banner.TextTranslateBannerAdView) bindings[28]
                , (com.obroria.designsystem.view.CustomEditText) bindings[15]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (com.zendara.voice.translate.view.CustomScrollView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.view.View) bindings[19]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , bindings[3] != null ? AllToolbarBinding.bind((android.view.View) bindings[3]) : null
                , (com.obroria.designsystem.view.CustomTextView) bindings[1]
                , (com.obroria.designsystem.view.CustomTextView) bindings[23]
                , (com.obroria.designsystem.view.CustomTextView) bindings[10]
                , (com.obroria.designsystem.view.CustomTextView) bindings[20]
                , (com.obroria.designsystem.view.CustomTextView) bindings[17]
                , (com.zendara.voice.translate.databinding.ViewLoadingAdsBinding) bindings[4]
                , (com.zendara.voice.translate.view.ViewSelectLanguage) bindings[7]
        );
        // The tags on the expression-bound views and the root only served to locate them during
        // mapping, so they are cleared here.
        this.ivAddToFavoriteTextTranslated.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountCharacterTranslate.setTag(null);
        // Registers the loading-ads binding as a child of this one so it follows this binding's
        // rebind cycle.
        setContainedBinding(this.viewLoadingAds);
        // Tags the root with this binding so the view can be mapped back to it later.
        setRootTag(root);
        // Schedules the first binding pass so the counter and favorite icon are filled before any
        // LiveData change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: bit 0x10 alone falls in both masks used by executeBindings, 0x1a and
        // 0x1c, so every expression is evaluated again.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        viewLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending here, so callers waiting for
        // idle bindings also wait for the loading-ads layout.
        if (viewLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, as the view model; any other id returns false and leaves
        // the state untouched.
        if (1 == variableId) {
            setViewmodel((com.zendara.voice.translate.ui.translate.viewmodel.TranslateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.zendara.voice.translate.ui.translate.viewmodel.TranslateViewModel Viewmodel) {
        // Stores the reference without reading its LiveData; reading and observer registration
        // happen in the next executeBindings.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x8 lies in both 0x1a and 0x1c, so a new view model refreshes both the counter
            // and the favorite icon.
            mDirtyFlags |= 0x8L;
        }
        // Reports property 1 as changed to observers of this binding, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData-backed expressions only receive updates while a lifecycle owner is set, so the
        // include gets the same owner.
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed slot reports a change; the slot index picks the dirty bit to set,
     * and true means a rebind is needed. Slots other than 0, 1 and 2 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewLoadingAds(((com.zendara.voice.translate.databinding.ViewLoadingAdsBinding) object), fieldId);
            case 1:
                return onChangeViewmodelCounterCharacter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewmodelIsFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(com.zendara.voice.translate.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // Only field id 0 counts here; other field ids leave the flags unchanged and return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCounterCharacter(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        // A change of the counter LiveData's value arrives as field id 0 and sets bit 0x2, which
        // only the 0x1a mask reads.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        // Sets bit 0x4, read only by the 0x1c mask, so a favorite change updates the icon and
        // leaves the counter text alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a missing view model or LiveData: null text and a false
        // favorite.
        java.lang.String viewmodelGetCounterCharacterGetValue = null;
        com.zendara.voice.translate.ui.translate.viewmodel.TranslateViewModel viewmodel = mViewmodel;
        boolean viewmodelIsFavoriteGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelCounterCharacter = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsFavorite = null;
        java.lang.Boolean viewmodelIsFavoriteGetValue1 = null;

        // 0x1e is the union of the two masks below; a snapshot with only bit 0x1 (the include)
        // skips all view-model reads.
        if ((dirtyFlags & 0x1eL) != 0) {


                // Example: after setViewmodel the flags are 0x8, and 0x8 & 0x1a = 0x8, so the
                // counter is read; a lone isFavorite change gives 0x4 & 0x1a = 0 and skips this
                // block.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.counterCharacter
                            viewmodelCounterCharacter = viewmodel.getCounterCharacter();
                        }
                        // Moves slot 1's observer onto the current LiveData, or drops it when the
                        // view model or its LiveData is null, so later value changes call back
                        // into onFieldChange.
                        updateLiveDataRegistration(1, viewmodelCounterCharacter);

                        // read viewmodel.counterCharacter.getValue()
                        viewmodelGetCounterCharacterGetValue = viewmodelCounterCharacter != null ? viewmodelCounterCharacter.getValue() : null;
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isFavorite
                            viewmodelIsFavorite = viewmodel.isFavorite();
                        }
                        // Slot 2's observer follows the favorite LiveData in the same way;
                        // safeUnbox below turns a null value into false.
                        updateLiveDataRegistration(2, viewmodelIsFavorite);

                        // read viewmodel.isFavorite.getValue()
                        viewmodelIsFavoriteGetValue1 = viewmodelIsFavorite != null ? viewmodelIsFavorite.getValue() : null;

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isFavorite.getValue())
                        viewmodelIsFavoriteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsFavoriteGetValue1);
                }
        }
        // Views are written only after all reads, and each only when its mask matches the
        // snapshot.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zendara.voice.translate.adapter.BindingAdapterKt.setResourceFavorite(this.ivAddToFavoriteTextTranslated, viewmodelIsFavoriteGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountCharacterTranslate, viewmodelGetCounterCharacterGetValue);
        }
        // Runs the include's pending pass every time, whatever bits were set here.
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): viewmodel.counterCharacter
        flag 2 (0x4L): viewmodel.isFavorite
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
