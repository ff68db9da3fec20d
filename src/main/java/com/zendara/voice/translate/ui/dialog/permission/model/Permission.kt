/*
 * Holds a drawable resource icon and description text for a permission.
 */
package com.zendara.voice.translate.ui.dialog.permission.model

import androidx.annotation.DrawableRes

data class Permission(
    @param:DrawableRes
    var icon: Int, var des: String
)
