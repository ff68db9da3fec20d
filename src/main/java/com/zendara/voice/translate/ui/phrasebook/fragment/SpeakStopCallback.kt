/*
 * Stops the detail fragment's speech only when called with true; a false argument does nothing.
 */
package com.zendara.voice.translate.ui.phrasebook.fragment

/**
 * Handles speak stop callbacks.
 */
class SpeakStopCallback(
    private val detailFragment: PhrasebookDetailFragment
) : (Boolean) -> Unit {

    override fun invoke(isSpeaking: Boolean) {
        if (isSpeaking) {
            detailFragment.stopSpeak()
        }
    }
}
