/*
 * Room entity for the "phrases" table. Its key comes from the data, and each row links to its
 * section through the section_id column, held in idSelection.
 */
package com.zendara.voice.translate.room.entity.phrasebook

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "phrases")
data class Phrases(
    @ColumnInfo(name = "phrase_id")
    @PrimaryKey(autoGenerate = false)
    var idPhrase: Int = 0,
    @ColumnInfo(name = "section_id", defaultValue = "0")
    var idSelection: Int = 0,
    @ColumnInfo(name = "priority", defaultValue = "100")
    var priority: Int = 100
) : BaseLanguagePhraseBook() {
    override fun toString(): String {
        return "Phrases(idPhrase=$idPhrase, idSelection=$idSelection, priority=$priority)"
    }
}
