/*
 * Writes a History as one row of the history table, replacing any row it conflicts with.
 * createQuery gives the eight-column INSERT OR REPLACE, and bind fills the placeholders from the
 * entity in the same column order each time the DAO inserts.
 */
package com.zendara.voice.translate.room.dao.app;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendara.voice.translate.room.entity.app.History;

public final class HistoryInsertAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // nullif(?, 0) sends NULL for the id column when the History's id is 0, while an id of 5
        // is stored as 5.
        return "INSERT OR REPLACE INTO `history` (`id`,`text_resource`,`text_target`,`code_resource`,`code_target`,`time_change`,`is_favorite`,`is_from_phrase`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        History history = (History) obj;
        supportSQLiteStatement.bindLong(1, history.getId());
        // Nullable text fields bind NULL explicitly. The booleans go in as 1 or 0, which is what
        // the DAO's is_favorite = 1 and is_from_phrase = 0 filters compare against.
        if (history.getTextResource() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, history.getTextResource());
        }
        if (history.getTextTarget() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, history.getTextTarget());
        }
        if (history.getCodeResource() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, history.getCodeResource());
        }
        if (history.getCodeTarget() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, history.getCodeTarget());
        }
        supportSQLiteStatement.bindLong(6, history.getTimeChange());
        supportSQLiteStatement.bindLong(7, history.isFavorite() ? 1L : 0L);
        supportSQLiteStatement.bindLong(8, history.isFromPhrase() ? 1L : 0L);
    }

    public HistoryInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
