/*
 * Shows the permission-hint layout as an undimmed dialog pinned to the top center of the screen,
 * narrower than the screen by 70sp. Each override answers one BaseDialog hook: binding inflation,
 * tracking name, dim, gravity and width. No views are wired up.
 */
package neo.android.ctscroge.tjb.launch

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseDialog
import app.device.ScreenUtils
import neo.android.ctscroge.tjb.databinding.DialogPermissionHintBinding
import app.ad.resolve.StringLookup
import app.android.util.spToPx

/**
 * 权限提示弹窗
 */
class PermissionHintDialog : BaseDialog<DialogPermissionHintBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPermissionHintBinding {
        return DialogPermissionHintBinding.inflate(inflater, container, false)
    }

    override fun getTrackingName(): String {
        return StringLookup.lookup("", "")
    }

    override fun getDimAmount(): Float = 0f

    override fun getWindowGravity(): Int = Gravity.CENTER_HORIZONTAL or Gravity.TOP

    override fun setupViews() {
    }

    override fun getWindowWidth(): Int {
        // The 70sp margin goes through spToPx before the subtraction, so the margin follows the
        // user's font scale. For example, a 1080px screen with spToPx returning 210 gives a width
        // of 870.
        return (ScreenUtils.getScreenWidth() - 70f.spToPx(requireContext())).toInt()
    }
}
