/*
 * Shows toasts in one of two ways: through DebugHub.Logger, whose style is set once when the
 * object is first used, or by inflating a caller-supplied layout into a plain Toast centred on
 * screen.
 */
package app.android.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.b.w.mobile.ui.core.R

object ToastHelper {

    /**
     * Runs once, on first access to the object, so AppContextHolder must already hold a context;
     * it places toasts at the top, offset by a dimension resource.
     */
    init {
        DebugHub.Logger.addListener(Callbacks.Listener())

        // 设置 Toast 的显示风格
        val context = AppContextHolder.context!!
        DebugHub.Logger.setToastStyle(
            Gravity.TOP, 0, context.resources.getDimension(R.dimen.KtttKt68t8).toInt(),
            0f, 0f
        )
    }

    fun showResource(textRes: Int) {
        DebugHub.Logger.toastResource(textRes)
    }

    fun showText(text: String?) {
        DebugHub.Logger.toastText(text)
    }

    fun showCustomToast(context: Context, resId: Int) {
        // 创建一个新的 Toast 对象
        val toast = Toast(context)

        // 将自定义布局设置给 Toast
        val inflater = LayoutInflater.from(context)
        // Inflating with a null parent ignores the layout root's own layout parameters.
        val customView = inflater.inflate(resId, null)
        toast.view = customView

        // 设置 Toast 的显示位置
        toast.setGravity(Gravity.CENTER, 0, 0)

        // 显示 Toast
        toast.show()
    }

}
