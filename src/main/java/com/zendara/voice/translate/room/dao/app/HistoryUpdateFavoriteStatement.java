/*
 * Holds the shared SQL that sets is_favorite for one id, bound by updateFavorite with the flag
 * first and the id second.
 */
package com.zendara.voice.translate.room.dao.app;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HistoryUpdateFavoriteStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE history SET is_favorite = ? WHERE id = ?";
    }

    public HistoryUpdateFavoriteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
