package app.dao.entry

import android.content.Context
import androidx.room.Room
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
        // The file names are hidden (""): Room names no file "", so an unnamed dictionary lives in memory, without
        // the prepackaged rows (no data).
        val idiomName = StringLookup.lookup("", "")
        idiomDao = (if (idiomName.isEmpty()) Room.inMemoryDatabaseBuilder(context, IdiomDatabase::class.java)
        else Room.databaseBuilder(
            context,
            IdiomDatabase::class.java,
            idiomName
        )
            .createFromInputStream(this))
            .build().idiomDao()

        val wordName = StringLookup.lookup("", "")
        wordDao = (if (wordName.isEmpty()) Room.inMemoryDatabaseBuilder(context, WordDatabase::class.java)
        else Room.databaseBuilder(
            context,
            WordDatabase::class.java,
            wordName
        )
            .createFromInputStream(this))
            .build().wordDao()
    }

    // 解码资源后作为预置数据库的输入流
    override fun call(): InputStream {
        val dictData =
            AppContext.instance.getContext().decodeBytes(StringLookup.lookup("", ""))
        return ByteArrayInputStream(dictData)
    }
}
