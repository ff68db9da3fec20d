/*
 * Binding for the medium native-ad intro layout, with no views or variables of its own;
 * NativeAdLayoutBinding supplies all behaviour.
 */
package com.ralveza.intro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AdsLayoutAdmobNativeMediumIntroBindingImpl extends NativeAdLayoutBinding {

    public AdsLayoutAdmobNativeMediumIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
