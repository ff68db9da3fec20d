/*
 * Reads and writes rows of the history table, turning each row into a History object and back.
 * Writes go through the shared insert, delete and update adapters or the shared prepared
 * statements held in fields. All of these are built once in the constructor against the same
 * RoomDatabase. Suspending methods hand a Callable to CoroutinesRoom.execute, which runs it off
 * the caller's thread and resumes the continuation with its result. The two non-suspending writes
 * run on the calling thread, and getLiveData re-runs its query whenever the history table changes.
 * Every write sits between beginTransaction, setTransactionSuccessful and endTransaction, so a
 * thrown exception rolls it back.
 */
package com.zendara.voice.translate.room.dao.app;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendara.voice.translate.room.entity.app.History;
import com.zendara.voice.translate.ui.phrasebook.model.ItemPhrase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HistoryDao_Impl implements HistoryDao {
    /**
     * The database every adapter and statement below is bound to; it is also used directly to open
     * transactions, compile the IN-list delete and run every read query.
     */
    public final RoomDatabase __db;
    /**
     * Shared by both insert overloads; it binds all eight History columns into one INSERT OR
     * REPLACE.
     */
    public final HistoryInsertAdapter __insertionAdapterOfHistory;
    /**
     * Matches on id alone, so the other fields of the History passed to delete have no effect on
     * which row is removed.
     */
    public final HistoryDeleteAdapter __deletionAdapterOfHistory;
    /**
     * Rewrites every column of the row whose id equals the passed History's id.
     */
    public final HistoryUpdateAdapter __updateAdapterOfHistory;
    /**
     * The statements in this field and the next hold fixed SQL reused across calls: every acquire
     * is paired with a release in a finally block so the statement goes back for the next caller.
     */
    public final HistoryClearStatement __preparedStmtOfClear;
    public final HistoryUpdateFavoriteStatement __preparedStmtOfUpdateFavorite;

    /**
     * Returns an empty list because each column maps straight to an int, long or String, with
     * booleans stored as 0 or 1, so no type converter is involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Creates each adapter and statement exactly once, so every method of this DAO shares the same
     * objects for the lifetime of the instance.
     */
    public HistoryDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfHistory = new HistoryInsertAdapter(roomDatabase);
        this.__deletionAdapterOfHistory = new HistoryDeleteAdapter(roomDatabase);
        this.__updateAdapterOfHistory = new HistoryUpdateAdapter(roomDatabase);
        this.__preparedStmtOfClear = new HistoryClearStatement(roomDatabase);
        this.__preparedStmtOfUpdateFavorite = new HistoryUpdateFavoriteStatement(roomDatabase);
    }

    /**
     * Suspending insert of one History. The true argument tells CoroutinesRoom the callable
     * writes, so it is run on the database's transaction dispatcher; the continuation is resumed
     * with Unit.
     */
    @Override // com.zendara.voice.translate.room.dao.app.HistoryDao
    public Object insert(final History history, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The transaction opens before the insert so that, if the insert throws,
                // endTransaction in finally runs without setTransactionSuccessful and nothing is
                // kept.
                HistoryDao_Impl.this.__db.beginTransaction();
                try {
                    // Because the SQL uses OR REPLACE, a History whose id already exists
                    // overwrites that row instead of failing with a constraint error.
                    HistoryDao_Impl.this.__insertionAdapterOfHistory.insert(history);
                    // Marked successful only after the insert has returned; endTransaction then
                    // commits.
                    HistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Suspending delete of the row whose id equals history.getId(); when no row has that id, the
     * statement changes nothing and no error is raised.
     */
    @Override // com.zendara.voice.translate.room.dao.app.HistoryDao
    public Object delete(final History history, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                HistoryDao_Impl.this.__db.beginTransaction();
                try {
                    // handle runs the shared DELETE for this one entity; its count of removed rows
                    // is not passed back to the caller.
                    HistoryDao_Impl.this.__deletionAdapterOfHistory.handle(history);
                    HistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Suspending update that overwrites every column of the row with the same id. UPDATE never
     * inserts, so a History with an id not in the table leaves the table unchanged.
     */
    @Override // com.zendara.voice.translate.room.dao.app.HistoryDao
    public Object update(final History history, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                HistoryDao_Impl.this.__db.beginTransaction();
                try {
                    HistoryDao_Impl.this.__updateAdapterOfHistory.handle(history);
                    HistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Forwards to the interface's default implementation, passing this DAO as the receiver so that
     * code can reach the queries implemented here.
     */
    @Override // com.zendara.voice.translate.room.dao.app.HistoryDao
    public Object getByText(final History history, Continuation<? super History> continuation) {
        return HistoryDao.DefaultImpls.getByText(this, history, continuation);
    }

    /**
     * Same forwarding as getByText(History), keyed on an ItemPhrase instead of a History.
     */
    @Override // com.zendara.voice.translate.room.dao.app.HistoryDao
    public Object getFavoriteByText(final ItemPhrase itemPhrase, Continuation<? super History> continuation) {
        return HistoryDao.DefaultImpls.getFavoriteByText(this, itemPhrase, continuation);
    }

    /**
     * Inserts the whole list inside one transaction: if any item throws, endTransaction rolls back
     * the items already written, so either all are kept or none are. An empty list commits with no
     * rows touched.
     */
    @Override // com.zendara.voice.translate.room.dao.app.HistoryDao
    public Object insert(final List<History> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                HistoryDao_Impl.this.__db.beginTransaction();
                try {
                    // Each element goes through the same OR REPLACE statement, so duplicate ids
                    // within the list leave only the last one's values in the table.
                    HistoryDao_Impl.this.__insertionAdapterOfHistory.insert(list);
                    HistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Suspending delete of every history row in a single statement run in one transaction.
     */
    @Override // com.zendara.voice.translate.room.dao.app.HistoryDao
    public Object clear(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Acquired before the transaction and released in finally after endTransaction, so
                // the shared statement is returned for reuse even when the delete throws.
                SupportSQLiteStatement acquire = HistoryDao_Impl.this.__preparedStmtOfClear.acquire();
                HistoryDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    HistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDao_Impl.this.__db.endTransaction();
                    HistoryDao_Impl.this.__preparedStmtOfClear.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Blocking write on the caller's thread that sets is_favorite for one row; an id with no row
     * changes nothing.
     */
    @Override // com.zendara.voice.translate.room.dao.app.HistoryDao
    public void updateFavorite(int id, boolean isFavorite) {
        // Room checks the caller is not inside a suspending transaction, since this blocking call
        // would run outside that transaction's dispatcher.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateFavorite.acquire();
        // Binding order follows the SQL, flag first and id second: updateFavorite(7, true) binds 1
        // at position 1 and 7 at position 2.
        acquire.bindLong(1, isFavorite ? 1L : 0L);
        acquire.bindLong(2, id);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateFavorite.release(acquire);
        }
    }

    /**
     * Blocking delete of every row whose id appears in the list, done as one statement in one
     * transaction.
     */
    @Override // com.zendara.voice.translate.room.dao.app.HistoryDao
    public void delete(List<Integer> list) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("delete from history where id in (");
        // One placeholder per element: a list of three ids yields "delete from history where id in
        // (?,?,?)".
        StringUtil.appendPlaceholders(newStringBuilder, list.size());
        newStringBuilder.append(")");
        // Compiled on each call rather than held as a shared statement, because the SQL text
        // changes with the list size.
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(newStringBuilder.toString());
        // SQLite parameters start at 1, and the index advances once per element, nulls included,
        // so each value stays aligned with its placeholder.
        int i = 1;
        for (Integer num : list) {
            if (num == null) {
                // A null element binds NULL, and id IN (NULL) is never true in SQL, so that
                // element deletes nothing.
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindLong(i, num.intValue());
            }
            i++;
        }
        this.__db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns a LiveData of all rows, newest time_change first. Room recomputes it each time the
     * history table is invalidated while the LiveData has observers.
     */
    @Override // com.zendara.voice.translate.room.dao.app.HistoryDao
    public LiveData<List<History>> getLiveData() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from history ORDER BY time_change DESC", 0);
        // The table-name array tells the invalidation tracker which table's changes trigger a
        // re-query; false means the callable is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"history"}, false, new Callable<List<History>>() {
            // The query is shared by every run of the LiveData, so it is only released with the callable.
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            public List<History> call() throws Exception {
                String textResource;
                String textTarget;
                String codeResource;
                String codeTarget;
                // Runs the query with no cancellation signal; the false flag asks DBUtil not to
                // copy the cursor into memory first.
                Cursor query = DBUtil.query(HistoryDao_Impl.this.__db, acquire, false, null);
                try {
                    // Column positions are looked up by name, so the column order of SELECT * does
                    // not matter; a missing column throws instead of yielding -1.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int textResourceIndex = CursorUtil.getColumnIndexOrThrow(query, "text_resource");
                    int textTargetIndex = CursorUtil.getColumnIndexOrThrow(query, "text_target");
                    int codeResourceIndex = CursorUtil.getColumnIndexOrThrow(query, "code_resource");
                    int codeTargetIndex = CursorUtil.getColumnIndexOrThrow(query, "code_target");
                    int timeChangeIndex = CursorUtil.getColumnIndexOrThrow(query, "time_change");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(query, "is_favorite");
                    int isFromPhraseIndex = CursorUtil.getColumnIndexOrThrow(query, "is_from_phrase");
                    // Sized from getCount so the list does not regrow while it is being filled.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        // Each text column is checked with isNull first, so a NULL stored in the
                        // row becomes a null field in the History.
                        if (query.isNull(textResourceIndex)) {
                            textResource = null;
                        } else {
                            textResource = query.getString(textResourceIndex);
                        }
                        if (query.isNull(textTargetIndex)) {
                            textTarget = null;
                        } else {
                            textTarget = query.getString(textTargetIndex);
                        }
                        if (query.isNull(codeResourceIndex)) {
                            codeResource = null;
                        } else {
                            codeResource = query.getString(codeResourceIndex);
                        }
                        if (query.isNull(codeTargetIndex)) {
                            codeTarget = null;
                        } else {
                            codeTarget = query.getString(codeTargetIndex);
                        }
                        // Flags become booleans by comparing with 0: a stored 1 gives true and 0
                        // gives false, while time_change is read as a long.
                        arrayList.add(new History(id, textResource, textTarget, codeResource, codeTarget, query.getLong(timeChangeIndex), query.getInt(isFavoriteIndex) != 0, query.getInt(isFromPhraseIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed after every run, even when mapping a row throws.
                    query.close();
                }
            }
        });
    }

    /**
     * One-shot suspending read of all rows, newest time_change first; an empty table yields an
     * empty list, not null.
     */
    @Override // com.zendara.voice.translate.room.dao.app.HistoryDao
    public Object get(Continuation<? super List<History>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from history ORDER BY time_change DESC", 0);
        // false marks the call as a read outside a transaction; the cancellation signal lets the
        // running query be cancelled along with the coroutine.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<History>>() {
            @Override // java.util.concurrent.Callable
            public List<History> call() throws Exception {
                String textResource;
                String textTarget;
                String codeResource;
                String codeTarget;
                Cursor query = DBUtil.query(HistoryDao_Impl.this.__db, acquire, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int textResourceIndex = CursorUtil.getColumnIndexOrThrow(query, "text_resource");
                    int textTargetIndex = CursorUtil.getColumnIndexOrThrow(query, "text_target");
                    int codeResourceIndex = CursorUtil.getColumnIndexOrThrow(query, "code_resource");
                    int codeTargetIndex = CursorUtil.getColumnIndexOrThrow(query, "code_target");
                    int timeChangeIndex = CursorUtil.getColumnIndexOrThrow(query, "time_change");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(query, "is_favorite");
                    int isFromPhraseIndex = CursorUtil.getColumnIndexOrThrow(query, "is_from_phrase");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        if (query.isNull(textResourceIndex)) {
                            textResource = null;
                        } else {
                            textResource = query.getString(textResourceIndex);
                        }
                        if (query.isNull(textTargetIndex)) {
                            textTarget = null;
                        } else {
                            textTarget = query.getString(textTargetIndex);
                        }
                        if (query.isNull(codeResourceIndex)) {
                            codeResource = null;
                        } else {
                            codeResource = query.getString(codeResourceIndex);
                        }
                        if (query.isNull(codeTargetIndex)) {
                            codeTarget = null;
                        } else {
                            codeTarget = query.getString(codeTargetIndex);
                        }
                        arrayList.add(new History(id, textResource, textTarget, codeResource, codeTarget, query.getLong(timeChangeIndex), query.getInt(isFavoriteIndex) != 0, query.getInt(isFromPhraseIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // This query serves only one run, so it is released as soon as the cursor is
                    // closed.
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Suspending lookup by exact source and target text. It resumes with null when nothing
     * matches, and with only the first row when several do.
     */
    @Override // com.zendara.voice.translate.room.dao.app.HistoryDao
    public Object getByText(final String textResource, final String textTarget, Continuation<? super History> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from history WHERE text_resource = ? AND text_target = ?", 2);
        // A null argument binds NULL, and text_resource = NULL is never true in SQL, so passing
        // null always gives a null result.
        if (textResource == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, textResource);
        }
        if (textTarget == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, textTarget);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<History>() {
            @Override // java.util.concurrent.Callable
            public History call() throws Exception {
                String textResource;
                String textTarget;
                String codeResource;
                String codeTarget;
                History history;
                Cursor query = DBUtil.query(HistoryDao_Impl.this.__db, acquire, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int textResourceIndex = CursorUtil.getColumnIndexOrThrow(query, "text_resource");
                    int textTargetIndex = CursorUtil.getColumnIndexOrThrow(query, "text_target");
                    int codeResourceIndex = CursorUtil.getColumnIndexOrThrow(query, "code_resource");
                    int codeTargetIndex = CursorUtil.getColumnIndexOrThrow(query, "code_target");
                    int timeChangeIndex = CursorUtil.getColumnIndexOrThrow(query, "time_change");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(query, "is_favorite");
                    int isFromPhraseIndex = CursorUtil.getColumnIndexOrThrow(query, "is_from_phrase");
                    // moveToFirst returns false on an empty result, which is how the null case
                    // arises; any rows after the first are skipped.
                    if (query.moveToFirst()) {
                        int id = query.getInt(idIndex);
                        if (query.isNull(textResourceIndex)) {
                            textResource = null;
                        } else {
                            textResource = query.getString(textResourceIndex);
                        }
                        if (query.isNull(textTargetIndex)) {
                            textTarget = null;
                        } else {
                            textTarget = query.getString(textTargetIndex);
                        }
                        if (query.isNull(codeResourceIndex)) {
                            codeResource = null;
                        } else {
                            codeResource = query.getString(codeResourceIndex);
                        }
                        if (query.isNull(codeTargetIndex)) {
                            codeTarget = null;
                        } else {
                            codeTarget = query.getString(codeTargetIndex);
                        }
                        history = new History(id, textResource, textTarget, codeResource, codeTarget, query.getLong(timeChangeIndex), query.getInt(isFavoriteIndex) != 0, query.getInt(isFromPhraseIndex) != 0);
                    } else {
                        history = null;
                    }
                    return history;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * The parameters arrive as textResource, codeResource, textTarget, codeTarget, but the
     * placeholders run text_resource, text_target, code_resource, code_target. So textTarget goes
     * to position 2 and codeResource to position 3.
     */
    @Override // com.zendara.voice.translate.room.dao.app.HistoryDao
    public Object getByText(final String textResource, final String codeResource, final String textTarget, final String codeTarget, Continuation<? super History> continuation) {
        // A row must match on all four values, so the same text pair stored under different
        // language codes is not returned.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from history WHERE text_resource = ? AND text_target = ? AND code_resource = ? AND code_target = ?", 4);
        if (textResource == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, textResource);
        }
        if (textTarget == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, textTarget);
        }
        if (codeResource == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, codeResource);
        }
        if (codeTarget == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, codeTarget);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<History>() {
            @Override // java.util.concurrent.Callable
            public History call() throws Exception {
                String textResource;
                String textTarget;
                String codeResource;
                String codeTarget;
                History history;
                Cursor query = DBUtil.query(HistoryDao_Impl.this.__db, acquire, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int textResourceIndex = CursorUtil.getColumnIndexOrThrow(query, "text_resource");
                    int textTargetIndex = CursorUtil.getColumnIndexOrThrow(query, "text_target");
                    int codeResourceIndex = CursorUtil.getColumnIndexOrThrow(query, "code_resource");
                    int codeTargetIndex = CursorUtil.getColumnIndexOrThrow(query, "code_target");
                    int timeChangeIndex = CursorUtil.getColumnIndexOrThrow(query, "time_change");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(query, "is_favorite");
                    int isFromPhraseIndex = CursorUtil.getColumnIndexOrThrow(query, "is_from_phrase");
                    // As in the two-text lookup, only the first matching row is mapped, and an
                    // empty result resumes with null.
                    if (query.moveToFirst()) {
                        int id = query.getInt(idIndex);
                        if (query.isNull(textResourceIndex)) {
                            textResource = null;
                        } else {
                            textResource = query.getString(textResourceIndex);
                        }
                        if (query.isNull(textTargetIndex)) {
                            textTarget = null;
                        } else {
                            textTarget = query.getString(textTargetIndex);
                        }
                        if (query.isNull(codeResourceIndex)) {
                            codeResource = null;
                        } else {
                            codeResource = query.getString(codeResourceIndex);
                        }
                        if (query.isNull(codeTargetIndex)) {
                            codeTarget = null;
                        } else {
                            codeTarget = query.getString(codeTargetIndex);
                        }
                        history = new History(id, textResource, textTarget, codeResource, codeTarget, query.getLong(timeChangeIndex), query.getInt(isFavoriteIndex) != 0, query.getInt(isFromPhraseIndex) != 0);
                    } else {
                        history = null;
                    }
                    return history;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Favorites only, newest time_change first. The filter is_favorite = 1 matches the 1 that the
     * adapters and updateFavorite store for true.
     */
    @Override // com.zendara.voice.translate.room.dao.app.HistoryDao
    public Object getFavoriteByTime(Continuation<? super List<History>> continuation) {
        // Rows whose is_favorite holds 0 are left out; an empty result yields an empty list.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from history WHERE is_favorite = 1 ORDER BY time_change DESC", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<History>>() {
            @Override // java.util.concurrent.Callable
            public List<History> call() throws Exception {
                String textResource;
                String textTarget;
                String codeResource;
                String codeTarget;
                Cursor query = DBUtil.query(HistoryDao_Impl.this.__db, acquire, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int textResourceIndex = CursorUtil.getColumnIndexOrThrow(query, "text_resource");
                    int textTargetIndex = CursorUtil.getColumnIndexOrThrow(query, "text_target");
                    int codeResourceIndex = CursorUtil.getColumnIndexOrThrow(query, "code_resource");
                    int codeTargetIndex = CursorUtil.getColumnIndexOrThrow(query, "code_target");
                    int timeChangeIndex = CursorUtil.getColumnIndexOrThrow(query, "time_change");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(query, "is_favorite");
                    int isFromPhraseIndex = CursorUtil.getColumnIndexOrThrow(query, "is_from_phrase");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        if (query.isNull(textResourceIndex)) {
                            textResource = null;
                        } else {
                            textResource = query.getString(textResourceIndex);
                        }
                        if (query.isNull(textTargetIndex)) {
                            textTarget = null;
                        } else {
                            textTarget = query.getString(textTargetIndex);
                        }
                        if (query.isNull(codeResourceIndex)) {
                            codeResource = null;
                        } else {
                            codeResource = query.getString(codeResourceIndex);
                        }
                        if (query.isNull(codeTargetIndex)) {
                            codeTarget = null;
                        } else {
                            codeTarget = query.getString(codeTargetIndex);
                        }
                        arrayList.add(new History(id, textResource, textTarget, codeResource, codeTarget, query.getLong(timeChangeIndex), query.getInt(isFavoriteIndex) != 0, query.getInt(isFromPhraseIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Favorites sorted by source text, ignoring letter case. Given "apple", "Banana" and "cherry",
     * the order is apple, Banana, cherry, where plain ORDER BY text_resource would place "Banana"
     * first.
     */
    @Override // com.zendara.voice.translate.room.dao.app.HistoryDao
    public Object getFavoriteByName(Continuation<? super List<History>> continuation) {
        // In SQLite's ascending order, rows whose text_resource is NULL come before all others.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from history WHERE is_favorite = 1 ORDER BY LOWER(text_resource) ASC", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<History>>() {
            @Override // java.util.concurrent.Callable
            public List<History> call() throws Exception {
                String textResource;
                String textTarget;
                String codeResource;
                String codeTarget;
                Cursor query = DBUtil.query(HistoryDao_Impl.this.__db, acquire, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int textResourceIndex = CursorUtil.getColumnIndexOrThrow(query, "text_resource");
                    int textTargetIndex = CursorUtil.getColumnIndexOrThrow(query, "text_target");
                    int codeResourceIndex = CursorUtil.getColumnIndexOrThrow(query, "code_resource");
                    int codeTargetIndex = CursorUtil.getColumnIndexOrThrow(query, "code_target");
                    int timeChangeIndex = CursorUtil.getColumnIndexOrThrow(query, "time_change");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(query, "is_favorite");
                    int isFromPhraseIndex = CursorUtil.getColumnIndexOrThrow(query, "is_from_phrase");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        if (query.isNull(textResourceIndex)) {
                            textResource = null;
                        } else {
                            textResource = query.getString(textResourceIndex);
                        }
                        if (query.isNull(textTargetIndex)) {
                            textTarget = null;
                        } else {
                            textTarget = query.getString(textTargetIndex);
                        }
                        if (query.isNull(codeResourceIndex)) {
                            codeResource = null;
                        } else {
                            codeResource = query.getString(codeResourceIndex);
                        }
                        if (query.isNull(codeTargetIndex)) {
                            codeTarget = null;
                        } else {
                            codeTarget = query.getString(codeTargetIndex);
                        }
                        arrayList.add(new History(id, textResource, textTarget, codeResource, codeTarget, query.getLong(timeChangeIndex), query.getInt(isFavoriteIndex) != 0, query.getInt(isFromPhraseIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Rows whose is_from_phrase is 0, meaning stored as false, newest time_change first.
     */
    @Override // com.zendara.voice.translate.room.dao.app.HistoryDao
    public Object getNoFromPhrase(Continuation<? super List<History>> continuation) {
        // Because the adapters write 1 or 0 for this flag, every row written by them falls into
        // exactly one of the two states this filter separates.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from history WHERE is_from_phrase = 0 ORDER BY time_change DESC", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<History>>() {
            @Override // java.util.concurrent.Callable
            public List<History> call() throws Exception {
                String textResource;
                String textTarget;
                String codeResource;
                String codeTarget;
                Cursor query = DBUtil.query(HistoryDao_Impl.this.__db, acquire, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int textResourceIndex = CursorUtil.getColumnIndexOrThrow(query, "text_resource");
                    int textTargetIndex = CursorUtil.getColumnIndexOrThrow(query, "text_target");
                    int codeResourceIndex = CursorUtil.getColumnIndexOrThrow(query, "code_resource");
                    int codeTargetIndex = CursorUtil.getColumnIndexOrThrow(query, "code_target");
                    int timeChangeIndex = CursorUtil.getColumnIndexOrThrow(query, "time_change");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(query, "is_favorite");
                    int isFromPhraseIndex = CursorUtil.getColumnIndexOrThrow(query, "is_from_phrase");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        if (query.isNull(textResourceIndex)) {
                            textResource = null;
                        } else {
                            textResource = query.getString(textResourceIndex);
                        }
                        if (query.isNull(textTargetIndex)) {
                            textTarget = null;
                        } else {
                            textTarget = query.getString(textTargetIndex);
                        }
                        if (query.isNull(codeResourceIndex)) {
                            codeResource = null;
                        } else {
                            codeResource = query.getString(codeResourceIndex);
                        }
                        if (query.isNull(codeTargetIndex)) {
                            codeTarget = null;
                        } else {
                            codeTarget = query.getString(codeTargetIndex);
                        }
                        arrayList.add(new History(id, textResource, textTarget, codeResource, codeTarget, query.getLong(timeChangeIndex), query.getInt(isFavoriteIndex) != 0, query.getInt(isFromPhraseIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
