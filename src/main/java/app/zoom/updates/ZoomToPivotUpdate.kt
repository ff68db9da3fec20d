/*
 * Builder callback that zooms around a pivot point without panning, sets overPan and switches
 * notify off for the update.
 */
package app.zoom.updates

import android.graphics.PointF
import com.otaliastudios.zoom.internal.matrix.MatrixUpdate

internal class ZoomToPivotUpdate(
    private val pivot: PointF,
    private val zoomScale: Float
) : (MatrixUpdate.Builder) -> Unit {
    override fun invoke(update: MatrixUpdate.Builder) {
        update.zoomTo(zoomScale, true)
        update.pivot(pivot.x, pivot.y)
        update.overPan = true
        update.notify = false
    }
}
