/*
 * Opens the single history database, upgrading version 1 files in place with MIGRATION_1_2 and
 * rebuilding the file when no migration path exists.
 */
package com.zendara.voice.translate.room.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zendara.voice.translate.room.dao.app.HistoryDao
import com.zendara.voice.translate.room.entity.app.History

@Database(entities = [History::class], version = 2)
abstract class DataBaseManager : RoomDatabase() {

    abstract fun historyDao(): HistoryDao

    companion object {
        @Volatile
        var instance: DataBaseManager? = null
        private const val DATABASE_NAME = "any_translate"

        fun getInstance(context: Context): DataBaseManager {
            if (instance == null) {
                synchronized(DataBaseManager::class.java) {
                    if (instance == null) {
                        // Room uses the registered migration for 1 to 2 and falls back to dropping
                        // all tables only for version jumps it has no path for.
                        instance = Room
                            .databaseBuilder(context, DataBaseManager::class.java, DATABASE_NAME)
                            .addMigrations(MIGRATION_1_2)
                            .addCallback(callback)
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return instance!!
        }

        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // DEFAULT 0 marks existing rows as not from the phrasebook, so getNoFromPhrase
                // still returns them after the upgrade.
                database.execSQL("ALTER TABLE history ADD COLUMN is_from_phrase INTEGER NOT NULL DEFAULT 0;")
            }
        }

        val callback: RoomDatabase.Callback = object : RoomDatabase.Callback() {
            // Adds nothing beyond the base behaviour.
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }
        }
    }
}
