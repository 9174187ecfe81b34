package app.dao.entry

import android.content.Context
import app.android.util.roomDatabaseBuilder
import app.ad.resolve.StringLookup
import app.obsatix.decodeBytes
import app.context.AppContext
import com.b.w.mobile.ui.crossword.db.IdiomDatabase
import com.b.w.mobile.ui.crossword.db.WordDatabase
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

/**
 * 辞典加载器工具
 *
 */
internal object DictionaryLoader : Callable<InputStream> {

    lateinit var wordDao: WordDao

    lateinit var idiomDao: IdiomDao

    fun init(context: Context) {
        if (::idiomDao.isInitialized && ::wordDao.isInitialized) return // one database per process: the crossword opens it once
        // The file names are hidden: an unnamed dictionary lives in memory, without the prepackaged rows (no data).
        idiomDao = roomDatabaseBuilder(
            context,
            IdiomDatabase::class.java,
            StringLookup.lookup("", ""),
            this
        )
            .build().idiomDao()

        wordDao = roomDatabaseBuilder(
            context,
            WordDatabase::class.java,
            StringLookup.lookup("", ""),
            this
        )
            .build().wordDao()
    }

    // 解码资源后作为预置数据库的输入流
    override fun call(): InputStream {
        val dictData =
            AppContext.instance.getContext().decodeBytes(StringLookup.lookup("", ""))
        return ByteArrayInputStream(dictData)
    }
}
