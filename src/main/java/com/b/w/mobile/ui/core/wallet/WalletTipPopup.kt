/*
 * Shows a temporary tip banner at the top of an activity's window, built from a PopupHelper layout
 * with logo, picture, title and description views. The companion keeps one shared instance. Each
 * request dismisses the previous tip, builds a new one for the activity and fills its views from
 * resource ids. Instance show displays the popup and schedules its own dismissal. Companion show
 * only prepares the tip, so showCurrent must follow it.
 */
package com.b.w.mobile.ui.core.wallet

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.api.ActivityTracker
import app.api.PopupHelper
import com.b.w.mobile.ui.core.R

class WalletTipPopup(context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var dialog = PopupHelper(context, -1, -1, R.layout.Ammmm89Am)
    private val clickView: View
    private val logoView: ImageView
    private val picView: ImageView
    private val titleView: TextView
    private val descView: TextView


    init {
        // The popup takes no focus, so key input stays with the activity underneath.
        dialog.popupWindow?.isFocusable = false
        dialog.popupWindow?.isOutsideTouchable = false
        dialog.popupWindow?.animationStyle = R.style.A279rrrArr9
        val mRootView = dialog.contentView
        // Each lookup throws if the id is absent from the layout, so construction fails rather
        // than yielding a partly bound popup.
        clickView = mRootView!!.findViewById(R.id.Gxxx2538xGx)!!
        logoView = mRootView.findViewById(R.id.E7tEt600ttt)!!
        picView = mRootView.findViewById(R.id.Eeee1968Eee)!!
        titleView = mRootView.findViewById(R.id.Jlll2l421lJ)!!
        descView = mRootView.findViewById(R.id.I2344aaaaIa)!!
    }

    fun setClickListener(clickListener: View.OnClickListener?) {
        clickView.setOnClickListener(clickListener)
    }

    fun setLogo(logo: Int) {
        // Zero keeps whatever logo the layout already shows.
        if (logo != 0) {
            logoView.setImageResource(logo)
        }
    }

    fun setPic(pic: Int) {
        // Zero hides the picture; a later non-zero call sets the image but does not make the view
        // visible again.
        if (pic == 0) {
            picView.visibility = View.GONE
        } else {
            picView.setImageResource(pic)
        }
    }

    fun setTitle(title: Int) {
        // The id must name a string resource, otherwise getString throws.
        titleView.text = clickView.context.getString(title)
    }

    fun setDescription(desc: Int) {
        descView.text = clickView.context.getString(desc)
    }

    fun showPopup(v: View, activity: Activity) {
        // Runs from the deferred retry, so it checks again that the anchor is attached and the
        // activity is still alive.
        if (v.windowToken != null && !activity.isFinishing) {
            dialog.showAtTop(v, 0, 0)
        }
    }

    fun show(activity: Activity) {
        val decorView = activity.window.decorView
        // The decor view may not be attached yet; retry shortly afterwards.
        if (decorView.windowToken == null) {
            // Only one retry is made. If the view is still unattached then, nothing is shown, but
            // the timed dismissal still runs.
            handler.postDelayed({ WalletTipPopup.showDeferred(this, decorView, activity) }, 200)
        } else {
            dialog.showAtTop(decorView, 0, 0)
        }
        // The tip dismisses itself after five seconds.
        handler.postDelayed({ WalletTipPopup.dismissDeferred(this) }, 5000L)
    }

    fun showIfAttached(anchor: View, activity: Activity) {
        if (anchor.windowToken != null && !activity.isFinishing) {
            dialog.showAtTop(anchor, 0, 0)
        }
    }

    /**
     * Removing all handler callbacks cancels any pending retry and auto-dismiss, so a dismissed
     * tip cannot reappear later.
     */
    fun dismiss() {
        dialog.dismissPopup()
        handler.removeCallbacksAndMessages(null)
        instance = null
    }

    companion object {
        private var instance: WalletTipPopup? = null
        fun showOnCurrentActivity(
            logo: Int,
            pic: Int,
            title: Int,
            desc: Int,
            clickListener: View.OnClickListener?
        ) {
            // Uses the tracker's current activity and shows nothing when there is none or it is
            // finishing.
            val activity = ActivityTracker.instance.currentActivity
            if (activity == null || activity.isFinishing) {
                return
            }
            // Dismissing first keeps at most one tip on screen.
            instance?.dismiss()
            instance = WalletTipPopup(activity)
            if (instance?.dialog == null) {
                instance?.dismiss()
                return
            }
            instance!!.setClickListener(clickListener)
            instance?.setLogo(logo)
            instance?.setPic(pic)
            instance?.setTitle(title)
            instance?.setDescription(desc)
            instance?.show(activity)
        }

        fun show(
            activity: Activity,
            logo: Int,
            pic: Int,
            title: Int,
            desc: Int,
            clickListener: View.OnClickListener?
        ) {
            if (activity.isFinishing) {
                return
            }
            // This variant stops before displaying the tip; showCurrent displays it.
            instance?.dismiss()
            instance = WalletTipPopup(activity)
            if (instance?.dialog == null) {
                instance?.dismiss()
                return
            }
            instance!!.setClickListener(clickListener)
            instance?.setLogo(logo)
            instance?.setPic(pic)
            instance?.setTitle(title)
            instance?.setDescription(desc)
        }

        fun showCurrent(activity: Activity) {
            // Does nothing when no tip has been prepared.
            instance?.show(activity)
        }

        private fun showDeferred(t: WalletTipPopup, v: View, activity: Activity) {
            t.showPopup(v, activity)
        }

        private fun dismissDeferred(t: WalletTipPopup) {
            t.dismiss()
        }

        fun clear() {
            // Drops the reference without dismissing the popup or cancelling its timers.
            instance = null
        }
    }
}
