/*
 * Builder callback that adds a relative pan of panOffset, in scaled units, to each builder it
 * receives.
 */
package app.zoom.updates

import com.otaliastudios.zoom.ScaledPoint
import com.otaliastudios.zoom.internal.matrix.MatrixUpdate

internal class PanByUpdate(
    private val panOffset: ScaledPoint
) : (MatrixUpdate.Builder) -> Unit {
    override fun invoke(update: MatrixUpdate.Builder) {
        update.panBy(panOffset, true)
    }
}
