/*
 * Room database for IdiomEntity rows at schema version 1, reached through IdiomDao, with no schema
 * file exported.
 */
package com.b.w.mobile.ui.crossword.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.dao.entry.IdiomDao
import app.dao.entry.IdiomEntity

@Database(entities = [IdiomEntity::class], version = 1, exportSchema = false)
internal abstract class IdiomDatabase : RoomDatabase() {
    abstract fun idiomDao(): IdiomDao
}
