/*
 * Renders feed ads in a RecyclerView, with every view type sharing one layout that holds
 * `feedAdContainer`. For each row, `bindItem` picks how to fill that container from the
 * `feedItemType` code. Type 1003 reparents a ready-made express ad view. Every other type builds a
 * `BaiduAppCard` from `IBasicCPUData`, reports an impression and forwards clicks to the adapter's
 * listener.
 */
package com.b.w.mobile.ui.core.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ad.baidu.BaiduAppCard
import com.b.w.mobile.ui.core.BaseRvAdapter
import com.b.w.mobile.ui.core.databinding.ItemFeedAdBinding
import com.baidu.mobads.sdk.api.IBasicCPUData
import app.ads.feed.FeedItem
import ads.feed.ExpressFeedAd

class FeedAdapter(context: Context) : BaseRvAdapter<FeedItem, ItemFeedAdBinding>(context){
    // 1001、1002、1003 share the one item layout (item_feed_ad)
    override fun getItemViewType(position: Int): Int = items[position].feedItemType

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemFeedAdBinding =
        ItemFeedAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bindItem(viewBinding: ItemFeedAdBinding, position: Int) {
        val item = items[position]
        if (item.feedItemType == 1003) {
            bindExpressAd(viewBinding, item)
        } else {
            bindCpuAd(viewBinding, item, position)
        }
    }
    private fun bindExpressAd(helper: ItemFeedAdBinding, item: FeedItem){
        val container: ViewGroup = helper.feedAdContainer
        // Recycled rows may still show an earlier ad, so the container is emptied before the new
        // one goes in.
        container.removeAllViews()
        val rawAd: ExpressFeedAd<*>? = item.realFeedData
        rawAd?.adView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            container.addView(it)
        }
    }
    private fun bindCpuAd(helper: ItemFeedAdBinding, item: FeedItem, position: Int){
        // This cast assumes every non-1003 item wraps `IBasicCPUData`; other data types would fail
        // here.
        val rawAd = item.realFeedData?.data as IBasicCPUData
        val container: RelativeLayout = helper.feedAdContainer

        if (container.childCount > 0) {
            container.removeAllViews()
        }

        val customCardView = BaiduAppCard(context)

        if (customCardView.parent != null) {
            (customCardView.parent as ViewGroup).removeView(customCardView)
        }
        customCardView.bindData(rawAd)
        container.addView(customCardView)

        // The impression is reported on each bind, so rebinding the same row reports it again.
        rawAd.onImpression(container)
        container.setOnClickListener { listener?.onItemClick(item, position) }
    }
}
