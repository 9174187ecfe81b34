/*
 * Room database class for a single schema version that builds the SQLite open helper, checks one
 * table against its expected shape, and hands out the DAO. createOpenHelper wraps a RoomOpenHelper
 * delegate in a helper from the configured factory. The delegate creates or drops tables, keeps
 * the open handle in the inherited mDatabase, starts invalidation tracking and runs the callbacks
 * in mCallbacks. clearAllTables and the lazily created idiomDao field both work through this same
 * open helper.
 */
package com.b.w.mobile.ui.crossword.db;

import app.dao.entry.EntryDao;
import dao.IdiomDao;

import app.ad.resolve.StringLookup;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IdiomDatabase_Impl extends IdiomDatabase {
    /**
     * Read without the lock in idiomDao(); volatile makes an instance stored by one thread visible
     * to other threads' unlocked reads.
     */
    public volatile IdiomDao idiomDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is compared with the version stored in the file to decide whether to create,
        // open or migrate.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs only when the database file is first created, one statement per call, in
                // this order.
                _db.execSQL(StringLookup.lookup("", ""));
                _db.execSQL(StringLookup.lookup("", ""));
                _db.execSQL(StringLookup.lookup("", ""));
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringLookup.lookup("", ""));
                // mCallbacks is null when no callbacks were registered; otherwise each one is told
                // of the destructive migration after the drop.
                if (IdiomDatabase_Impl.this.mCallbacks != null) {
                    int size = IdiomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) IdiomDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (IdiomDatabase_Impl.this.mCallbacks != null) {
                    int size = IdiomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) IdiomDatabase_Impl.this.mCallbacks.get(i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored and the invalidation tracker set up before user callbacks
                // run, so those callbacks see a fully opened database.
                IdiomDatabase_Impl.this.mDatabase = _db;
                IdiomDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (IdiomDatabase_Impl.this.mCallbacks != null) {
                    int size = IdiomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) IdiomDatabase_Impl.this.mCallbacks.get(i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears Room's FTS sync triggers before any migration steps touch the schema.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected columns all have notNull true and no default; the fourth argument is
                // the primary-key position, so only the first column (position 1) forms the key
                // and the other two (0) are not part of it.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(3);
                hashMap.put(StringLookup.lookup("", ""), new TableInfo.Column(StringLookup.lookup("", ""), StringLookup.lookup("", ""), true, 1, null, 1));
                hashMap.put(StringLookup.lookup("", ""), new TableInfo.Column(StringLookup.lookup("", ""), StringLookup.lookup("", ""), true, 0, null, 1));
                hashMap.put(StringLookup.lookup("", ""), new TableInfo.Column(StringLookup.lookup("", ""), StringLookup.lookup("", ""), true, 0, null, 1));
                // An empty foreign-key set and an empty index set are expected, so any on disk
                // makes the comparison below fail.
                HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> _indices = new HashSet<>(0);
                TableInfo _infoIdiom = new TableInfo(StringLookup.lookup("", ""), hashMap, _foreignKeys, _indices);
                // Reads the schema actually on disk; a mismatch returns an invalid result whose
                // message joins the expected and found table descriptions.
                TableInfo _existingIdiom = TableInfo.read(_db, StringLookup.lookup("", ""));
                if (!_infoIdiom.equals(_existingIdiom)) {
                    return new RoomOpenHelper.ValidationResult(false, StringLookup.lookup("", "") + _infoIdiom + StringLookup.lookup("", "") + _existingIdiom);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringLookup.lookup("", ""), StringLookup.lookup("", ""));
        // The RoomOpenHelper is the callback, so the factory's helper routes create, upgrade and
        // open events into the delegate above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // There are no shadow tables and no views; the trailing argument lists the table names
        // whose changes are tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringLookup.lookup("", ""));
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed in the
        // builder.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // If this throws, setTransactionSuccessful is skipped and endTransaction in finally
            // rolls the transaction back.
            _db.execSQL(StringLookup.lookup("", ""));
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends; the follow-up statement runs only when no outer
            // transaction is still open on this connection.
            _db.query(StringLookup.lookup("", "")).close();
            if (!_db.inTransaction()) {
                _db.execSQL(StringLookup.lookup("", ""));
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // An empty list means the DAO needs no type converters.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(IdiomDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist, so moving past version 1 depends on what the configuration
        // supplies.
        List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    // Lazily creates the DAO once, using double-checked locking.
    @Override // com.b.w.mobile.ui.crossword.db.IdiomDatabase
    public IdiomDao idiomDao() {
        // This check skips the lock once the DAO exists; the second check inside the lock stops
        // two threads that both saw null from each building an EntryDao.
        if (this.idiomDao != null) {
            return this.idiomDao;
        }
        synchronized (this) {
            if (this.idiomDao == null) {
                this.idiomDao = new EntryDao(this);
            }
            return this.idiomDao;
        }
    }
}
