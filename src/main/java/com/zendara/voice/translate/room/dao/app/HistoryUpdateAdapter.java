/*
 * Rewrites every column of an existing history row from a History. The DAO's update calls handle,
 * which fills the nine placeholders through bind and runs UPDATE OR REPLACE against the row with
 * the same id. With no matching id, nothing changes.
 */
package com.zendara.voice.translate.room.dao.app;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendara.voice.translate.room.entity.app.History;

public final class HistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR REPLACE means that if the new values clash with another row's unique constraint,
        // SQLite deletes that other row so this update can complete.
        return "UPDATE OR REPLACE `history` SET `id` = ?,`text_resource` = ?,`text_target` = ?,`code_resource` = ?,`code_target` = ?,`time_change` = ?,`is_favorite` = ?,`is_from_phrase` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        History history = (History) obj;
        supportSQLiteStatement.bindLong(1, history.getId());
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
        // The id is bound twice, as the new value and in WHERE, so the row keeps its id: id 7
        // binds 7 at both position 1 and position 9.
        supportSQLiteStatement.bindLong(9, history.getId());
    }

    public HistoryUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
