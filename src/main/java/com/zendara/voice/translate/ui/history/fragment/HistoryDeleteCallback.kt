/*
 * Removes the selected histories from the adapter, shows the no-data view when none remain,
 * refreshes the mode view, then clears the selection.
 */
package com.zendara.voice.translate.ui.history.fragment

internal class HistoryDeleteCallback(private val fragment: HistoryFragment) : () -> Unit {
    override fun invoke() {
        fragment.historyAdapter.deleteHistory(fragment.historiesSelected)
        fragment.showViewNoData(fragment.historyAdapter.data.isEmpty())
        fragment.updateViewFollowMode()
        fragment.historiesSelected.clear()
    }
}
