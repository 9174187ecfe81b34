package engine

import android.content.Context
import android.widget.ImageView

/**
 * The image-loading engine that the picture picker draws its thumbnails with (GlideImageEngine
 * implements it): plain, rounded and centre-cropped loads, a load bounded in size, and pausing and
 * resuming a page's requests.
 */
interface FeatureConfig {
    fun loadImage(context: Context, url: String, imageView: ImageView)
    fun loadRoundedImage(context: Context, url: String, imageView: ImageView)
    fun loadCenterCropImage(context: Context, url: String, imageView: ImageView)
    fun loadImageResized(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int)
    fun pauseRequests(context: Context?)
    fun resumeRequests(context: Context?)
}
