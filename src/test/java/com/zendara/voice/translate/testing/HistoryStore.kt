package com.zendara.voice.translate.testing

import com.zendara.voice.translate.room.db.DataBaseManager

/**
 * Closes the history store a test's app opened and drops it, so the next test opens its own. An open the app began
 * on a background thread is let finish first: Room's close() during that open deadlocks (close holds its lock and
 * waits for the open, which waits for that lock).
 */
fun closeHistoryStore() {
    DataBaseManager.instance?.run { openHelper.writableDatabase; close() }
    DataBaseManager.instance = null
}
