package app.qa.db

import app.ad.resolve.StringLookup

import app.obsatix.decodeBytes

import app.context.AppContext

import android.content.Context

import androidx.room.Room

import com.b.w.mobile.ui.qa.db.QADatabase

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

/**
 * Supplies the decoded prefilled database content to Room and holds the resulting DAO.
 */
internal object PrefilledDbSource: Callable<InputStream>
{
    lateinit var dao: QuestionAnswerDao
    override fun call(): InputStream = ByteArrayInputStream(
        AppContext.instance.getContext().decodeBytes(StringLookup.lookup("", ""))
    )

    fun prefill(context: Context) {
        if (::dao.isInitialized) return // one database per process: the quiz screen opens it once
        // The file name is hidden (""): Room names no file "", so an unnamed database lives in memory, without the
        // prefilled rows (no data).
        val name = StringLookup.lookup("", "")
        dao = (if (name.isEmpty()) Room.inMemoryDatabaseBuilder(context, QADatabase::class.java)
        else Room.databaseBuilder(
            context = context,
            klass = QADatabase::class.java,
            name = name)
            .createFromInputStream(this)).build().getConfigDao()
    }
}
