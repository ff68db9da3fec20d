/*
 * Builder callback that sets the zoom, then an absolute pan target, and switches notify off for
 * the resulting update.
 */
package app.zoom.updates

import com.otaliastudios.zoom.AbsolutePoint
import com.otaliastudios.zoom.internal.matrix.MatrixUpdate

internal class ZoomAndPanUpdate(
    private val zoomScale: Float,
    private val panPoint: AbsolutePoint
) : (MatrixUpdate.Builder) -> Unit {
    override fun invoke(update: MatrixUpdate.Builder) {
        update.zoomTo(zoomScale, true)
        update.panTo(panPoint, true)
        update.notify = false
    }
}
