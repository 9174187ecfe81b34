package com.b.w.mobile.ui.core.feed

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ad.baidu.BaiduAppCard
import com.b.w.mobile.ui.core.R
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.ads.feed.FeedItem
import ads.feed.ExpressFeedAd

class FeedAdapter : BaseMultiItemQuickAdapter<FeedItem, BaseViewHolder>(null){
    init {
        addItemType(1001, R.layout.item_feed_ad)
        addItemType(1002, R.layout.item_feed_ad)
        addItemType(1003, R.layout.item_feed_ad)
    }

    override fun convert(helper: BaseViewHolder?, item: FeedItem?) {
        item ?: return
        if (item.feedItemType == 1003) {
            bindExpressAd(helper, item)
        } else {
            bindCpuAd(helper, item)
        }
    }
    private fun bindExpressAd(helper: BaseViewHolder?, item: FeedItem){
        helper ?: return
        val container: ViewGroup = helper.getView(R.id.feed_ad_container)
        container.removeAllViews()
        val rawAd: ExpressFeedAd? = item.realFeedData
        if (rawAd != null) {
            container.addView(rawAd.getAdView())
        }
    }
    private fun bindCpuAd(helper: BaseViewHolder?, item: FeedItem){
        helper ?: return
        val rawAd = item.realFeedData?.getData() as IBasicCPUData
        val container: RelativeLayout = helper.getView(R.id.feed_ad_container)

        if (container.childCount > 0) {
            container.removeAllViews()
        }

        val customCardView = BaiduAppCard(mContext)

        if (customCardView.parent != null) {
            (customCardView.parent as ViewGroup).removeView(customCardView)
        }
        customCardView.bindData(rawAd)
        container.addView(customCardView)

        rawAd.onImpression(container)
        helper.addOnClickListener(R.id.feed_ad_container)
    }
}
