/*
 * Keeps the list of chat sessions for a simple chat screen in a state flow, starting with one
 * session for the running app. addApp builds a session for another app from its name and icon
 * resource ids and appends it. Every append assigns a new list to the flow.
 */
package com.b.w.mobile.ui.gchat.simple

import ads.feed.StringAppender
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
                imageResId = R.drawable.ic_app_icon,
                name = application.resources.getString(R.string.app_name),
                lastMessage = StringLookup.lookup("", "")
            )
        )
    )

    fun addApp(appNameResId: Int, appIconResId: Int) {
        val appName: String = getApplication<Application>().resources.getString(appNameResId)

        // The list is copied instead of changed in place because a StateFlow only emits when the
        // new value differs from the old one. Changing the list in place and assigning the same
        // list again would not notify collectors.
        val list: MutableList<ChatSession> = items.value.toMutableList()

        list.add(
            ChatSession(
                imageResId = appIconResId,
                name = appName,
                lastMessage = StringBuilder().also { StringAppender.appendStringResolved(it, appName, "", "") }.toString()
            )
        )
        items.value = list
    }
}
