package app.qa.db

import app.ad.resolve.StringLookup

import app.obsatix.decodeBytes

import app.context.AppContext

import android.content.Context

import app.android.util.roomDatabaseBuilder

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
        // The file name is hidden: an unnamed database lives in memory, without the prefilled rows (no data).
        dao = roomDatabaseBuilder(
            context = context,
            klass = QADatabase::class.java,
            name = StringLookup.lookup("", ""),
            prepackaged = this).build().getConfigDao()
    }
}
