/*
 * Holds the fixed SQL that deletes every row of the history table, reused by the DAO's clear
 * through acquire and release.
 */
package com.zendara.voice.translate.room.dao.app;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HistoryClearStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM history";
    }

    public HistoryClearStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
