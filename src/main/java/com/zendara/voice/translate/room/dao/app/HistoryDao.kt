/*
 * Stores translation history rows in Room and reads them back newest first by time_change,
 * alphabetically for favorites, or without the rows marked is_from_phrase. The getByText lookups
 * match on text and language codes rather than id, so callers can find an existing entry before
 * inserting or updating.
 */
package com.zendara.voice.translate.room.dao.app

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zendara.voice.translate.room.entity.app.History
import com.zendara.voice.translate.ui.phrasebook.model.ItemPhrase

@Dao
interface HistoryDao {

    /**
     * Room re-runs this query and emits a new list whenever the history table changes, so
     * observers see inserts, favorite toggles and deletes without polling.
     */
    @Query("SELECT * from history ORDER BY time_change DESC")
    fun getLiveData(): LiveData<List<History>>

    @Query("SELECT * from history ORDER BY time_change DESC")
    suspend fun get(): List<History>

    @Query("SELECT * from history WHERE is_from_phrase = 0 ORDER BY time_change DESC")
    suspend fun getNoFromPhrase(): List<History>

    /**
     * LOWER makes the sort case-insensitive, so "apple" and "Apple" sort together.
     */
    @Query("SELECT * from history WHERE is_favorite = 1 ORDER BY LOWER(text_resource) ASC")
    suspend fun getFavoriteByName(): List<History>

    @Query("SELECT * from history WHERE is_favorite = 1 ORDER BY time_change DESC")
    suspend fun getFavoriteByTime(): List<History>

    @Query("SELECT * from history WHERE text_resource = :source AND text_target = :target AND code_resource = :sourceCode AND code_target = :targetCode")
    suspend fun getByText(
        source: String,
        sourceCode: String,
        target: String,
        targetCode: String
    ): History?

    @Query("SELECT * from history WHERE text_resource = :source AND text_target = :target")
    suspend fun getByText(
        source: String,
        target: String
    ): History?

    @Query("UPDATE history SET is_favorite = :isFavorite WHERE id = :id")
    fun updateFavorite(id: Int, isFavorite: Boolean)

    @Query("delete from history where id in (:idList)")
    fun delete(idList: List<Int>)

    /**
     * REPLACE deletes any row with the same primary key before inserting, so re-inserting an
     * existing History overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(listEntity: List<History>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: History)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: History)

    @Delete
    suspend fun delete(entity: History)

    @Query("DELETE FROM history")
    suspend fun clear()

    /**
     * Matches on both texts and both language codes, ignoring id and time, so it finds an earlier
     * entry for the same translation.
     */
    suspend fun getByText(history: History): History? {
        return getByText(
            history.textResource,
            history.codeResource,
            history.textTarget,
            history.codeTarget
        )
    }

    /**
     * Maps the phrase's origin and translation fields onto the four-argument lookup; the query has
     * no is_favorite condition.
     */
    suspend fun getFavoriteByText(itemPhrase: ItemPhrase): History? {
       return getByText(itemPhrase.textOrigin,itemPhrase.languageCodeOrigin,itemPhrase.textTranslate,itemPhrase.languageCodeTranslate)
    }
}
