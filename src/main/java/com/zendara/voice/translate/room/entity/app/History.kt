/*
 * Room entity for one saved translation in the "history" table: source and target text with their
 * language codes, a change timestamp, and favorite and phrase flags. Because autoGenerate is on,
 * inserting with the default id 0 lets Room assign the key. Serializable lets a whole row be
 * passed along.
 */
package com.zendara.voice.translate.room.entity.app

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.zendara.voice.translate.utils.toDate
import java.io.Serializable

@Entity(tableName = "history")
data class History(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int = 0,
    @ColumnInfo(name = "text_resource")
    var textResource: String,
    @ColumnInfo(name = "text_target")
    var textTarget: String,
    @ColumnInfo(name = "code_resource")
    var codeResource: String,
    @ColumnInfo(name = "code_target")
    var codeTarget: String,
    @ColumnInfo(name = "time_change")
    var timeChange: Long = 0,
    @ColumnInfo(name = "is_favorite")
    var isFavorite: Boolean = false,
    @ColumnInfo(name = "is_from_phrase")
    var isFromPhrase: Boolean = false
) : Serializable {

    /**
     * Not a column, so Room skips it and the flag is false again whenever the row is reloaded.
     */
    @Ignore
    var isSelected = false
    /**
     * Prints the raw timestamp next to its toDate() form for logging.
     */
    override fun toString(): String {
        return "id = $id, textResource = $textResource, textTarget = $textTarget, " +
                "codeResource = $codeResource, codeTarget = $codeTarget, timeChange = $timeChange(${timeChange.toDate()}, " +
                "isFavorite = $isFavorite, isFromPhrase = $isFromPhrase)"
    }
}
