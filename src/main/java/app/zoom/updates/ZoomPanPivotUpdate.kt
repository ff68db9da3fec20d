/*
 * Builder callback that sets zoom, then absolute pan, then a pivot at the PointF's x and y; unlike
 * ZoomAndPanUpdate, it leaves notify unchanged.
 */
package app.zoom.updates

import android.graphics.PointF
import com.otaliastudios.zoom.AbsolutePoint
import com.otaliastudios.zoom.internal.matrix.MatrixUpdate

internal class ZoomPanPivotUpdate(
    private val zoomScale: Float,
    private val panPoint: AbsolutePoint,
    private val pivot: PointF
) : (MatrixUpdate.Builder) -> Unit {
    override fun invoke(update: MatrixUpdate.Builder) {
        update.zoomTo(zoomScale, true)
        update.panTo(panPoint, true)
        update.pivot(pivot.x, pivot.y)
    }
}
