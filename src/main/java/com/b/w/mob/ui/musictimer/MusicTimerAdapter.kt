/*
 * Fills a list row for each SongItem with a rounded cover image, title and time, and opens
 * MusicTimerDetailActivity when the row is tapped. The base adapter calls inflateBinding to create
 * a row and bindItem to fill it. bindItem starts an asynchronous Coil image load and sets a click
 * listener that captures the item. openDetail then passes that item to the detail screen as a JSON
 * string extra.
 */
package com.b.w.mob.ui.musictimer

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.b.w.mob.ui.musictimer.databinding.ItemMusicTimerBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.R
import app.json.SongItem
import app.json.toJson
import app.ad.resolve.StringLookup

class MusicTimerAdapter(context: Context) :
    BaseRecyclerViewAdapter<SongItem, ItemMusicTimerBinding>(context) {

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemMusicTimerBinding {
        return ItemMusicTimerBinding.inflate(LayoutInflater.from(getContext()), parent, false)
    }

    override fun bindItem(viewBinding: ItemMusicTimerBinding, data: SongItem) {
        val imageView = viewBinding.imageView
        val imageUrl = data?.image2Url
        // Load the cover image into the item, rounding all four corners by the same radius
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
        request.data(imageUrl)
        val target = request.target(imageView)
        // getDimension returns the radius already converted to pixels.
        val radius = getContext().resources.getDimension(R.dimen.item_corner_radius)
        target.transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        // enqueue returns at once, so the image appears after bindItem has finished.
        imageLoader.enqueue(target.build())
        viewBinding.titleView.text = data?.title
        viewBinding.timeView.text = data?.time
        // The listener is replaced on each bind, so a recycled row opens the item it was bound to
        // last.
        viewBinding.container.setOnClickListener { openDetail(data, it) }
    }

    private fun openDetail(data: SongItem?, view: View) {
        val intent = Intent(getContext(), MusicTimerDetailActivity::class.java)
        // If data is null, the safe call yields null and toString gives "null".
        intent.putExtra(StringLookup.resolve("", ""), data?.toJson().toString())
        getContext().startActivity(intent)
    }
}
