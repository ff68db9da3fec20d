/*
 * Runs one of six deferred actions chosen by an int tag fixed at construction, casting the stored
 * target to that tag's type before the call. Tag 0 asks a TakePictureManager to issue its next
 * request, and tag 3 finishes an Activity. Every other tag passes the target to a static helper on
 * its type.
 */
package androidx.camera.core.imagecapture;

import android.app.Activity;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.widget.ContentLoadingProgressBar;

import com.airbnb.lottie.LottieCompositionFactory;
import com.applovin.impl.adview.a_2;

import java.io.InputStream;

public final class p implements Runnable
{
    public final int ooooooo;
    public final Object Ooooooo;

    public p(final Object target, final int type) {
        this.ooooooo = type;
        this.Ooooooo = target;
    }

    @Override
    public final void run() {
        switch (this.ooooooo) {
            // Any tag other than 0 to 4 lands here, so the target must be an a_2 or the cast fails
            // when run() executes.
            default: {
                a_2.oOooooo((a_2)this.Ooooooo);
                break;
            }
            case 4: {
                LottieCompositionFactory.oooOooo((InputStream)this.Ooooooo);
                break;
            }
            case 3: {
                ((Activity)this.Ooooooo).finish();
                break;
            }
            case 2: {
                ContentLoadingProgressBar.ooooooo((ContentLoadingProgressBar)this.Ooooooo);
                break;
            }
            case 1: {
                ProcessCameraProvider.OOooooo((ProcessCameraProvider)this.Ooooooo);
                break;
            }
            // Tag 0 moves the TakePictureManager on by issuing its next request at the moment this
            // task runs.
            case 0: {
                ((TakePictureManager)this.Ooooooo).issueNextRequest();
                break;
            }
        }
    }
}
