/*
 * Lets a subclass supply a layout and fill it from SDK ad data: render inflates the layout into
 * the given root, then hands the result and the data to bindView.
 */
package ad.topon.status

import ads.cluster.DisplayUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class NativeAdRenderer {

    /**
     * 外部提供的广告视图的布局文件id
     */
    abstract fun getLayoutId(): Int

    /**
     * 创建广告布局总视图
     */
    abstract fun createAdView(): View

    /**
     * 这个方法是给外部回调的，用来响应sdk中布局需要既定视图上的数据
     * @param container 自定义的广告 View
     * @param topOnNativeData sdk传递过来的广告数据
     */
    abstract fun bindView(container: View?, topOnNativeData: NativeAdData?)

    /**
     * 你需要的视图
     */
    val primaryViews: MutableList<View> = mutableListOf()

    /**
     * 次要视图
     */
    val secondaryViews: MutableList<View> = mutableListOf()

    fun render(
        rootView: ViewGroup,
        nativeData: NativeAdData
    ) {
        // With a non-null root, inflate attaches the layout and returns rootView itself, so
        // bindView receives the container and not the inflated child.
        val view: View = LayoutInflater.from(DisplayUtils.appContext!!).inflate(getLayoutId(), rootView)
        bindView(view, nativeData)
    }
}
