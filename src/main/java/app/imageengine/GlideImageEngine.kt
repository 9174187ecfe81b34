package app.imageengine

import image.ImageRequest
import imageloader.ImageLoader
import transform.AdProvider
import contextutil.ContextChecker
import engine.FeatureConfig

import android.content.Context
import android.widget.ImageView

import com.luck.picture.lib.R

class GlideImageEngine : FeatureConfig {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ContextChecker.isAlive(context)) {
            return
        }
        val builder = ImageRequest.Builder(context)
        builder.url = url
        val request = builder
            .into(imageView)
            .build()
        ImageLoader.with(context).load(request)
    }

    override fun loadRoundedImage(context: Context, url: String, imageView: ImageView) {
        if (!ContextChecker.isAlive(context)) {
            return
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val builder = ImageRequest.Builder(context)
        builder.url = url
        val request = builder
            .transform(AdProvider(8f, 8f, 8f, 8f))
            .resize(180, 180)
            .placeholder(R.drawable.E348ttE9ttt)
            .into(imageView)
            .build()
        ImageLoader.with(context).load(request)
    }

    override fun loadCenterCropImage(context: Context, url: String, imageView: ImageView) {
        if (!ContextChecker.isAlive(context)) {
            return
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val builder = ImageRequest.Builder(context)
        builder.url = url
        val request = builder
            .resize(270, 270)
            .placeholder(R.drawable.E348ttE9ttt)
            .into(imageView)
            .build()
        ImageLoader.with(context).load(request)
    }

    override fun loadImageResized(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (!ContextChecker.isAlive(context)) {
            return
        }
        context?.let {
            val builder = ImageRequest.Builder(it)
            if (maxWidth > 0 && maxHeight > 0) {
                builder.resize(maxWidth, maxHeight)
            }
            imageView?.let { iv ->
                builder.url = url
                builder.into(iv)
            }
            val request = builder.build()
            ImageLoader.with(it).load(request)
        }
    }

    override fun pauseRequests(context: Context?) {
        // Nothing to do for this loader.
    }

    override fun resumeRequests(context: Context?) {
        // Nothing to do for this loader.
    }
}
