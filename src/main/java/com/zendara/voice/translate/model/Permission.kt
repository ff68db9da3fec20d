/*
 * Permission entry pairing a drawable icon with a description text.
 */
package com.zendara.voice.translate.model

import androidx.annotation.DrawableRes

data class Permission(@param:DrawableRes var icon : Int, var des: String) : BaseModel()
