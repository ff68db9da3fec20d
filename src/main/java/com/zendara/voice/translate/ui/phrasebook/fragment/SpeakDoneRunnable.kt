/*
 * Runs when speech finishes. It resets the detail adapter's speaking state, marks speech as done
 * and, if a message is given, shows a toast.
 */
package com.zendara.voice.translate.ui.phrasebook.fragment

/**
 * Handles speak completion callbacks.
 */
class SpeakDoneRunnable(
    private val detailFragment: PhrasebookDetailFragment,
    private val messageResId: Int
) : Runnable {

    override fun run() {
        detailFragment.adapter.speakDone()
        detailFragment.adapter.isSpeechDone = true
        // A value of -1 means no toast is shown.
        if (messageResId != -1) {
            detailFragment.toast(messageResId)
        }
    }
}
