package app.api

import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.dialog.loading.AdLoadingDialog
import com.b.w.mobile.ui.core.dialog.loading.NoviceAdLoadingDialog
import app.media.PlacementStore
import app.ad.resolve.StringLookup as StringDecoder

/*
 * The ad-loading dialog of the current placement (BaseActivity.dialog). Moved here from AdDialogUtils.kt,
 * whose other helpers need the ad layer.
 */

/**
 * 创建广告加载对话框
 */
fun createAdLoadingDialog(): BaseDialog<*> {
    return when (PlacementStore.currentPlacement()) {
        StringDecoder.decode("", "") -> AdLoadingDialog()
        StringDecoder.decode("", ""), StringDecoder.decode("", "") -> NoviceAdLoadingDialog()
        else -> AdLoadingDialog()
    }
}
