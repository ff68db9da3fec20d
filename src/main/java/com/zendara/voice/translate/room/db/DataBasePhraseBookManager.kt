/*
 * Opens the phrasebook database, seeding it on first creation by copying the bundled asset file,
 * and hands out one shared instance per process. It has no migrations, so any schema version
 * change leads Room to discard the local copy.
 */
package com.zendara.voice.translate.room.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zendara.voice.translate.room.dao.phrasebook.PhraseBookDao
import com.zendara.voice.translate.room.entity.phrasebook.Categories
import com.zendara.voice.translate.room.entity.phrasebook.Phrases
import com.zendara.voice.translate.room.entity.phrasebook.Sections
import com.zendara.voice.translate.room.entity.phrasebook.SupportedDialects
import com.zendara.voice.translate.room.entity.phrasebook.Transliterations

/**
 * The asset's tables must match these entities, since Room validates the copied schema when
 * opening it and fails otherwise.
 */
@Database(
    entities = [Categories::class, Phrases::class, Sections::class, SupportedDialects::class,
        Transliterations::class],
    version = 1,
)
abstract class DataBasePhraseBookManager : RoomDatabase() {

    abstract fun phraseBookDao(): PhraseBookDao

    companion object {
        @Volatile
        var instance: DataBasePhraseBookManager? = null
        private const val DATABASE_NAME = "any_translate_phrase_book"

        fun getInstance(context: Context): DataBasePhraseBookManager {
            if (instance == null) {
                synchronized(DataBasePhraseBookManager::class.java) {
                    if (instance == null) {
                        // createFromAsset applies only when no database file exists yet; after
                        // that the local copy is opened directly.
                        instance = Room
                            .databaseBuilder(context, DataBasePhraseBookManager::class.java, DATABASE_NAME)
                            .createFromAsset("database/AnyPhrasebook.db")
                            .addCallback(callback)
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            // Non-null here because the block above assigns instance whenever it was null.
            return instance!!
        }

        val callback: RoomDatabase.Callback = object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }
        }
    }
}
