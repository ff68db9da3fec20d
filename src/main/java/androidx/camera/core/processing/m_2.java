/*
 * Defers a three-object call chosen by tag. Tag 0 hands an InternalImageProcessor an
 * ImageProcessor request together with a CallbackToFutureAdapter completer. Any other tag hands a
 * consent dialog dismiss listener and an Activity to an i_2.
 */
package androidx.camera.core.processing;

import android.app.Activity;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.sdk.i_2;
import com.applovin.sdk.AppLovinUserService;

public final class m_2 implements Runnable
{
    public final int ooooooo;
    public final Object Ooooooo;
    public final Object oOooooo;
    public final Object OOooooo;

    /**
     * Constructor order is target, first, tag, second, the same as g_2 and x but not h_2.
     */
    public m_2(final Object target, final Object first, final int type, final Object second) {
        this.ooooooo = type;
        this.Ooooooo = target;
        this.oOooooo = first;
        this.OOooooo = second;
    }

    @Override
    public final void run() {
        final Object first = this.oOooooo;
        final Object second = this.OOooooo;
        switch (this.ooooooo) {
            // Any non-zero tag reaches this branch.
            default: {
                i_2.Ooooooo((i_2)this.Ooooooo, (AppLovinUserService.OnConsentDialogDismissListener)first, (Activity)second);
                break;
            }
            case 0: {
                InternalImageProcessor.Ooooooo((InternalImageProcessor)this.Ooooooo, (ImageProcessor.Request)first, (CallbackToFutureAdapter.Completer)second);
                break;
            }
        }
    }
}
