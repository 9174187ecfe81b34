package com.b.w.mob.ui.musictimer

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import BBxx1xx868x.A1959aaAaaa_2
import Bmmmm475mB7.A7Ammmm737m_2
import Br9Brrrr30.A2yyyyAy508_2
import com.b.w.mob.ui.musictimer.databinding.ItemMusicTimerBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.R
import app.json.SongItem
import json.toJson
import app.ad.resolve.StringLookup

class MusicTimerAdapter(context: Context) :
    BaseRecyclerViewAdapter<SongItem, ItemMusicTimerBinding>(context) {

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemMusicTimerBinding {
        return ItemMusicTimerBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemMusicTimerBinding, data: SongItem?) {
        val imageView = viewBinding.imageView
        val imageUrl = data?.imageUrl
        // Load the cover image into the item, rounding all four corners by the same radius
        val imageLoader = A1959aaAaaa_2.A279rrrArr9(imageView.context)
        val request = A7Ammmm737m_2.A1318bbbAbb_2(imageView.context)
        request.A279rrrArr9_4 = imageUrl
        val target = request.BBxx1xx868x(imageView)
        val radius = context.resources.getDimension(R.dimen.item_corner_radius)
        target.BaaaB6a9a(A2yyyyAy508_2(radius, radius, radius, radius))
        imageLoader.A2yyyyAy508(target.A774aaaaAa1())
        viewBinding.titleView.text = data?.title
        viewBinding.timeView.text = data?.time
        viewBinding.container.setOnClickListener { openDetail(data, it) }
    }

    private fun openDetail(data: SongItem?, view: View) {
        val intent = Intent(context, MusicTimerDetailActivity::class.java)
        intent.putExtra(StringLookup.resolve("", ""), data?.toJson().toString())
        context.startActivity(intent)
    }
}
