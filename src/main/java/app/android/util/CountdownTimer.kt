package app.android.util

import app.ad.resolve.StringLookup as Strings
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logging.Logger as AdLoggerFactory

/**
 * 支持无限或有限次的时间循环-协程流
 *
 * 由 Flow + Coroutine 组合，支持倒数计时(可完成、可取消)。
 */
object CountdownTimer {

    @JvmField
    val dateFormat: SimpleDateFormat = SimpleDateFormat(
        Strings.decode("", ""),
        Locale.CHINA
    )

    /**
     * 动态计算的当前时间，并写入日志
     *
     * @return 根据手机时间而定
     */
    fun formatNow(): String {
        return dateFormat.format(System.currentTimeMillis()).also {
            AdLoggerFactory.getLogger(Strings.decode("", ""))
                .info(Strings.decode("", "") + it)
        }
    }

    /**
     * @param secondTime 输入的秒
     * @return 格式化输出
     */
    fun formatDuration(secondTime: Int): String {
        var second = secondTime
        val hour = second / 3600
        second %= 3600
        val minute = second / 60
        second %= 60
        val hourStr = if (hour < 10) "0" + hour else hour
        val minuteStr = if (minute < 10) "0" + minute else minute
        val secondStr = if (second < 10) "0" + second else second

        return "$hourStr:$minuteStr:$secondStr"
    }

    /**
     * 核心倒数逻辑
     *
     * @param total      总时长，非负，为 -1 时无限循环
     * @param scope      协程 作用域 域
     * @param onTick     每秒响应
     * @param onStart    首次开始
     * @param onFinish   结束回调
     * @return Job
     */
    fun startTicks(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job =
        (flow {
            var i: Int = total
            while (i > 0 || total == -1) {
                if (i > 0) i--
                emit(i)
                kotlinx.coroutines.delay(1000L)
            }
        })
            .flowOn(Dispatchers.Main)
            .onStart {
                onStart?.invoke()
            }
            .onCompletion { cause ->
                // Only a countdown that ran out finishes: one cancelled with its scope (a closed dialog) does not.
                if (cause == null) onFinish?.invoke()
            }
            .onEach {
                onTick(it)
            }
            .launchIn(scope)

    /**
     * 以固定频率间隔发射
     *
     * @param period        间隔时长
     * @param initialDelay  首次发射延迟
     * @param repeatCount   -1为永不停止
     * @return Flow<Unit>
     */
    fun periodicTicks(
        period: Duration,
        initialDelay: Duration = Duration.ZERO,
        repeatCount: Int,
    ): Flow<Unit> {
        return flow {
            delay(initialDelay)
            var i = repeatCount
            while (i > 0 || repeatCount == -1) {
                if (i > 0) i--
                emit(Unit)
                delay(period)
            }
        }
    }

}
