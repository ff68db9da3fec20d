/*
 * Plain result holder rather than a table. Room maps a query's category_id and count_category
 * columns onto these fields, giving one count per category.
 */
package com.zendara.voice.translate.room.entity.phrasebook

import androidx.room.ColumnInfo
import com.zendara.voice.translate.model.BaseModel

class CountPhraseCategory(
    @ColumnInfo(name = "category_id")
    var idCategory: Int = 0,
    @ColumnInfo(name = "count_category")
    var count: Int = 0
) : BaseModel() {

    override fun toString(): String {
        return "- CountPhraseCategories: idCategory = $idCategory, count = $count"
    }
}
