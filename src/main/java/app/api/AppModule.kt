/*
 * Lets a module hook into Application setup and build an AdRequestInfo from a Context.
 */
package app.api

import android.app.Application
import android.content.Context
import app.report.AdRequestInfo

interface AppModule {
    fun attach(app: Application)
    fun onCreate(app: Application)
    fun createReporter(context: Context): AdRequestInfo
}
