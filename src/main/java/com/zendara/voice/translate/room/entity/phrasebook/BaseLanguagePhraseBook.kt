/*
 * Stores one phrase in many languages, with one String property per language code, and each
 * property mapped to a Room column named by its locale tag. Every value defaults to an empty
 * string, both in Kotlin and as the SQL column default. Because the class is open, subclasses
 * inherit all of these columns. The mapLanguage getter exposes the same values as a map keyed by
 * language, building it on first read and then keeping it in languageMap, which Room leaves out of
 * the table.
 */
package com.zendara.voice.translate.room.entity.phrasebook

import androidx.room.ColumnInfo
import androidx.room.Ignore
import com.zendara.voice.translate.model.BaseModel

/**
 * Column names keep the hyphenated tag while property names drop the hyphen, so column "zh-CN" is
 * held in zhCN and column "en-UK" in enUK. The bare codes "en", "zh", "ar", "fr", "es" and "pt"
 * are columns of their own, separate from regional ones like "en-US" or "pt-BR". Each of these
 * columns holds its own value.
 */
open class BaseLanguagePhraseBook(
    @ColumnInfo(name = "en-US", defaultValue = "''")
    // English
    var enUS: String = "",
    @ColumnInfo(name = "de", defaultValue = "''")
    // German
    var de: String = "",
    @ColumnInfo(name = "sw", defaultValue = "''")
    // Swahili
    var sw: String = "",
    @ColumnInfo(name = "zh-CN", defaultValue = "''")
    // Chinese
    var zhCN: String = "",
    @ColumnInfo(name = "da", defaultValue = "''")
    // Danish
    var da: String = "",
    @ColumnInfo(name = "cs", defaultValue = "''")
    // Czech
    var cs: String = "",
    @ColumnInfo(name = "en-AU", defaultValue = "''")
    var enAU: String = "",
    @ColumnInfo(name = "zh-TW", defaultValue = "''")
    var zhTW: String = "",
    @ColumnInfo(name = "ar-SA", defaultValue = "''")
    // Arabic
    var arSA: String = "",
    @ColumnInfo(name = "fr-CA", defaultValue = "''")
    var frCA: String = "",
    @ColumnInfo(name = "es-US", defaultValue = "''")
    var esUS: String = "",
    @ColumnInfo(name = "fr-FR", defaultValue = "''")
    var frFR: String = "",
    @ColumnInfo(name = "en-UK", defaultValue = "''")
    var enUK: String = "",
    @ColumnInfo(name = "es-MX", defaultValue = "''")
    var esMX: String = "",
    @ColumnInfo(name = "es-ES", defaultValue = "''")
    var esES: String = "",
    @ColumnInfo(name = "hu", defaultValue = "''")
    var hu: String = "",
    @ColumnInfo(name = "uk", defaultValue = "''")
    var uk: String = "",
    @ColumnInfo(name = "ar-EG", defaultValue = "''")
    var arEG: String = "",
    @ColumnInfo(name = "zh-HK", defaultValue = "''")
    var zhHK: String = "",
    @ColumnInfo(name = "pt-PT", defaultValue = "''")
    var ptPT: String = "",
    @ColumnInfo(name = "ar-AE", defaultValue = "''")
    var arAE: String = "",
    @ColumnInfo(name = "pt-BR", defaultValue = "''")
    var ptBR: String = "",
    @ColumnInfo(name = "tr", defaultValue = "''")
    var tr: String = "",
    @ColumnInfo(name = "ja", defaultValue = "''")
    var ja: String = "",
    @ColumnInfo(name = "fi", defaultValue = "''")
    var fi: String = "",
    @ColumnInfo(name = "sk", defaultValue = "''")
    var sk: String = "",
    @ColumnInfo(name = "iw", defaultValue = "''")
    var iw: String = "",
    @ColumnInfo(name = "ms", defaultValue = "''")
    var ms: String = "",
    @ColumnInfo(name = "hr", defaultValue = "''")
    var hr: String = "",
    @ColumnInfo(name = "vi", defaultValue = "''")
    var vi: String = "",
    @ColumnInfo(name = "ca", defaultValue = "''")
    var ca: String = "",
    @ColumnInfo(name = "th", defaultValue = "''")
    var th: String = "",
    @ColumnInfo(name = "pl", defaultValue = "''")
    var pl: String = "",
    @ColumnInfo(name = "sv", defaultValue = "''")
    var sv: String = "",
    @ColumnInfo(name = "id", defaultValue = "''")
    var id: String = "",
    @ColumnInfo(name = "ro", defaultValue = "''")
    var ro: String = "",
    @ColumnInfo(name = "nl", defaultValue = "''")
    var nl: String = "",
    @ColumnInfo(name = "ko", defaultValue = "''")
    var ko: String = "",
    @ColumnInfo(name = "el", defaultValue = "''")
    var el: String = "",
    @ColumnInfo(name = "it", defaultValue = "''")
    var it: String = "",
    @ColumnInfo(name = "no", defaultValue = "''")
    var no: String = "",
    @ColumnInfo(name = "hi", defaultValue = "''")
    var hi: String = "",
    @ColumnInfo(name = "ru", defaultValue = "''")
    var ru: String = "",
    @ColumnInfo(name = "en", defaultValue = "''")
    var en: String = "",
    @ColumnInfo(name = "zh", defaultValue = "''")
    var zh: String = "",
    @ColumnInfo(name = "ar", defaultValue = "''")
    var ar: String = "",
    @ColumnInfo(name = "fr", defaultValue = "''")
    var fr: String = "",
    @ColumnInfo(name = "es", defaultValue = "''")
    var es: String = "",
    @ColumnInfo(name = "pt", defaultValue = "''")
    var pt: String = "",
) : BaseModel() {

    // Because of @Ignore, Room never reads or writes this field, so it starts as null on every
    // instance, including those loaded from the database. Setting it back to null makes the next
    // read of mapLanguage rebuild the map from the current property values. Setting it to some
    // other map makes mapLanguage return that map unchanged. The built map is keyed by property
    // name, not by column name. For example, the value stored in column "pt-BR" appears under
    // "ptBR", and a lookup with "pt-BR" returns null. Its entries keep the order in which
    // mutableMapOf received them, starting with "ru" and ending with "pt".
    @Ignore
    var languageMap: Map<String, String>? = null

    // Built once on first access and cached afterwards
    val mapLanguage: Map<String, String>
        get() = languageMap ?: mutableMapOf(
            "ru" to ru,
            "hi" to hi,
            "no" to no,
            "it" to it,
            "el" to el,
            "ko" to ko,
            "nl" to nl,
            "ro" to ro,
            "id" to id,
            "sv" to sv,
            "pl" to pl,
            "th" to th,
            "ca" to ca,
            "vi" to vi,
            "hr" to hr,
            "ms" to ms,
            "iw" to iw,
            "sk" to sk,
            "fi" to fi,
            "ja" to ja,
            "tr" to tr,
            "ptBR" to ptBR,
            "arAE" to arAE,
            "ptPT" to ptPT,
            "zhHK" to zhHK,
            "arEG" to arEG,
            "uk" to uk,
            "hu" to hu,
            "esES" to esES,
            "esMX" to esMX,
            "enUK" to enUK,
            "frFR" to frFR,
            "esUS" to esUS,
            "arSA" to arSA,
            "zhTW" to zhTW,
            "enAU" to enAU,
            "cs" to cs,
            "da" to da,
            "zhCN" to zhCN,
            "sw" to sw,
            "de" to de,
            "enUS" to enUS,
            "en" to en,
            "zh" to zh,
            "ar" to ar,
            "fr" to fr,
            "es" to es,
            "pt" to pt,
        ).also { languageMap = it }
}
