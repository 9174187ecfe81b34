/*
 * Lazily opens one Room database of withdraw items and exposes its DAO, so the first read of dao
 * builds the database with the seeding callback attached. When Room creates the database, onCreate
 * launches a coroutine in the process lifecycle scope that inserts one row per amount, so rows
 * appear after creation rather than during it.
 */
package com.b.w.mobile.ui.core.wallet

import MMss7538sss.A812A8xxxxx_2
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.api.AppConfigManager
import kotlinx.coroutines.launch
import app.android.util.AppContextHolder
import app.android.util.roomDatabaseBuilder
import app.wallet.WithdrawItem

object WithdrawItemDB {

    // The file name is a hidden string: an unnamed table lives in memory.
    private val database: WithdrawItemDatabase by lazy {
        roomDatabaseBuilder(
            AppContextHolder.requireContext(),
            WithdrawItemDatabase::class.java,
            A812A8xxxxx_2.A1318bbbAbb("", "")
        ).addCallback(databaseCallback).build()
    }

    /**
     * Read only inside the lazy block above, so it is set before the database is built.
     */
    private val databaseCallback = object : RoomDatabase.Callback() {
        // Seeds the table with the configured withdraw amounts, or defaults if none are configured
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            ProcessLifecycleOwner.get().lifecycleScope.launch {
                // A null or empty list falls back to 5000 and 10000.
                val amounts = AppConfigManager.getRewardConfig().hugeCashItems.let {
                    if (it.isNullOrEmpty()) {
                        null
                    } else {
                        it
                    }
                } ?: listOf(5000, 10000)

                amounts.map {
                    // The sixth argument uses integer division, so 5000 gives 500.
                    WithdrawItem(0, it, it, null, 2, it / 10, false, true, false, false)
                }.forEach {
                    dao.insertItem(it)
                }
            }
        }
    }

    val dao by lazy {
        database.getDao()
    }
}
