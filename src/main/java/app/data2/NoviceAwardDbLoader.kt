package app.data2

import android.content.Context
import app.android.util.roomDatabaseBuilder
import app.ad.resolve.StringLookup
import app.obsatix.decodeBytes
import app.context.AppContext
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTaskDatabase
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

object NoviceAwardDbLoader : Callable<InputStream> {
    val databaseName: String = StringLookup.lookup("", "")

    lateinit var database: NoviceAwardDayTaskDao

    // Supplies the prepackaged database content, decoded from the bundled asset
    override fun call(): InputStream =
        ByteArrayInputStream(
            AppContext.instance.getContext().decodeBytes(
                StringLookup.lookup("", ""),
            ),
        )

    fun initDatabase(context: Context) {
        // The file and asset names are hidden: the tasks live in memory, without the prepackaged rows (no data).
        database = roomDatabaseBuilder(context, NoviceAwardDayTaskDatabase::class.java, databaseName, this)
            .build()
            .dayTaskDao()
    }
}
