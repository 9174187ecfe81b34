package app.api

import android.app.Application
import android.content.Context
import app.image.ImageLoader

interface AppModule {
    fun attach(app: Application)
    fun setup(app: Application)
    fun createReporter(context: Context): ImageLoader
}
