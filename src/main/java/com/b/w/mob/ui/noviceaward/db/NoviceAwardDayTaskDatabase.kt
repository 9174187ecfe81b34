/*
 * Declares the Room database that stores NoviceAwardDayTask rows at schema version 1, with schema
 * export off, and hands out its single DAO.
 */
package com.b.w.mob.ui.noviceaward.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data2.NoviceAwardDayTask
import app.data2.NoviceAwardDayTaskDao

@Database(entities = [NoviceAwardDayTask::class], version = 1, exportSchema = false)
abstract class NoviceAwardDayTaskDatabase : RoomDatabase() {
    abstract fun dayTaskDao(): NoviceAwardDayTaskDao
}
