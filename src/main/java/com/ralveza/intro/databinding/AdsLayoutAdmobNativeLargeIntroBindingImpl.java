/*
 * Binding for the large native-ad intro layout; the constructor only passes component and root to
 * NativeAdLayoutBinding, which tags the root.
 */
package com.ralveza.intro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AdsLayoutAdmobNativeLargeIntroBindingImpl extends NativeAdLayoutBinding {

    public AdsLayoutAdmobNativeLargeIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
