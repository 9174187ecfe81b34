package com.b.w.mobile.ui.core.feed

import ad.adapter.AdProvider
import ad.json.AdInfo2
import ad.json.AdSlot2
import ad.json.ParallelConfig
import ad.json.WaterfallConfig
import ad.json.toJson
import admanager.AdManager
import admanager.AdManagerTest
import admanager.AdNetworksTest
import ads.cluster.AdConfig
import ads.cluster.AdSdk
import adslot.AdSlotStore
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ads.base.AdBaseFactory
import app.android.util.AppContextHolder
import app.ads.feed.FunctionCache
import app.cpu.CpuAdData
import app.pangle.feed.PangleFeedAd
import com.ad.baidu.BaiduAppCard
import com.b.w.mobile.ui.core.FragmentContainerActivity
import com.tencent.mmkv.MMKV
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

/**
 * The content feed through its own code: FeedFragment asks CpuFeedLoader (FunctionCache's) for a page of Baidu CPU
 * news (the stand-in builds them from the request), lays them out as BaiduAppCards and puts an express feed ad
 * placeholder every N items, filled by PangleFeedLoader with the CSJ/GroMore feed ad AdManager answers for the
 * strategy given to AdSdk.setStrategy.
 */
@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        AppContextHolder.init(app)
        AdSdk.init(app, AdConfig.Builder().setTrackListener(AdManagerTest.tracker).build())
        ads.cluster.DisplayUtils.appContext = app
        AdManager.instance.releaseResources()
        forgetLoadedStrategy()
        // The CPU SDK is started with the Baidu workshop's app id (the strategy's; its key is hidden here).
        AdProvider.appId = "cpu-app"
    }

    @After
    fun tearDown() {
        AdManager.instance.releaseResources()
        forgetLoadedStrategy()
        FunctionCache.remove2("")
    }

    private fun forgetLoadedStrategy() {
        AdSlotStore::class.java.getDeclaredField("record").apply { isAccessible = true }.set(AdSlotStore.instance, null)
    }

    private fun idleUntil(what: String, condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** BaiduAppCard gets its inflater by a hidden service name (""): register the activity's own there. */
    private fun registerInflater(context: Context) {
        var base: Context = context
        while (base is ContextWrapper) base = base.baseContext
        Shadow.extract<ShadowContextImpl>(base).setSystemService("", LayoutInflater.from(context))
    }

    private fun findByTag(view: View, tag: String): View? {
        if (view.tag == tag) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findByTag(view.getChildAt(i), tag)?.let { return it }
        return null
    }

    /** Binds [position] of the feed's adapter into a fresh holder, as the RecyclerView does. */
    private fun bind(adapter: FeedAdapter, parent: ViewGroup, position: Int): ViewGroup {
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder.binding.feedAdContainer
    }

    @Test
    fun newsItemsWithAnExpressFeedAdBetweenThem() {
        // CSJ/GroMore (1001) in slot 0, its workshop handed the feed model (600), as AdNetworksTest does.
        AdSdk.registerAdWorkshop(1001, AdNetworksTest.ModelOf(600, AdBaseFactory()))
        val ads = listOf(AdInfo2(1001, "1001", "1001", 1001, 1001))
        val slot = AdSlot2(0, "", 1, 0, null, ParallelConfig(1, 3000, ads), WaterfallConfig(ads))
        AdSdk.setStrategy(ad.json.AdConfig(mapOf(1001 to "1001"), listOf(1001), listOf(slot)).toJson().toString())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        registerInflater(activity)
        // The arguments' keys are hidden (all ""): one value stays, the ad interval, as a test-made bundle gives it.
        val fragment = FeedFragment().apply { arguments = Bundle().apply { putInt("", 3) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val adapter = fragment.binding.recyclerView.adapter as FeedAdapter
        idleUntil("the news page and an express ad") { adapter.items.any { it.realFeedData is PangleFeedAd } }

        val types = adapter.items.map { it.feedItemType }
        assertEquals(10, types.count { it == 1001 })
        // A placeholder (1003) every 3 news items.
        assertEquals(listOf(0, 4, 8, 12), types.indices.filter { types[it] == 1003 })
        val adAt = adapter.items.indexOfFirst { it.feedItemType == 1003 && it.realFeedData is PangleFeedAd && it != adapter.items.first() }
        assertTrue("an ad between news items", adAt > 0 && types[adAt - 1] == 1001 && types[adAt + 1] == 1001)

        val parent = FrameLayout(activity)
        val before = bind(adapter, parent, adAt - 1).getChildAt(0) as BaiduAppCard
        assertEquals((adapter.items[adAt - 1].realFeedData as CpuAdData).getCpuData().title, before.titleView.text.toString())
        assertTrue(before.titleView.text.startsWith("Channel 1022 · page 1"))
        assertNotNull("the stand-in's feed ad in the item", findByTag(bind(adapter, parent, adAt), "stand-in-ad"))
        val after = bind(adapter, parent, adAt + 1).getChildAt(0) as BaiduAppCard
        assertEquals(View.VISIBLE, after.titleView.visibility)

        // Load-more: the kernel carries no footer (the app's comes with the footer library): a plain one, then pulled up:
        // the next page is added after the first.
        fragment.binding.refreshLayout.setRefreshFooter(RefreshFooterWrapper(View(activity)))
        fragment.binding.refreshLayout.autoLoadMore(0)
        idleUntil("the second page") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            adapter.items.count { it.feedItemType == 1001 } == 20 }
        assertTrue((adapter.items.last { it.feedItemType == 1001 }.realFeedData as CpuAdData).getCpuData().title
            .startsWith("Channel 1022 · page 2"))
    }

    @Test
    fun feedHostedByClassShowsNews() {
        // Nothing routes to the feed: FragmentContainerActivity hosts it by class (no arguments: no ads).
        FragmentContainerActivity.start(app, FeedFragment::class.java, FeedFragment::class.java.name)
        val controller = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(app).nextStartedActivity)
        registerInflater(controller.get())
        val activity = controller.setup().get()
        val fragment = activity.supportFragmentManager.fragments.first() as FeedFragment
        val adapter = fragment.binding.recyclerView.adapter as FeedAdapter
        idleUntil("the news page") { adapter.items.size == 10 }
        assertTrue(adapter.items.all { it.feedItemType == 1001 })
        assertEquals(View.GONE, fragment.binding.loadingView.visibility)
    }
}
