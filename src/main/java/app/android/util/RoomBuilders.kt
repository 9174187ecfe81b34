package app.android.util

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import java.io.InputStream
import java.util.concurrent.Callable

/**
 * The builder of a Room database whose file name is a hidden string. Room builds no file with a blank name (a hidden
 * name reads "" here), so an unnamed database lives in memory, without the rows that [prepackaged] supplies to a
 * named file.
 */
fun <T : RoomDatabase> roomDatabaseBuilder(
    context: Context,
    klass: Class<T>,
    name: String,
    prepackaged: Callable<InputStream>? = null,
): RoomDatabase.Builder<T> =
    if (name.isBlank()) Room.inMemoryDatabaseBuilder(context, klass)
    else Room.databaseBuilder(context, klass, name).apply { prepackaged?.let { createFromInputStream(it) } }
