package app.imageengine

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners as AdProvider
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
        Glide.with(context).load(url)
            .into(imageView)
    }

    override fun loadRoundedImage(context: Context, url: String, imageView: ImageView) {
        if (!ContextChecker.isAlive(context)) {
            return
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context).load(url)
            .transform(AdProvider(8f, 8f, 8f, 8f))
            .override(180, 180)
            .placeholder(R.drawable.E348ttE9ttt)
            .into(imageView)
    }

    override fun loadCenterCropImage(context: Context, url: String, imageView: ImageView) {
        if (!ContextChecker.isAlive(context)) {
            return
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context).load(url)
            .override(270, 270)
            .placeholder(R.drawable.E348ttE9ttt)
            .into(imageView)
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
            var request = Glide.with(it).load(url)
            if (maxWidth > 0 && maxHeight > 0) {
                request = request.override(maxWidth, maxHeight)
            }
            imageView?.let { iv ->
                request.into(iv)
            }
        }
    }

    override fun pauseRequests(context: Context?) {
        // Nothing to do for this loader.
    }

    override fun resumeRequests(context: Context?) {
        // Nothing to do for this loader.
    }
}
