/*
 * Builder callback that sets only the zoom, leaving pan, pivot and notify unchanged.
 */
package app.zoom.updates

import com.otaliastudios.zoom.internal.matrix.MatrixUpdate

internal class ZoomUpdate(
    private val zoomScale: Float
) : (MatrixUpdate.Builder) -> Unit {
    override fun invoke(update: MatrixUpdate.Builder) {
        update.zoomTo(zoomScale, true)
    }
}
