/*
 * Holds a name and sequence-counter pair shaped like SQLite's sqlite_sequence rows.
 */
package com.zendara.voice.translate.room.entity.phrasebook

class SqliteSequence(
    val name: String = "",
    val seq: Int = 0
) {
}
