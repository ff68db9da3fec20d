/*
 * Defers one of several unrelated single-object actions until run() is called. The constructor
 * stores a target and an int tag, and run() casts the target to the type that tag selects and
 * passes it to one static call on that type. The tag and target must agree, or the cast throws
 * ClassCastException when the task runs, not when it is built.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.video.VideoCapture;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.window.area.WindowAreaControllerImpl;

import com.applovin.impl.sdk.j_2;

public final class d_2 implements Runnable
{
    /**
     * Selects the action. Tags 0 to 4 each have a case, and every other value, such as 5 or -1,
     * falls to the default branch.
     */
    public final int ooooooo;
    public final Object Ooooooo;

    public d_2(final Object target, final int type) {
        this.ooooooo = type;
        this.Ooooooo = target;
    }

    @Override
    public final void run() {
        switch (this.ooooooo) {
            // Reached for any tag outside 0..4, so the target must then be a j_2.
            default: {
                j_2.OOoOooo((j_2)this.Ooooooo);
                break;
            }
            case 3: {
                MultiInstanceInvalidationClient.ooooooo((MultiInstanceInvalidationClient)this.Ooooooo);
                break;
            }
            case 4: {
                WindowAreaControllerImpl.RearDisplaySessionConsumer.Ooooooo((WindowAreaControllerImpl.RearDisplaySessionConsumer)this.Ooooooo);
                break;
            }
            case 2: {
                ComputableLiveData.Ooooooo((ComputableLiveData)this.Ooooooo);
                break;
            }
            // Tag 0 closes the image reader proxy through its own safeClose method.
            case 0: {
                ((SafeCloseImageReaderProxy)this.Ooooooo).safeClose();
                break;
            }
            case 1: {
                VideoCapture.OOooooo((VideoCapture)this.Ooooooo);
                break;
            }
        }
    }
}
