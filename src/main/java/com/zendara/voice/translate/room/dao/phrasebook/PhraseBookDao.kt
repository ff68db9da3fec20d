/*
 * Reads the prepackaged phrasebook, where categories contain sections and sections contain
 * phrases, linked by category_id and section_id. Every query here is a SELECT, so this data is
 * only read.
 */
package com.zendara.voice.translate.room.dao.phrasebook

import androidx.room.Dao
import androidx.room.Query
import com.zendara.voice.translate.room.entity.phrasebook.Categories
import com.zendara.voice.translate.room.entity.phrasebook.CountPhraseCategory
import com.zendara.voice.translate.room.entity.phrasebook.Phrases
import com.zendara.voice.translate.room.entity.phrasebook.Sections
import com.zendara.voice.translate.room.entity.phrasebook.SupportedDialects
import com.zendara.voice.translate.room.entity.phrasebook.Transliterations

@Dao
interface PhraseBookDao {

    @Query("SELECT * from categories")
    suspend fun getCategories(): List<Categories>

    @Query("SELECT * from sections")
    suspend fun getSections(): List<Sections>

    /**
     * Ordering by section_id keeps phrases of the same section next to each other.
     */
    @Query("SELECT * from phrases ORDER BY section_id ASC")
    suspend fun getPhrases(): List<Phrases>

    @Query("SELECT * from supported_dialects")
    suspend fun getSupportedDialects(): List<SupportedDialects>

    @Query("SELECT * from transliterations")
    suspend fun getTransliterations(): List<Transliterations>

    @Query("SELECT * from sections WHERE category_id = :idCategory")
    suspend fun getSectionsByCategory(idCategory: Int): List<Sections>

    @Query("SELECT * from phrases WHERE section_id = :idSection ORDER BY section_id ASC")
    suspend fun getPhrasesBySection(idSection: Int): List<Phrases>

    /**
     * Because of the LEFT JOINs, a section with no phrases still yields one row whose phrases
     * columns are all NULL.
     */
    @Query("SELECT phrases.* FROM categories LEFT JOIN sections ON categories.category_id = sections.category_id LEFT JOIN phrases ON sections.section_id = phrases.section_id WHERE categories.category_id = :idCategory")
    suspend fun getPhrasesByCategory(idCategory: Int): List<Phrases>

    /**
     * COUNT(phrases.section_id) skips NULLs, so empty sections add nothing: a category with two
     * sections holding 3 and 0 phrases joins to 4 rows but counts 3, and a category with no
     * sections counts 0.
     */
    @Query("SELECT categories.category_id , COUNT(phrases.section_id) AS count_category FROM categories LEFT JOIN sections ON categories.category_id = sections.category_id LEFT JOIN phrases ON sections.section_id = phrases.section_id GROUP BY categories.category_id")
    suspend fun countPhraseInCategories(): List<CountPhraseCategory>
}
