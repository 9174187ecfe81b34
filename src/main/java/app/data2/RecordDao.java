/*
 * Implements TaskRecordDao for NoviceAwardDayTask rows on a Room database. Two reads return Flows
 * that rerun their query whenever a table named in their array is invalidated. Two suspend writes
 * each run inside a transaction through CoroutinesRoom.execute. The update adapter and shared
 * statement are built once in the constructor against the same __db and reused by every write,
 * while each read acquires its own RoomSQLiteQuery and keeps it until the callable is finalized.
 * All SQL and column names come from StringLookup.lookup, so the bind and mapping order here must
 * match those strings.
 */
package app.data2;

import app.ad.resolve.StringLookup;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class RecordDao implements TaskRecordDao {
    /**
     * Shared by every query and write in this class; the adapter and shared statement below are
     * bound to it, so all of them work on this one database instance.
     */
    public final RoomDatabase __db;

    /**
     * Built once; handle(entity) binds the entity and runs the looked-up statement, and updateTask
     * discards the returned row count.
     */
    public final EntityDeletionOrUpdateAdapter<NoviceAwardDayTask> __updateAdapterOfNoviceAwardDayTask;

    /**
     * One compiled statement reused across completeTasksUpTo calls; acquire hands it out and
     * release returns it, so each acquire needs a matching release.
     */
    public final SharedSQLiteStatement __preparedStmtOfCompleteTasksUpTo;

    public RecordDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__updateAdapterOfNoviceAwardDayTask = new EntityDeletionOrUpdateAdapter<NoviceAwardDayTask>(__db) {
            @Override
            public String createQuery() {
                return StringLookup.lookup("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NoviceAwardDayTask entity) {
                // Indexes 1 to 10 follow the entity's field order, so the looked-up statement must
                // list its columns in this same order or values land in the wrong columns.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.day);
                statement.bindLong(3, entity.dayMode);
                // Booleans are stored as 0 or 1 integers, and the read path turns them back into
                // booleans.
                final int _tmp = entity.lockStatus ? 1 : 0;
                statement.bindLong(4, _tmp);
                statement.bindLong(5, entity.taskType);
                final String _tmpTaskName = entity.taskName;
                // A null taskName is bound as SQL NULL rather than as text, so the null survives a
                // write and a later read.
                if (_tmpTaskName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmpTaskName);
                }
                statement.bindLong(7, entity.taskProgressTotal);
                statement.bindLong(8, entity.taskProgressCurrent);
                final int _tmp_1 = entity.taskReceive ? 1 : 0;
                statement.bindLong(9, _tmp_1);
                statement.bindLong(10, entity.taskReward);
                // The id is bound a second time as the eleventh argument, the key that picks which
                // row the statement changes, so the statement needs eleven placeholders.
                statement.bindLong(11, entity.id);
            }
        };
        this.__preparedStmtOfCompleteTasksUpTo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringLookup.lookup("",
                        "");
                // The returned text needs two placeholders, filled with dayMode and then upToDay
                // in completeTasksUpTo.
                final String _query = StringLookup.lookup("",
                        "");
                return _query;
            }
        };
    }

    @Override
    public Flow<List<NoviceAwardDayTask>> getTasksByDayMode(final int dayMode) {
        StringLookup.lookup("",
                "");
        final String _sql = StringLookup.lookup("",
                "");
        // Takes a pooled RoomSQLiteQuery sized for one argument, and dayMode fills that single
        // placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dayMode);
        // createFlow reruns the callable after any write that invalidates a table in this array,
        // so collectors get a fresh list; false means the read runs outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[] {StringLookup.lookup("",
                "")}, new Callable<List<NoviceAwardDayTask>>() {
            @Override
            public List<NoviceAwardDayTask> call() throws Exception {
                // The same bound statement serves every rerun, which is why it is released only in
                // finalize and not after each query.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each index is resolved by column name and throws if that column is missing,
                    // so a renamed column fails here instead of reading wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
                    final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
                    final int _cursorIndexOfDayMode = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("",
                            ""));
                    final int _cursorIndexOfLockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("",
                            ""));
                    final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("",
                            ""));
                    final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("",
                            ""));
                    final int _cursorIndexOfTaskProgressTotal = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("",
                            ""));
                    final int _cursorIndexOfTaskProgressCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("",
                            ""));
                    final int _cursorIndexOfTaskReceive = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("",
                            ""));
                    final int _cursorIndexOfTaskReward = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("",
                            ""));
                    // Presized to the row count; an empty result gives an empty list, never null.
                    final List<NoviceAwardDayTask> _result = new ArrayList<NoviceAwardDayTask>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NoviceAwardDayTask _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpDay;
                        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                        final int _tmpDayMode;
                        _tmpDayMode = _cursor.getInt(_cursorIndexOfDayMode);
                        final boolean _tmpLockStatus;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfLockStatus);
                        // Any nonzero value reads as true, not only 1.
                        _tmpLockStatus = _tmp != 0;
                        final int _tmpTaskType;
                        _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
                        final String _tmpTaskName;
                        if (_cursor.isNull(_cursorIndexOfTaskName)) {
                            _tmpTaskName = null;
                        } else {
                            _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
                        }
                        final int _tmpTaskProgressTotal;
                        _tmpTaskProgressTotal = _cursor.getInt(_cursorIndexOfTaskProgressTotal);
                        final int _tmpTaskProgressCurrent;
                        _tmpTaskProgressCurrent = _cursor.getInt(_cursorIndexOfTaskProgressCurrent);
                        final boolean _tmpTaskReceive;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfTaskReceive);
                        _tmpTaskReceive = _tmp_1 != 0;
                        final int _tmpTaskReward;
                        _tmpTaskReward = _cursor.getInt(_cursorIndexOfTaskReward);
                        _item = new NoviceAwardDayTask(_tmpId,_tmpDay,_tmpDayMode,_tmpLockStatus,_tmpTaskType,_tmpTaskName,_tmpTaskProgressTotal,_tmpTaskProgressCurrent,_tmpTaskReceive,_tmpTaskReward);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so a failed mapping does not leak the cursor.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled statement once the callable, and with it the Flow, is garbage
                // collected.
                _statement.release();
            }
        });
    }

    @Override
    public Flow<Integer> getCompletedTaskReward(final int dayMode) {
        StringLookup.lookup("",
                "");
        final String _sql = StringLookup.lookup("",
                "");
        // One placeholder, bound to dayMode on the next lines.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dayMode);
        return CoroutinesRoom.createFlow(__db, false, new String[] {StringLookup.lookup("",
                "")}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Only column 0 of the first row is read, and any further rows or columns are
                // ignored.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        // No row, or a NULL in column 0, both emit null, so collectors must handle
                        // a null Integer.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object updateTask(final NoviceAwardDayTask task,
            final Continuation<? super Unit> $completion) {
        // Passing true runs the callable in Room's transaction context, and the callable still
        // opens its own transaction so the update commits as one unit.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfNoviceAwardDayTask.handle(task);
                    // If handle throws, this line is skipped and endTransaction rolls the update
                    // back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object completeTasksUpTo(final int dayMode, final int upToDay,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Binding happens before beginTransaction: dayMode fills placeholder 1 and upToDay
                // fills placeholder 2.
                final SupportSQLiteStatement _stmt = __preparedStmtOfCompleteTasksUpTo.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, dayMode);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, upToDay);
                __db.beginTransaction();
                try {
                    // The count of affected rows is discarded, so zero matching rows still
                    // completes normally.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released after endTransaction, even on failure, which frees the shared
                    // statement for the next call.
                    __preparedStmtOfCompleteTasksUpTo.release(_stmt);
                }
            }
        }, $completion);
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because booleans and strings are mapped inline in this
        // class.
        return Collections.emptyList();
    }
}
