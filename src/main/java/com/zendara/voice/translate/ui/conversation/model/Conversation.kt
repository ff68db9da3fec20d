/*
 * Holds one translated turn of a conversation: both languages, the spoken and translated text, and
 * which side spoke.
 */
package com.zendara.voice.translate.ui.conversation.model

data class Conversation(
    val sourceLanguage: String,
    val targetLanguage: String,
    val sourceText: String,
    val targetText: String,
    val isOriginLanguage: Boolean
) {
    /**
     * Lists every property by name, without the class name the data class default would print.
     */
    override fun toString(): String =
        "sourceLanguage = $sourceLanguage, targetLanguage = $targetLanguage, sourceText = $sourceText" +
            ", targetText = $targetText, isOriginLanguage = $isOriginLanguage"
}
