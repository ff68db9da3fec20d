/*
 * Room entity for the "sections" table. Its key comes from the data, and category_id links each
 * section to its parent category. priority defaults to 100 in Kotlin and in the column.
 */
package com.zendara.voice.translate.room.entity.phrasebook

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sections")
data class Sections(
    @ColumnInfo(name = "section_id")
    @PrimaryKey(autoGenerate = false)
    var idSection: Int = 0,
    @ColumnInfo(name = "category_id", defaultValue = "0")
    var idCategory: Int = 0,
    @ColumnInfo(name = "priority", defaultValue = "100")
    var priority: Int = 100
) : BaseLanguagePhraseBook() {
    override fun toString(): String {
        return "Sections(idSection=$idSection, idCategory=$idCategory, priority=$priority)"
    }
}
