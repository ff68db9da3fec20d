/*
 * Runs one of seven single-target actions picked by an int tag. Tag 0 closes a DeferrableSurface
 * and tag 5 counts a load failure on a PurchaseActivity. The remaining tags pass the target to a
 * static helper on EncoderImpl, AndroidComposeView, DefaultAudioSink, QueryInterceptorStatement or
 * an sdk j_2.
 */
package androidx.camera.core.processing;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.room.QueryInterceptorStatement;

import com.zendara.voice.translate.purchase.PurchaseActivity;

public final class o_2 implements Runnable
{
    public final int ooooooo;
    public final Object Ooooooo;

    public o_2(final Object target, final int type) {
        this.ooooooo = type;
        this.Ooooooo = target;
    }

    @Override
    public final void run() {
        switch (this.ooooooo) {
            // Every tag outside 0..5 lands here, so the target must be an sdk j_2 or the cast
            // fails when the task runs.
            default: {
                com.applovin.impl.sdk.j_2.OOOoooo((com.applovin.impl.sdk.j_2)this.Ooooooo);
                break;
            }
            case 5: {
                PurchaseActivity.countLoadFailure((PurchaseActivity)this.Ooooooo);
                break;
            }
            case 4: {
                QueryInterceptorStatement.oOooooo((QueryInterceptorStatement)this.Ooooooo);
                break;
            }
            case 3: {
                DefaultAudioSink.oOooooo((DefaultAudioSink)this.Ooooooo);
                break;
            }
            case 2: {
                AndroidComposeView.OOooooo((AndroidComposeView)this.Ooooooo);
                break;
            }
            case 1: {
                EncoderImpl.ooooooo((EncoderImpl)this.Ooooooo);
                break;
            }
            case 0: {
                ((DeferrableSurface)this.Ooooooo).close();
                break;
            }
        }
    }
}
