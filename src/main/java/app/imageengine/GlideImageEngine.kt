/*
 * Implements the picture library's ImageEngine by loading URLs into ImageViews with Glide. Each
 * loading method first checks ContextChecker.isAlive and returns without loading when that check
 * fails. Album covers and grid thumbnails are center-cropped, decoded at fixed square sizes and
 * show a placeholder drawable. The pause and resume hooks do nothing.
 */
package app.imageengine

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners as AdProvider
import contextutil.ContextChecker
import com.luck.picture.lib.engine.ImageEngine

import android.content.Context
import android.widget.ImageView

import com.luck.picture.lib.R

class GlideImageEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ContextChecker.isAlive(context)) {
            return
        }
        // Loads with no resize, transform or placeholder.
        Glide.with(context).load(url)
            .into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ContextChecker.isAlive(context)) {
            return
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Decodes at 180 by 180 and rounds all four corners by 8 pixels.
        Glide.with(context).load(url)
            .transform(AdProvider(8f, 8f, 8f, 8f))
            .override(180, 180)
            .placeholder(R.drawable.E348ttE9ttt)
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ContextChecker.isAlive(context)) {
            return
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Decodes at 270 by 270 with square corners.
        Glide.with(context).load(url)
            .override(270, 270)
            .placeholder(R.drawable.E348ttE9ttt)
            .into(imageView)
    }

    override fun loadImage(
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
            // A size is applied only when both limits are positive: 0 by 400 loads at Glide's
            // default size.
            if (maxWidth > 0 && maxHeight > 0) {
                request = request.override(maxWidth, maxHeight)
            }
            // With a null view the request is built but never started.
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
