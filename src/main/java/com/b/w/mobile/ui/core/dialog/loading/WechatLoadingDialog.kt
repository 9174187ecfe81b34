/*
 * Shows a full-screen, undimmed dialog that plays an animated raw resource in its image view
 * through Coil. setupViews builds an image loader whose decoder depends on the API level, then
 * queues a request that loads the resource into loadingImage. The show override removes any
 * existing instance from the manager before the base class adds the dialog again.
 */
package com.b.w.mobile.ui.core.dialog.loading

import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.ad.resolve.StringLookup
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogWechatLoadingBinding

class WechatLoadingDialog : BaseDialog<DialogWechatLoadingBinding>() {
    override fun getTrackingName(): String {
        return StringLookup.decode("", "")
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getWindowWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    fun isDismissOnBackPressed(): Boolean {
        return false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWechatLoadingBinding {
        return DialogWechatLoadingBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // Touching outside never cancels the dialog, but isCancelable = true still lets the back
        // key cancel it.
        setCanceledOnTouchOutside(false)
        isCancelable = true

        val imageLoader = ImageLoader.Builder(requireContext()).also { imageLoaderBuilder ->
            imageLoaderBuilder.components {
                // ImageDecoderDecoder relies on android.graphics.ImageDecoder, which exists only
                // from API 28 (P), so older devices fall back to Coil's GifDecoder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
        }.build()

        // The loader is built again on each setupViews call and is not kept in a field.
        imageLoader.enqueue(ImageRequest.Builder(binding.loadingImage.context).also { imageRequestBuilder ->
            imageRequestBuilder.data(R.raw.wechat_loading)
            imageRequestBuilder.target(binding.loadingImage)
        }.build())
    }

    // 先移除已添加的实例，再重新显示
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Both commits are asynchronous and queued in order on the same manager, so the
            // removal runs before the add that super.show queues.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (exception: Exception) {
            // If either step throws, for example a commit after state was saved, the stack trace
            // is printed and the dialog is not shown.
            exception.printStackTrace()
        }
    }
}
