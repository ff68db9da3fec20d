/*
 * Base for list-item models: a view type and an untyped data payload, both marked Room @Ignore.
 */
package com.zendara.voice.translate.model

import androidx.room.Ignore

open class BaseModel(@Ignore var type: TypeModel = TypeModel.NON) {

    @Ignore
    var data : Any? = null
    enum class TypeModel{
        TITLE,
        TITLE_FIRST,
        DATA,
        DATA_SELECT,
        OTHER,
        NORMAL,
        NON,
        LANGUAGE_AUTO
    }
}
