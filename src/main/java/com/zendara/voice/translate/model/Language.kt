/*
 * Models a language by its code, with names taken from java.util.Locale, plus recent-use and
 * download state. Equality and hashing use only code, while ordering uses displayName.
 */
package com.zendara.voice.translate.model

import android.content.Context

import com.zendara.voice.translate.R

import java.util.Locale

class Language(val code: String) : BaseModel(TypeModel.DATA), Comparable<Language> {
    var displayName: String = Locale(code).displayName
        set(value) {
            field = value
        }
    /**
     * Starts with a space and holds the language's name in its own locale: for code "fr" this is "
     * (français)".
     */
    var displayNameFollowCountry: String = "" + " (" + Locale(code).getDisplayName(Locale(code)) + ")"
    var isRecently : Boolean = false
    var downloadStatus: DownloadStatus = DownloadStatus.NOT_YET
    var downloadable: Boolean = true
    enum class DownloadStatus {
        DOWNLOADED,
        DOWNLOADING,
        NOT_YET,
    }

    fun displayName(context: Context?): String {
        // An empty code stands for automatic detection and shows the language_detection string
        // resource, but only when a context is given.
        return if(code.isEmpty() && context != null) context.getString(R.string.language_detection) else displayName
    }

    override fun equals(other: Any?): Boolean {
        if(other === this) return true
        if(other !is Language) return false
        return other.code == code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    override fun toString(): String {
        return "$displayName($code)"
    }

    override fun compareTo(other: Language): Int {
        // Sorting follows the displayName text, so a list of languages orders by what the user
        // reads, not by code.
        return displayName.compareTo(other.displayName)
    }

    val displayFullName: String?
        get() {
            // With an English default locale, "fr" yields "French (français)", while the empty
            // code yields null.
            if (code == "")
                return null
            return "$displayName$displayNameFollowCountry"
        }
}
