/*
 * Exposes this app's icon, label and version name as state flows. Each value is read once from the
 * package manager when the view model is created, and the flows are never updated afterwards.
 */
package com.b.w.mobile.ui.core.about

import android.app.Application
import android.content.pm.PackageManager
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class AboutViewModel(application: Application) : BaseViewModel(application) {

    private val applicationInfo = application.packageManager.getApplicationInfo(
        application.packageName,
        PackageManager.GET_META_DATA
    )

    val iconFlow = MutableStateFlow(
        value = applicationInfo.loadIcon(application.packageManager)
    )

    val labelFlow = MutableStateFlow(
        value = applicationInfo.loadLabel(application.packageManager)
    )

    /**
     * Flag 0 asks for no extra package details. The version name can be null if the manifest
     * declares none.
     */
    val versionFlow = MutableStateFlow(
        value = application.packageManager.getPackageInfo(
            application.packageName, 0
        ).versionName
    )

}
