/*
 * Room database implementation that builds the SQLite open helper, lazily creates the one DAO, and
 * sets up invalidation tracking and table clearing. Its open-helper callback creates, drops, opens
 * and validates the schema, checking a single table on each open. Room calls createOpenHelper and
 * createInvalidationTracker while building the database, and getConfigDao may then be called from
 * any thread. Every SQL statement, table name and column name comes from a StringLookup call
 * rather than a literal, so the schema is whatever those calls return.
 */
package com.b.w.mobile.ui.qa.db;

import app.qa.db.QuestionAnswerDao;
import db.QuestionAnswerDao_Impl;

import app.ad.resolve.StringLookup;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

public final class QADatabase_Impl extends QADatabase {
    /**
     * Cached DAO; volatile so a thread that reads it as non-null outside the lock sees a fully
     * constructed instance.
     */
    public volatile QuestionAnswerDao qaDao;

    @Override
    public QuestionAnswerDao getConfigDao() {
        // Double-checked locking: the unlocked read returns quickly once the DAO is set, and the
        // second check inside the lock stops two racing threads from each building one, so every
        // caller gets the same instance.
        if (qaDao != null) {
            return qaDao;
        } else {
            synchronized (this) {
                if (qaDao == null) {
                    qaDao = new QuestionAnswerDao_Impl(this);
                }
                return qaDao;
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is the schema version Room compares with the one stored in the file to choose
        // create, migrate or destructive recreate; the two trailing looked-up strings are the
        // identity hashes Room stores and checks.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs three looked-up statements in order when the database file is new.
                _db.execSQL(StringLookup.lookup("", ""));
                _db.execSQL(StringLookup.lookup("", ""));
                _db.execSQL(StringLookup.lookup("", ""));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs one looked-up statement, then tells each registered callback about the
                // destructive migration; the null check covers a database built with no callbacks.
                _db.execSQL(StringLookup.lookup("", ""));
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before the invalidation tracker is initialised and user
                // callbacks run, so both can use the open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops full-text-search sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // Expected table: four columns, all NOT NULL, the first at primary-key position 1
                // and the other three at 0, meaning outside the key, with no foreign keys and no
                // indices.
                final HashMap<String, TableInfo.Column> _columnsQA = new HashMap<String, TableInfo.Column>(4);
                _columnsQA.put(StringLookup.lookup("", ""), new TableInfo.Column(StringLookup.lookup("", ""), StringLookup.lookup("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQA.put(StringLookup.lookup("", ""), new TableInfo.Column(StringLookup.lookup("", ""), StringLookup.lookup("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQA.put(StringLookup.lookup("", ""), new TableInfo.Column(StringLookup.lookup("", ""), StringLookup.lookup("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQA.put(StringLookup.lookup("", ""), new TableInfo.Column(StringLookup.lookup("", ""), StringLookup.lookup("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQA = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQA = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQA = new TableInfo(StringLookup.lookup("", ""), _columnsQA, _foreignKeysQA, _indicesQA);
                // Reads the live table definition; any difference in columns, keys or indices
                // fails validation, and Room reports the returned message, which joins the
                // expected info and the info found.
                final TableInfo _existingQA = TableInfo.read(_db, StringLookup.lookup("", ""));
                if (!_infoQA.equals(_existingQA)) {
                    return new RoomOpenHelper.ValidationResult(false, StringLookup.lookup("", "")
                            + _infoQA + StringLookup.lookup("", "") + _existingQA);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringLookup.lookup("", ""), StringLookup.lookup("", ""));
        // Wraps the callback in a configuration carrying the caller's context and database name,
        // then lets the configured factory build the actual helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so the tracker watches only the single looked-up table
        // name.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringLookup.lookup("", ""));
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since the work below blocks on disk writes.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The statement runs inside Room's transaction so it either applies fully or not at
            // all.
            super.beginTransaction();
            _db.execSQL(StringLookup.lookup("", ""));
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction even when the statement throws; if setTransactionSuccessful did
            // not run, the change is rolled back.
            super.endTransaction();
            // The cursor is closed at once because only running the query matters; the last
            // statement runs only when no transaction is still open on this connection, for
            // example when the caller had wrapped clearAllTables in its own transaction.
            _db.query(StringLookup.lookup("", "")).close();
            if (!_db.inTransaction()) {
                _db.execSQL(StringLookup.lookup("", ""));
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Registers the DAO as needing no type converters.
        _typeConvertersMap.put(QuestionAnswerDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // With no auto-migration specs and an empty auto-migration list, Room can only get schema
        // changes from migrations added on the builder or from destructive fallback.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }
}
