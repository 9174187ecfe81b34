/*
 * Declares a Room database whose only table holds GroupMessage rows; Room generates the
 * implementation that returns the MessageDao.
 */
package com.b.w.mobile.ui.gchat.simple.db

import data.chat.GroupMessage
import Hg424ggg2gH.MessageDao
import androidx.annotation.NonNull as NonNull2

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Room compares the stored schema against this version, so changing GroupMessage's columns needs a
 * higher number.
 */
@Database(entities = [GroupMessage::class], version = 1, exportSchema = false)
abstract class MessageDatabase : RoomDatabase() {
    @NonNull2
    abstract fun messageDao(): MessageDao

}
