/*
 * Room database for WordEntity rows at schema version 1, reached through WordDao, with no schema
 * file exported.
 */
package com.b.w.mobile.ui.crossword.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.dao.entry.WordDao
import app.dao.entry.WordEntity

@Database(entities = [WordEntity::class], version = 1, exportSchema = false)
internal abstract class WordDatabase : RoomDatabase() {
    abstract fun wordDao(): WordDao
}
