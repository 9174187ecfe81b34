/*
 * Sends a web page's file-input request to an image picker and returns the picked image to the
 * WebView, while also forwarding page titles to an optional listener. onShowFileChooser builds the
 * picker with Glide loading and registers ChooserResultCallback. That callback later completes the
 * WebView's filePathCallback, either with a one-element Uri array or with null on cancel.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.imageengine.GlideImageEngine
import app.web.PageListener
import webbase.BaseWebChromeClient
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.entity.LocalMedia

/**
 * 拦截H5的上传图片请求
 */
class FileChooserWebChromeClient(@JvmField val pageListener: PageListener? = null, @JvmField val activity: FragmentActivity) : BaseWebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        pageListener?.onPageTitleReceived(title)
    }
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // 图片选择
        val selector = PictureSelector.create(activity)
        val model = PictureSelectionModel(selector, 1)
        model.setImageEngine(GlideImageEngine())
        val singleModel = model.setSelectionMode(1)
        // Hides the camera entry, so only existing media can be chosen.
        singleModel.isDisplayCamera(false)
        singleModel.forResult(ChooserResultCallback(filePathCallback))
        // Returning true tells the WebView this client owns the request, so filePathCallback is
        // answered later from ChooserResultCallback.
        return true
    }

    class ChooserResultCallback(@JvmField val valueCallback: ValueCallback<Array<Uri>>?) :
        OnResultCallbackListener<LocalMedia?> {
        override fun onResult(result: ArrayList<LocalMedia?>?) {
            // Only the first selected item is used; a null list or a null first entry stops here.
            val firstMedia = result?.get(0) ?: return

            //强制转跟 WebChromeClient.FileChooserParams.parseResult() 一样的 Uri[]
            valueCallback?.onReceiveValue(arrayOf(Uri.parse(firstMedia.getPath())))
        }

        override fun onCancel() {
            // Null tells the WebView that no file was chosen.
            valueCallback?.onReceiveValue(null)
        }
    }
}
