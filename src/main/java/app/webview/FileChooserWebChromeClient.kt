package app.webview

import KKvvvv7937v.A9mmm947mmA_2
import KKvvvv7937v.AA9399xxxxx_2
import Kp2807ppKpp.AmAm907mm2m_2
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.imageengine.GlideImageEngine
import app.web.PageListener
import webbase.BaseWebChromeClient
import com.luck.picture.lib.config.PictureSelectionConfig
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
        val selector = AA9399xxxxx_2.A2yyyyAy508(activity)
        val model = A9mmm947mmA_2(selector, 1)
        PictureSelectionConfig.Gzz916Gzzz = GlideImageEngine()
        val singleModel = model.D8wwwDww866(1)
        singleModel.A1318bbbAbb.DormeNix = false
        singleModel.A2yyyyAy508(ChooserResultCallback(filePathCallback))
        return true
    }

    class ChooserResultCallback(@JvmField val valueCallback: ValueCallback<Array<Uri>>?) :
        AmAm907mm2m_2<LocalMedia?> {
        override fun A1318bbbAbb(result: ArrayList<LocalMedia?>?) {
            val firstMedia = result?.get(0) ?: return

            //强制转跟 WebChromeClient.FileChooserParams.parseResult() 一样的 Uri[]
            valueCallback?.onReceiveValue(arrayOf(Uri.parse(firstMedia.A7Ammmm737m())))
        }

        override fun onCancel() {

        }
    }
}
