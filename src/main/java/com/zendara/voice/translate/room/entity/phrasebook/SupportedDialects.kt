package com.zendara.voice.translate.room.entity.phrasebook

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A language column of the phrasebook tables that holds data, e.g. "en-US" or "fr".
 */
@Entity(tableName = "supported_dialects")
data class SupportedDialects(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "dialect")
    var dialect: String = ""
)
