/*
 * Drives a launch progress value on the main thread and reports it through the callback. In
 * progress mode, a 30 ms tick raises the value by one up to a crawl limit, while a 500 ms crawl
 * message slowly raises that limit. toggleCrawl lifts the limit to 100 so the ticks can finish.
 * Without progress, a single 100 is reported, either after a 10 s timeout or at once on
 * toggleCrawl. stop cancels all pending messages.
 */
package app.launch

import ads.feed.IntStringAppender
import app.ad.resolve.StringLookup as Strings
import logging.Logger as LogFactory
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message

internal class ProgressController(
    val context: Context,
    val launchProgressCallback: LaunchProgressCallback?
) {
    private val initialDelayMs: Long = 210
    private val stepDelayMs: Long = 240
    private val tickIntervalMs: Long = 30
    private val crawlIntervalMs: Long = 500
    private val timeoutMs: Long = 10_000
    val maxProgress = 100
    val startProgress = maxProgress - 78
    private var currentProgress = 0
    /**
     * Starts at 78 (100 minus startProgress 22), so the ticks stall at 78 until crawling or
     * toggleCrawl raises the limit.
     */
    var crawlProgress = maxProgress - startProgress
    private var counter = 0
    var needProgress = true

    private val MSG_PROGRESS = 1
    private val MSG_FINISH = 3
    private val MSG_CRAWL = 4

    /**
     * Lazy and bound to the main looper, so every message is handled on the main thread.
     */
    val handler by lazy {
        ProgressHandler(Looper.getMainLooper())
    }

    fun toggleCrawl() {
        if (needProgress) {
            crawlProgress = maxProgress
            handler.removeMessages(MSG_CRAWL)
        } else {
            handler.removeMessages(MSG_FINISH)
            handler.sendMessage(handler.obtainMessage(MSG_FINISH))
        }
    }

    fun startProgress(needProgress: Boolean) {
        this.needProgress = needProgress
        if (needProgress) {
            handler.sendEmptyMessage(MSG_PROGRESS)
            handler.sendEmptyMessageDelayed(MSG_CRAWL, crawlIntervalMs)
        } else {
            handler.sendEmptyMessageDelayed(MSG_FINISH, timeoutMs)
        }
    }

    fun stop() {
        LogFactory.write(Strings.decode("", ""))
        handler.removeMessages(MSG_PROGRESS)
        handler.removeMessages(MSG_FINISH)
        handler.removeMessages(MSG_CRAWL)
    }

    inner class ProgressHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_PROGRESS -> {
                    launchProgressCallback?.onProgress(currentProgress)
                    val builder = StringBuilder()
                    builder.append(Strings.decode("", ""))
                    IntStringAppender.appendIntResolved(builder, currentProgress, "", "")
                    IntStringAppender.appendIntResolved(builder, maxProgress, "", "")
                    LogFactory.write(builder.append(crawlProgress).toString())
                    // Advance one step per tick, but never past the crawl limit
                    if (currentProgress < maxProgress) {
                        // At the limit the value holds but ticks keep coming. At 99 with limit 100
                        // it becomes 100, and the next tick reports 100 and stops rescheduling.
                        if (currentProgress < crawlProgress) {
                            currentProgress++
                        }
                        sendMessageDelayed(
                            obtainMessage(MSG_PROGRESS),
                            tickIntervalMs
                        )
                    }
                }
                MSG_FINISH -> launchProgressCallback?.onProgress(maxProgress)
                MSG_CRAWL -> {
                    // Crawling stops at 98, so from 78 it takes 20 steps, about 10 s. Only
                    // toggleCrawl lets progress reach 100.
                    if (crawlProgress < maxProgress - 2) {
                        crawlProgress++
                        sendMessageDelayed(
                            obtainMessage(MSG_CRAWL),
                            crawlIntervalMs
                        )
                    }
                }
            }
        }
    }
}
