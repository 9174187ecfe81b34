/*
 * Wraps a PopupWindow built from an inflated layout and shows it centred, at the top or as a
 * dropdown under an anchor view. The constructor inflates and configures the window and registers
 * this helper as its dismiss listener. Each show method does nothing while the popup is already
 * showing. dimWindow lowers the hosting activity's window alpha, and onDismiss restores it when
 * the popup closes.
 */
package app.api

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import java.lang.ref.WeakReference

class PopupHelper(context: Context, width: Int, heigth: Int, layoutId: Int) :
    ValueAnimator.AnimatorUpdateListener, PopupWindow.OnDismissListener {
    /**
     * Held weakly, so once the context is collected currentContext returns null and the dim and
     * restore steps do nothing.
     */
    val contextRef: WeakReference<Context> = WeakReference(context)
    val contentView: View = LayoutInflater.from(context).inflate(layoutId, null)
    val popupWindow =
        PopupWindow(contentView, width, heigth).apply {
            isFocusable = true
            isOutsideTouchable = true
            // Runs onDismiss however the popup closes, including outside touches, so the
            // activity's alpha is restored.
            setOnDismissListener(this@PopupHelper)
        }

    fun dismissPopup() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    // On 7.0 and above, a full-height popup is limited to the space below the anchor view
    fun fitHeightBelow(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Only a MATCH_PARENT height is fitted; fixed heights stay as given. Example: with a
            // screen height of 1920 and an anchor bottom at 300, the height becomes 1620.
            if (popupWindow.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                val screenHeight = view.resources.displayMetrics.heightPixels

                popupWindow.height = screenHeight - rect.bottom
            }
        }
    }

    fun currentContext(): Context? {
        return contextRef?.get()
    }

    fun dimWindow() {
        try {
            var activity = currentContext()
            // Non-activity contexts are skipped, and any exception is swallowed, leaving the
            // window unchanged.
            if (activity != null && activity is Activity) {
                val lp = activity.window.attributes
                lp.alpha = 0.4f
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                activity.window.attributes = lp
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The width and height arguments are passed to showAtLocation as x and y offsets from the
     * centre, not as a size.
     */
    fun showAtCenter(parent: View,width: Int,height: Int) {
        if (!popupWindow.isShowing) {
            popupWindow.setBackgroundDrawable(null)
                popupWindow.showAtLocation(
                    parent,
                    Gravity.CENTER,
                    width,
                    height
                )
        }
    }

    fun showAtTop(parent: View,width: Int,height: Int) {
        if (!popupWindow.isShowing) {
            popupWindow.setBackgroundDrawable(null)

            popupWindow.showAtLocation(
                parent,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                width,
                height
            )

        }
    }

    fun showBelow(parent: View) {
        if (!popupWindow.isShowing) {
            // The height is fitted before showAsDropDown so the window opens at the reduced size.
            fitHeightBelow(parent)
            popupWindow.showAsDropDown(parent)
        }
    }

    fun showBelowWithOffset(parent: View,xOff: Int,yOff: Int) {
        if (!popupWindow.isShowing) {
            fitHeightBelow(parent)
                popupWindow.showAsDropDown(parent, xOff, yOff)
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {

    }

    override fun onDismiss() {
        try {
            var activity = currentContext()
            if (activity != null && activity is Activity) {
                val lp = activity.window.attributes
                // Sets the alpha back to fully opaque, undoing dimWindow's 0.4.
                lp.alpha = 1.0f
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                activity.window.attributes = lp
            }
        } catch (e: Exception) {

        }
    }
}
