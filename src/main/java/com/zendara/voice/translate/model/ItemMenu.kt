/*
 * Menu entry holding an id, title and icon; defines two sort ids.
 */
package com.zendara.voice.translate.model

class ItemMenu(
    val id: Int = -1, val title: Int = 0, val icon: Int = 0
) {
    companion object{
        const val ID_SORT_BY_NAME = 1
        const val ID_SORT_BY_DATE = 2
    }

}
