/*
 * The binding class for this layout. It passes its root to NativeAdLayoutBinding, which clears the
 * root's tag, binds no views and ignores variables.
 */
package ralveza.training.localize.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AdsLayoutAdmobNativeLargeLocaleHelperBindingImpl extends NativeAdLayoutBinding {

    public AdsLayoutAdmobNativeLargeLocaleHelperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
