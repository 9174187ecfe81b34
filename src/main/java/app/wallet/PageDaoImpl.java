/*
 * Persists WithdrawItem rows through Room. The constructor builds three statement adapters that
 * turn an item into bound SQL parameters, and the suspending insert, delete and update methods
 * each run one adapter inside a write transaction. Reads go the other way: getAllItems returns a
 * Flow that re-runs its query whenever the observed table changes, and getItemsByFlag runs one
 * blocking query. Both map each cursor row back into a WithdrawItem with the same ten fields the
 * adapters bind. All SQL text and column names come from StringLookup.resolve, and the shared
 * RoomDatabase is the only state.
 */
package app.wallet;

import app.ad.resolve.StringLookup;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class PageDaoImpl implements WithdrawItemDao {
  // Database shared by all adapters and queries; every write and read here goes through it and its
  // transaction methods.
  public final RoomDatabase db;

  // Binds all ten WithdrawItem fields for inserting one row; see the constructor for the parameter
  // order.
  public final EntityInsertionAdapter<WithdrawItem> __insertionAdapterOfWithdrawItem;

  // Binds only the id, so deletion matches on id alone and the other fields of the passed item do
  // not matter.
  public final EntityDeletionOrUpdateAdapter<WithdrawItem> __deletionAdapterOfWithdrawItem;

  // Binds the ten fields as new values and then the id a second time, as the key of the row to
  // change.
  public final EntityDeletionOrUpdateAdapter<WithdrawItem> __updateAdapterOfWithdrawItem;

  public PageDaoImpl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfWithdrawItem = new EntityInsertionAdapter<WithdrawItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The insert SQL text comes from StringLookup; its placeholders must line up with the ten
        // bind indexes below.
        return StringLookup.resolve("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WithdrawItem entity) {
        // Parameter order is fixed: id, cash, rank, flag, weight, needViewCount, then the four
        // booleans at indexes 7 to 10. The read paths rebuild items with fields in this same
        // order.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.cash);
        statement.bindLong(3, entity.rank);
        // flag is the only nullable field, so it binds SQL NULL instead of a string when absent.
        if (entity.flag == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.flag);
        }
        statement.bindLong(5, entity.weight);
        statement.bindLong(6, entity.needViewCount);
        // SQLite has no boolean type, so each boolean is stored as 1 for true and 0 for false; for
        // example, novice true binds 1 at index 7.
        final int _tmp = entity.novice ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.huge ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.mirage ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.fakeNovice ? 1 : 0;
        statement.bindLong(10, _tmp_3);
      }
    };
    this.__deletionAdapterOfWithdrawItem = new EntityDeletionOrUpdateAdapter<WithdrawItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringLookup.resolve("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WithdrawItem entity) {
        // Only parameter of the delete statement; a WithdrawItem with id 5 removes the row keyed
        // 5, whatever its other values.
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfWithdrawItem = new EntityDeletionOrUpdateAdapter<WithdrawItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringLookup.resolve("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WithdrawItem entity) {
        // Indexes 1 to 10 mirror the insert binding exactly, so a change to the field order must
        // be made in both adapters.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.cash);
        statement.bindLong(3, entity.rank);
        if (entity.flag == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.flag);
        }
        statement.bindLong(5, entity.weight);
        statement.bindLong(6, entity.needViewCount);
        final int _tmp = entity.novice ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.huge ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.mirage ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.fakeNovice ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        // WHERE clause key
        statement.bindLong(11, entity.id);
      }
    };
  }

  @Override
  public Object insertItem(final WithdrawItem item, final Continuation<? super Unit> continuation) {
    // Runs on Room's write path with inTransaction true and suspends the caller until done. The
    // Callable returns Unit because the interface method is a suspend function with no result.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls back.
        db.beginTransaction();
        try {
          __insertionAdapterOfWithdrawItem.insert(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteItem(final WithdrawItem item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the count of rows removed, and that count is dropped. An id with no
          // matching row deletes nothing and raises no error.
          __deletionAdapterOfWithdrawItem.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateItem(final WithdrawItem item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // As with delete, a missing id changes zero rows silently, and the affected-row count is
          // not passed back to the caller.
          __updateAdapterOfWithdrawItem.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<WithdrawItem>> getAllItems() {
    final String _sql = StringLookup.resolve("", "");
    // Takes zero bind arguments. This pooled statement is reused by every re-run of the Flow, so
    // it is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The string array names the table the Flow observes; any committed write to it makes Room
    // invoke the Callable again and emit a fresh list. false means the read is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(db, false, new String[]{StringLookup.resolve("", "")}, new Callable<List<WithdrawItem>>() {
      @Override
      @NonNull
      public List<WithdrawItem> call() throws Exception {
        // maybeCopy is false and there is no cancellation signal, so the cursor is read directly
        // and cannot be cancelled mid-query.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run rather than assumed. A missing
          // column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
          final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
          final int _cursorIndexOfNeedViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
          final int _cursorIndexOfNovice = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
          final int _cursorIndexOfHuge = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
          final int _cursorIndexOfMirage = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
          final int _cursorIndexOfFakeNovice = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<WithdrawItem> _result = new ArrayList<WithdrawItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WithdrawItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCash;
            _tmpCash = _cursor.getInt(_cursorIndexOfCash);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final String _tmpFlag;
            // NULL in the flag column maps back to a null String, the inverse of bindNull in the
            // adapters.
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            final int _tmpNeedViewCount;
            _tmpNeedViewCount = _cursor.getInt(_cursorIndexOfNeedViewCount);
            final boolean _tmpNovice;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNovice);
            // Any nonzero stored value reads as true, so both 1 and, for example, 2 give true;
            // only 0 gives false.
            _tmpNovice = _tmp != 0;
            final boolean _tmpHuge;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHuge);
            _tmpHuge = _tmp_1 != 0;
            final boolean _tmpMirage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMirage);
            _tmpMirage = _tmp_2 != 0;
            final boolean _tmpFakeNovice;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFakeNovice);
            _tmpFakeNovice = _tmp_3 != 0;
            // Constructor arguments follow the same field order the adapters bind, so the read and
            // write paths stay symmetric.
            _item = new WithdrawItem(_tmpId,_tmpCash,_tmpRank,_tmpFlag,_tmpWeight,_tmpNeedViewCount,_tmpNovice,_tmpHuge,_tmpMirage,_tmpFakeNovice);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws, so repeated emissions do
          // not leak cursors.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled statement only when the Callable itself is garbage collected,
        // because the Flow may reuse it for many runs.
        _statement.release();
      }
    });
  }

  @Override
  public List<WithdrawItem> getItemsByFlag(final String flag) {
    final String _sql = StringLookup.resolve("", "");
    // One bind argument, the flag value, at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null flag binds SQL NULL rather than throwing.
    if (flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flag);
    }
    // This is a blocking read. Room throws here if it is called from inside a suspending
    // transaction, where a synchronous query could deadlock.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
      final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
      final int _cursorIndexOfNeedViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
      final int _cursorIndexOfNovice = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
      final int _cursorIndexOfHuge = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
      final int _cursorIndexOfMirage = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
      final int _cursorIndexOfFakeNovice = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.resolve("", ""));
      final List<WithdrawItem> _result = new ArrayList<WithdrawItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WithdrawItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCash;
        _tmpCash = _cursor.getInt(_cursorIndexOfCash);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpNeedViewCount;
        _tmpNeedViewCount = _cursor.getInt(_cursorIndexOfNeedViewCount);
        final boolean _tmpNovice;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNovice);
        _tmpNovice = _tmp != 0;
        final boolean _tmpHuge;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHuge);
        _tmpHuge = _tmp_1 != 0;
        final boolean _tmpMirage;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMirage);
        _tmpMirage = _tmp_2 != 0;
        final boolean _tmpFakeNovice;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFakeNovice);
        _tmpFakeNovice = _tmp_3 != 0;
        _item = new WithdrawItem(_tmpId,_tmpCash,_tmpRank,_tmpFlag,_tmpWeight,_tmpNeedViewCount,_tmpNovice,_tmpHuge,_tmpMirage,_tmpFakeNovice);
        _result.add(_item);
      }
      // Empty list when no row matches.
      return _result;
    } finally {
      _cursor.close();
      // Unlike in getAllItems, the statement is used only once, so it returns to the pool right
      // after the cursor closes.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
