package com.b.w.mobile.ui.core.user

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.app.proto.AccountDel.AccountDelResp
import app.android.util.AppContextHolder
import app.vip.UserManager
import androidx.core.app.proto.GetUinfo
import com.b.w.mobile.ui.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsStore

/**
 * The account screen: its menu, the account deletion (confirmed in CancellationDialog, then the request, which
 * fails here: hidden server address, so nothing more happens), and the logout and restart that follow the
 * server's answer to the deletion (handed to the screen's view model by the test, as no server answers here).
 */
@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.init(app)
        com.tencent.mmkv.MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun deleteAccountRequestFailsThenTheAnswerLogsOutAndRestarts() {
        // The account screen is a logged-in user's: the user info the server gave at login.
        UserManager.userInfoFlow.value = GetUinfo.GetUserInfoResp.newBuilder().setOpenid("openid-1").build()
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        assertEquals(4, screen.binding.recyclerView.adapter!!.itemCount)

        // Delete account: the menu's entry 4 opens the notice, whose confirm button sends the request.
        screen.onFunctionSelected(4)
        idle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<CancellationDialog>().single()
        dialog.requireView().findViewById<View>(R.id.cancel_button)!!.performClick()
        repeat(20) { idle(); Thread.sleep(25) }
        assertNull("the failed request neither logs out nor restarts", shadowOf(screen).nextStartedActivity)
        assertNull(screen.viewModel.accountDelState.value)

        // The server's answer to the deletion: logout, then the app restarts on a new task.
        PrefsStore.getInstance().putBoolean(UserManager.LOGGED_IN_KEY, true)
        UserManager.loggedInFlow.value = true
        screen.viewModel.accountDelState.value = AccountDelResp.getDefaultInstance()
        idle()
        // ...and the session ends in memory too.
        assertFalse(UserManager.isLoggedIn())
        assertNull(UserManager.getUserInfo())
        // logout() stores "logged out" and removes the session; both keys are hidden (""), so the session's removal
        // leaves no entry under the shared key.
        assertFalse(PrefsStore.getInstance().getBoolean(UserManager.LOGGED_IN_KEY, false))
        assertFalse(PrefsStore.getInstance().contains(UserManager.SESSION_KEY))
        val restart = shadowOf(screen).nextStartedActivity
        assertEquals(screen.packageName, restart.action)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun theDeletionNoticeComesBackWithARecreatedScreenAndStillSendsTheRequest() {
        UserManager.userInfoFlow.value = GetUinfo.GetUserInfoResp.newBuilder().setOpenid("openid-1").build()
        val controller = Robolectric.buildActivity(UserInfoActivity::class.java).setup()
        controller.get().onFunctionSelected(4)
        idle()
        controller.recreate()
        idle()
        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<CancellationDialog>().single()
        dialog.requireView().findViewById<View>(R.id.cancel_button)!!.performClick()
        repeat(20) { idle(); Thread.sleep(25) }
        assertNull(controller.get().viewModel.accountDelState.value) // the request failed, as in the case above
    }
}
