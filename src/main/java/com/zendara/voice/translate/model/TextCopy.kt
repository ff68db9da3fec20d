/*
 * Recognized text with its bounding rectangle, position index and optional corner points.
 */
package com.zendara.voice.translate.model

import android.graphics.PointF
import android.graphics.RectF

class TextCopy(val rect: RectF, var text: String, val position: Int, val points : Array<PointF?>?) :
    BaseModel() {
    override fun toString(): String {
        return "text = $text" + ", position = $position" + ", points size = ${points?.size}"
    }
}
