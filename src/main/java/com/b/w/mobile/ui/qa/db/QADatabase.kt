/*
 * Declares a Room database at schema version 1 whose only entity is QuestionAnswer, with its DAO
 * reached through getConfigDao.
 */
package com.b.w.mobile.ui.qa.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.qa.db.QuestionAnswer
import app.qa.db.QuestionAnswerDao

/**
 * 问答数据库配置类，集中管理问答相关实体和数据访问对象。
 */
@Database(
    entities = [QuestionAnswer::class],
    version = 1,
    exportSchema = false
)
abstract class QADatabase : RoomDatabase() {
    abstract fun getConfigDao(): QuestionAnswerDao
}
