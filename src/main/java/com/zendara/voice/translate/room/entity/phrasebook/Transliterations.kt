package com.zendara.voice.translate.room.entity.phrasebook

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A phrase written in the Latin alphabet for one language.
 */
@Entity(tableName = "transliterations")
data class Transliterations(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "original")
    var original: String = "",
    @ColumnInfo(name = "transliteration")
    var transliteration: String = "",
    @ColumnInfo(name = "language")
    var language: String = ""
)
