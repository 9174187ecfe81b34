package com.b.w.mobile.ui.gchat.simple

import concat.Builders
import ad.cache.StringAppendHelper
import app.ad.resolve.StringLookup
import android.app.Application
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.gchat.R
import data.chat.ChatSession
import kotlinx.coroutines.flow.MutableStateFlow

class SimpleChatFragmentViewModel(application: Application) : BaseViewModel(application) {
    // Starts with a single entry for this app itself
    val items: MutableStateFlow<MutableList<ChatSession>> = MutableStateFlow(
        mutableListOf(
            ChatSession(
                iconRes = R.drawable.ic_app_icon,
                title = application.resources.getString(R.string.app_name),
                desc = StringLookup.lookup("", "")
            )
        )
    )

    fun addApp(appNameResId: Int, appIconResId: Int) {
        val appName: String = getApplication<Application>().resources.getString(appNameResId)

        val list: MutableList<ChatSession> = items.value

        list.add(
            ChatSession(
                iconRes = appIconResId,
                title = appName,
                desc = StringAppendHelper.appendDecoded("", "", Builders.of(appName))
            )
        )
    }
}
