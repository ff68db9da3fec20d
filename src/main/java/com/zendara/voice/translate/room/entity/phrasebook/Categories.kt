/*
 * Room entity for the "categories" table. Its key comes from the data, because autoGenerate is
 * off.
 */
package com.zendara.voice.translate.room.entity.phrasebook

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "categories")
data class Categories(
    @ColumnInfo(name = "category_id", defaultValue = "0")
    @PrimaryKey(autoGenerate = false)
    var idCategory: Int = 0,
    @ColumnInfo(name = "featured", defaultValue = "0")
    var featured: Int = 0,
    @ColumnInfo(name = "priority", defaultValue = "100")
    var priority: Int = 100,
    @ColumnInfo(name = "icon", defaultValue = "''")
    var icon: String?
) : BaseLanguagePhraseBook() {

    /**
     * Not a column, so it is 0 after every load until the caller sets it.
     */
    @Ignore
    var countPhrase = 0

    override fun toString(): String {
        return "- Categories: idCategory = $idCategory, countPhrase = $countPhrase, featured = $featured," +
                " priority = $priority, icon = $icon"
    }
}
