/*
 * Runs the same tag-dispatch pattern. run() casts the stored object by its integer tag and
 * forwards it to a static helper of that type. Any tag outside 0 to 4 is treated as an
 * ExpandableBubbleService.
 */
package androidx.camera.video.internal.audio

import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.impl.adview.a_2
import com.applovin.impl.sdk.d_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.evsalix.floatingbubbleview.service.expandable.ExpandableBubbleService

class i_2(@JvmField val Ooooooo: Any, @JvmField val ooooooo: Int):Runnable {
    override fun run() {
        // The else branch force-unwraps OOooooo, so it throws NullPointerException if that is null
        // when the task runs.
        when(ooooooo){
            0-> BufferedAudioStream.ooooooo(Ooooooo as BufferedAudioStream)
            1-> ProcessLifecycleOwner.ooooooo(Ooooooo as ProcessLifecycleOwner)
            2-> a_2.ooOoooo(Ooooooo as a_2)
            3-> d_2.ooooooo(Ooooooo as d_2)
            4-> WorkInitializer.Ooooooo(Ooooooo as WorkInitializer)
            else->(Ooooooo as ExpandableBubbleService).OOooooo!!.animateIconToEdge()
        }
    }
}
