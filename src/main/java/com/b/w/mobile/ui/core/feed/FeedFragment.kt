/*
 * Shows a scrolling feed of content items fetched through a cached CpuFeedLoader, wraps each one
 * as a FeedItem of type 1001 or 1002, and interleaves type 1003 placeholder rows that express feed
 * ads fill later. initView reads the arguments packed by newInstance, wires the scroll, load-more,
 * error and click handlers, and sends the first request. Results arrive in onSuccess or onError.
 * onSuccess starts an AdLoader for the new placeholder positions, and its onFeedAdReady callback
 * puts each ad into the matching placeholder. lastAdPosition carries placeholder spacing across
 * pages, and every AdLoader is kept so onDestroy can release it.
 */
package com.b.w.mobile.ui.core.feed

import app.ads.feed.AdSlotInfo
import app.ads.feed.FeedAdFactory
import app.ads.feed.FeedItem
import app.ads.feed.FunctionCache
import app.ads.feed.parseProfile
import app.ads.feed.toJson
import ads.feed.AdLoader
import ads.feed.ExpressFeedAd
import ads.feed.ExpressFeedListener
import ads.feed.FeedLoadCallback
import ads.feed.FeedPositionListener
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.databinding.FragmentFeedBinding
import com.baidu.mobads.sdk.api.IBasicCPUData
import app.cpu.CpuAdData
import app.cpu.CpuFeedLoader
import com.bumptech.glide.Glide
import logging.Logger as AdLogger
import org.json.JSONException
import app.ad.resolve.StringLookup.lookup
import app.android.util.hideView
import app.android.util.showView
import java.util.Collections
import app.analytics.AnalyticsHub

class FeedFragment : BaseFragment<FragmentFeedBinding>(), FeedLoadCallback<IBasicCPUData>,
    FeedPositionListener, ExpressFeedListener {


    private var feedTag: String? = null
    /**
     * Passed to every requestAd call; it also enables moving type 1002 items to even slots in the
     * first batch.
     */
    private var isLoadAd: Boolean = false
    /**
     * Number of content rows between placeholders; zero or less turns placeholder insertion off.
     */
    private var otherAdInterval: Int = 0
    private var hasLoadedData: Boolean = false

    private var presenter: CpuFeedLoader? = null
    /**
     * Index of the newest placeholder, -1 until one exists; the next batch continues the spacing
     * from here.
     */
    private var lastAdPosition = -1

    private var feedPositionData: AdSlotInfo? = null

    private val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    private val adapter by lazy {
        FeedAdapter(requireContext())
    }
    private var firstVisiblePosition = -1
    private var lastVisiblePosition = -1

    override val pageName get() = lookup("", "")

    override fun initView() {
        isLoadAd = arguments?.getBoolean(ARG_LOAD_AD) ?: false
        otherAdInterval = arguments?.getInt(ARG_OTHER_AD_INTERVAL) ?: 0
        feedPositionData = parseProfile(arguments?.getString(ARG_FEED_POSITION_DATA))

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // A zero change duration means notifyItemChanged, called when an ad fills a placeholder,
        // swaps the row without a cross-fade.
        binding.recyclerView.itemAnimator?.changeDuration = 0
        binding.refreshLayout.setEnableRefresh(false)
        // Load-more and the error-view retry both send the same request that initView sends.
        binding.refreshLayout.setOnLoadMoreListener {
            presenter?.requestAd(isLoadAd)
        }
        binding.errorView.setOnClickListener {
            binding.loadingView.showView()
            presenter?.requestAd(isLoadAd)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // Prefetches when the last fully visible row is exactly five from the end; with 20
                // items, this fires when row 15 is the last fully visible one.
                if (lastVisiblePosition == layoutManager.itemCount - 5) {
                    presenter?.requestAd(isLoadAd)
                }
                for (position in firstVisiblePosition..lastVisiblePosition) {
                    layoutManager.findViewByPosition(position)?.let { view ->
                        val globalVisibleRect = Rect()
                        if (view.getGlobalVisibleRect(globalVisibleRect)) {
                            adapter.getItem(position)?.let {
                                // The isAlreadyShow flag makes exposure handling run once per
                                // item, even when the user scrolls back to it.
                                if (!it.isAlreadyShow) {
                                    it.isAlreadyShow = true
                                    when (it.feedItemType) {
                                        1002 -> {
                                            AdLogger.log("${lookup("", "")}${position}")
                                            feedPositionData?.let {
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Because let is inline, this returns from onScrolled itself and ends the
                        // pass at the last visible row.
                        if (position == lastVisiblePosition) return
                    }
                }
            }
        })

        // Rows of type 1001 and 1002 hand the click and the row's view to the wrapped data's
        // handleClick; other types are ignored here.
        adapter.setOnItemClickListener { _, position ->
            val view = layoutManager.findViewByPosition(position)
            // 1001、1002 为百度内容数据，点击交由 SDK 处理
            when (adapter.getItem(position)?.feedItemType) {
                1001 -> {
                    if (this.adapter.items[position].realFeedData is CpuAdData) {
                        (this.adapter.items[position].realFeedData as CpuAdData).getCpuData().handleClick(view)
                    }
                }
                1002 -> {
                    if (this.adapter.items[position].realFeedData is CpuAdData) {
                        (this.adapter.items[position].realFeedData as CpuAdData).getCpuData().handleClick(view)
                    }
                }
            }
        }
        // The loader comes from FunctionCache, so it may be shared; the callback is set before the
        // first request so the response has a receiver.
        presenter = FunctionCache.getOrCreate(lookup("", ""))
        presenter?.setFeedLoadCallback(this)
        presenter?.requestAd(isLoadAd)

        // Stays visible until onSuccess or onError hides it.
        binding.loadingView.showView()
    }

    override fun onSuccess(dataList: List<IBasicCPUData>) {
        binding.loadingView.hideView()
        binding.errorView.hideView()
        binding.refreshLayout?.finishLoadMore()

        //根据接口返回的数据生成广告列表
        val bdAdPositions = mutableListOf<Int>()

        val feedAdList = mutableListOf<FeedItem>()
        dataList.forEach {
            it.imageUrls?.forEach {
                // Preloads every image URL through Glide so that rows bind with warm images.
                Glide.with(this).load(it).preload()
            }
            // Items whose type equals the looked-up value become 1002; all others become 1001.
            if (lookup("", "") == it.type) {
                feedAdList.add(FeedItem(CpuAdData(it), 1002))
                // Indexes are recorded only while the adapter is still empty, that is, during the
                // first fill.
                if (isLoadAd && adapter.items.size == 0) {
                    val bdIndex = dataList.indexOf(it)
                    bdAdPositions.add(bdIndex)
                }
            } else {
                feedAdList.add(FeedItem(CpuAdData(it), 1001))
            }
        }

        //首次请求时，将记录下的数据依次换到偶数位置
        if (isLoadAd && presenter?.requestCount == 1) {
            // Each recorded item is swapped to slot index*2; for example, recorded indexes [3, 5]
            // cause swaps of 0 with 3 and then 2 with 5.
            if (feedAdList.size > 0) {
                val swapCount = bdAdPositions.size
                for (index in 0 until swapCount) {
                    Collections.swap(feedAdList, index * 2, bdAdPositions[index])
                }
            }
        }

        //为其他广告位插入占位符
        val otherAdPositions = mutableListOf<Int>()
        adapter.updateItems(feedAdList)
        if (otherAdInterval > 0) {
            // With interval 3, no earlier placeholder and 8 rows, placeholders go in at 0, 4 and 8
            // as the list grows to 11, leaving lastAdPosition at 8 and making the next batch start
            // at 12.
            var i = lastAdPosition.takeIf { it >= 0 }?.plus(otherAdInterval + 1) ?: 0
            while (i < adapter.items.size) {
                AdLogger.log("${lookup("", "")}${i}")
                // 1003 为占位类型
                adapter.items.add(i, FeedItem(null, 1003))
                // The list is changed directly, so each insertion must be announced to keep the
                // RecyclerView consistent.
                adapter.notifyItemInserted(i)
                otherAdPositions.add(i)
                lastAdPosition = i
                i += otherAdInterval + 1
            }

            //去加载其他广告
            if (otherAdPositions.isNotEmpty()) {
                // Creates one loader per batch for just these positions, with this fragment as
                // both listeners; the slot id falls back to 0 when it is missing or not numeric.
                val adLoader = FeedAdFactory.createAdFeed(otherAdPositions, this, this, feedPositionData?.adSlotId?.toIntOrNull() ?: 0)
                adLoader.loadAd()
                adLoaders.add(adLoader)
            }
        }

        if (!hasLoadedData) {
            hasLoadedData = true
        }
    }

    override fun onError(errorCode: Int, message: String?) {
        binding.refreshLayout?.finishLoadMore()
        binding.loadingView.hideView()
        // The error view appears only when nothing is shown; otherwise the existing rows stay and
        // load-more can retry.
        if (adapter.items.size == 0) {
            binding.errorView.showView()
        }
    }


    override fun onFeedAdReady(position: Int, expressFeedAd: ExpressFeedAd<*>) {
        // The position may now be out of range, or the row may no longer be a placeholder, so the
        // ad is applied only when both checks pass.
        if (adapter.items.size > position && adapter.items[position].feedItemType == 1003) {
            adapter.items[position].realFeedData = expressFeedAd
            AdLogger.log("${lookup("", "")}$position")
            adapter.notifyItemChanged(position)
        }
    }

    override fun onAdExposed(adInfo: ExpressFeedAd<*>?) {
        // Impressions and clicks are reported only when the ad info is non-null.
        adInfo?.let { AnalyticsHub.logAdImpression(lookup("", "")) }
    }

    override fun onAdClicked(adInfo: ExpressFeedAd<*>?) {
        adInfo?.let { AnalyticsHub.logAdClick(lookup("", "")) }
    }

    /**
     * Initialized when the fragment is constructed, so it exists before onSuccess first adds to
     * it.
     */
    private val adLoaders = mutableListOf<AdLoader>()


    override fun onDestroy() {
        super.onDestroy()
        // Releases every loader created across all batches.
        adLoaders.forEach {
            it.destroy()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFeedBinding {
        return FragmentFeedBinding.inflate(inflater, container, false)
    }

    companion object {
        val ARG_LOAD_AD = lookup("", "")
        val ARG_OTHER_AD_INTERVAL = lookup("", "")
        val ARG_PAGE_CODE = lookup("", "")
        val ARG_FEED_POSITION_DATA = lookup("", "")

        /**
         * toJson can throw JSONException, which propagates to the caller.
         */
        @Throws(JSONException::class)
        fun newInstance(isLoadAd: Boolean = false, otherAdInterval: Int = 0, pageCode: Int, feedPositionData: AdSlotInfo): FeedFragment {
            return FeedFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_LOAD_AD, isLoadAd)
                    putInt(ARG_OTHER_AD_INTERVAL, otherAdInterval)
                    putInt(ARG_PAGE_CODE, pageCode)
                    putString(ARG_FEED_POSITION_DATA, feedPositionData.toJson().toString())
                }
            }
        }
    }

}
