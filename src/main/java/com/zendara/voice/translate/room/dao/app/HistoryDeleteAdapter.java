/*
 * Deletes a single History row, matching on id alone. createQuery supplies the statement with one
 * placeholder, and bind fills it from the entity passed to handle; an id with no row deletes
 * nothing.
 */
package com.zendara.voice.translate.room.dao.app;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendara.voice.translate.room.entity.app.History;

public final class HistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `history` WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        supportSQLiteStatement.bindLong(1, ((History) obj).getId());
    }

    public HistoryDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
