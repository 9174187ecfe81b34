/*
 * Draws a live network speed graph on a translucent SurfaceView, with upload in the left half and
 * download in the right half. Callers push readings through addSample, which keeps the newest
 * three. A background thread repeatedly calls tick, which runs updateGraph and then sleeps out the
 * rest of a 50 ms frame. updateGraph skips frames whose values match the last drawn ones;
 * otherwise drawGraph paints bars, marker lines, rate labels and icons. The surface callbacks
 * control the thread: surfaceChanged records the size, starts the thread and forces one redraw,
 * and surfaceDestroyed joins the thread.
 */
package app.netspeed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

import androidx.core.content.res.ResourcesCompat

import app.ad.resolve.StringLookup
import logging.Logger as AdLogger
import com.b.w.mob.ui.home.R
import app.netspeed.FileSizes.getAltColorForSize
import app.netspeed.FileSizes.getColorForSize
import app.netspeed.FileSizes.getKilobyteTenths

import java.util.LinkedList

class SpeedGraphView : SurfaceView, SurfaceHolder.Callback, Runnable {

    private var holder: SurfaceHolder? = null
    /**
     * Used together with running: the loop in run continues only while both are set, and
     * stopThread clears running before joining and nulling this field.
     */
    private var drawThread: Thread? = null
    private var running = false
    /**
     * Zero until surfaceChanged supplies the surface size; drawGraph computes every bar and label
     * position from these two fields.
     */
    private var width = 0
    private var height = 0

    /**
     * Evaluates the Lagrange polynomial through the points (x[0..last], y[0..last]) at finalPos.
     *
     * @param last     index of the last point
     * @param x        x values of the points
     * @param y        y values of the points
     * @param finalPos x value to evaluate at
     * @return the interpolated y value
     */
    fun lagrangeInterpolate(last: Int, x: DoubleArray, y: DoubleArray, finalPos: Double): Double {
        // Sums each y[i] times its basis polynomial. Example: the points (0,0), (1,2), (2,4) at
        // finalPos 3 give 6. Two equal x values make a denominator zero, so the result becomes
        // infinite or NaN.
        var y2 = 0.0
        for (i in 0..last) {
            var numerator = 1.0
            var denominator = 1.0
            for (n in 0..last) {
                if (n != i) {
                    numerator *= finalPos - x[n]
                    denominator *= x[i] - x[n]
                }
            }
            y2 += y[i] * numerator / denominator
        }
        return y2
    }

    /**
     * Redraws the graph, then sleeps for the rest of the frame.
     */
    fun tick() {
        // This wall-clock reading serves as both the frame start and the now passed to
        // updateGraph, matching the clock addSample stamps with.
        val timeStart = System.currentTimeMillis()
        try {
            updateGraph(timeStart)
        } catch (e: Exception) {
            // Exceptions are logged and swallowed, so one bad frame does not end the draw loop.
            AdLogger.warn(StringLookup.lookup("", "") + e)
        }
        val timeEnd = System.currentTimeMillis()
        // Frame budget is 50 ms. An update taking 12 ms sleeps 38 ms; one taking 70 ms gives -20
        // and sleeps 1 ms, so the loop always yields.
        val timeWaitTarget = 50L - (timeEnd - timeStart)
        SystemClock.sleep(if (timeWaitTarget < 0) 1 else timeWaitTarget)
    }

    /**
     * Render the new graph
     */
    fun updateGraph(now: Long) {
        // With no samples nothing is drawn and the previous frame stays on screen.
        if (samples.size <= 0) {
            return
        }
        val lastSample = samples.last()

        var rxBytesPerSec: Long = lastSample.rx
        var txBytesPerSec: Long = lastSample.tx

        // Once an all-zero state has been drawn and the newest sample is still zero, idle frames
        // are skipped unless a redraw is forced.
        if (!forceRedraw
            && lastTxBytes == 0L
            && lastTxPercent == 0
            && txBytesPerSec == 0L
            && lastRxBytes == 0L
            && lastRxPercent == 0
            && rxBytesPerSec == 0L
        ) {
            return
        }

        val txPercentEstimate = lastSample.pTx
        val rxPercentEstimate = lastSample.pRx
        if (!forceRedraw) {
            if (txPercentEstimate == lastTxPercent
                && lastTxBytes == txBytesPerSec
                && rxPercentEstimate == lastRxPercent
                && lastRxBytes == rxBytesPerSec
            ) {
                // Don't bother updating the graph, we've already rendered the current value
                return
            }
        }
        // These are stored before drawing, so they change even when drawGraph returns early
        // because no canvas was available.
        lastTxPercent = txPercentEstimate
        lastRxPercent = rxPercentEstimate
        lastTxBytes = txBytesPerSec
        lastRxBytes = rxBytesPerSec
        drawGraph(txBytesPerSec, rxBytesPerSec, txPercentEstimate, rxPercentEstimate)
    }


    /**
     * Needs at least three samples. It fits a curve through all of them and evaluates it half a
     * sample interval before now. Example: timestamps 1000, 1050 and 1100 give rtt 50; with now
     * 1120 the gap of 20 is within 150, so it evaluates at 1095. With now 1300 the gap of 200
     * exceeds 150, so the raw sample is returned.
     */
    fun estimatePercent(lastSample: TrafficSample, now: Long, tx: Boolean): Int {
        var yValue: Int = if (tx) lastSample.pTx else lastSample.pRx
        val last = samples.size - 1
        // Not enough samples for interpolation
        if (last < 2) {
            return yValue
        } else {
            val rtt = samples[last].timestamp - samples[last - 1].timestamp

            // Avoid extrapolation
            if (now - samples[last].timestamp > 3 * rtt) {
                return yValue
            }
            val xValues = DoubleArray(last + 1)
            val yValues = DoubleArray(xValues.size)
            for (i in xValues.indices) {
                xValues[i] = samples[i].timestamp.toDouble()
                yValues[i] = (if (tx) samples[i].pTx else samples[i].pRx).toDouble()
            }
            val finalPos: Double =
                (now - rtt / 2).toDouble()
            yValue = lagrangeInterpolate(last, xValues, yValues, finalPos).toInt()
            // Bound it to the control range
            if (yValue < 0) {
                return 0
            }
            if (yValue > 1000) {
                return 1000
            }
            // The change is measured against the last drawn value. If the estimate moves past the
            // newest sample in the direction it is moving, the sample value is returned, so the
            // estimate never overshoots it.
            val delta =
                (if (tx) yValue - lastTxPercent else yValue - lastRxPercent)

            // Ignore oscillation
            return when {
                delta > 0 && yValue > (if (tx) lastSample.pTx else lastSample.pRx) -> if (tx) lastSample.pTx else lastSample.pRx
                delta < 0 && yValue < (if (tx) lastSample.pTx else lastSample.pRx) -> if (tx) lastSample.pTx else lastSample.pRx
                else -> yValue
            }
        }
    }

    fun drawGraph(txBytesPerSecond: Long, rxBytesPerSecond: Long, txPercent: Int, rxPercent: Int) {
        // lockCanvas returns null while the surface is unavailable, and the frame is then dropped.
        val canvas = holder!!.lockCanvas() ?: return
        val paint = Paint()
        val res = resources
        // The surface is translucent and drawn on top, so it is cleared to transparent before the
        // background colour is filled in; otherwise old pixels would remain.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        canvas.drawColor(ResourcesCompat.getColor(res, R.color.speed_graph_background, null))

        val spacer = res.getDimensionPixelSize(com.b.w.mobile.ui.core.R.dimen.speed_graph_padding)

        val topMargin: Int = 0

        // Render the download/upload indicators
        val halfWidth = width / 2
        val leftBoundary = 0
        // Percent runs from 0 to 1000 across half the width. Example: width 400 gives halfWidth
        // 200, and txPercent 250 gives 0.25 × 200 = 50 px.
        val uploadRight = (txPercent.toFloat() / 1000f * halfWidth).toInt()

        // Draw the upload bar
        if (txBar == null) {
            // Drawables and bitmaps are loaded on first use and cached in fields for later frames.
            txBar = ResourcesCompat.getDrawable(res, R.drawable.speed_graph_upload_bar, null)
        }
        txBar!!.setBounds(leftBoundary, topMargin, uploadRight, height)
        txBar!!.draw(canvas)


        // Mark upload rate with vertical line
        if (txPercent > 0) {
            paint.color = ResourcesCompat.getColor(res, R.color.speed_graph_upload_line, null)
            paint.strokeWidth = res.getDimensionPixelSize(com.b.w.mobile.ui.core.R.dimen.speed_graph_marker_width).toFloat() / 10
            canvas.drawLine(uploadRight.toFloat(), topMargin.toFloat(), uploadRight.toFloat(), height.toFloat(), paint)
        }

        // Draw the download bar
        if (rxBar == null) {
            rxBar = ResourcesCompat.getDrawable(res, R.drawable.speed_graph_download_bar, null)
        }
        val leftStart = halfWidth
        val left = leftStart
        // The download bar starts at the centre, so rxPercent 1000 reaches right = width.
        val right = (rxPercent.toFloat() / 1000f * halfWidth + leftStart).toInt()
        rxBar!!.setBounds(left, topMargin, right, height)
        rxBar!!.draw(canvas)


        // Mark download rate with vertical line
        if (rxPercent > 0) {
            paint.color = ResourcesCompat.getColor(res, R.color.speed_graph_download_line, null)
            paint.strokeWidth = res.getDimensionPixelSize(com.b.w.mobile.ui.core.R.dimen.speed_graph_marker_width).toFloat() / 10
            canvas.drawLine(
                right.toFloat(), topMargin.toFloat(), right.toFloat(), height.toFloat(), paint
            )
        }

        // Draw kbytes values
        val size = res.displayMetrics.scaledDensity * 8
        paint.typeface = Typeface.MONOSPACE
        paint.color = getColorForSize(res, txBytesPerSecond)
        paint.setShadowLayer(1.5f, 1.5f, 1.5f, getAltColorForSize(res, txBytesPerSecond))
        paint.textAlign = Paint.Align.RIGHT
        paint.textSize = size
        val txBytesBar = halfWidth
        // Right-aligned: the upload label ends spacer pixels left of the centre, and the download
        // label ends spacer pixels left of the right edge.
        canvas.drawText(formatBytes(txBytesPerSecond), txBytesBar - spacer.toFloat(), paint.textSize, paint)


        paint.typeface = Typeface.MONOSPACE
        paint.color = getColorForSize(res, rxBytesPerSecond)
        paint.setShadowLayer(1.5f, 1.5f, 1.5f, getAltColorForSize(res, rxBytesPerSecond))
        paint.textAlign = Paint.Align.RIGHT
        paint.textSize = size
        val rxBytesBar = width
        canvas.drawText(formatBytes(rxBytesPerSecond), rxBytesBar - spacer.toFloat(), paint.textSize, paint)


        // draw icons
        paint.shader = null


        val paint2 = Paint()
        // Icons are scaled to 10 scaled pixels wide. Example: a 48 px bitmap with size2 30 gets
        // scale 0.625.
        val size2 = res.displayMetrics.scaledDensity * 10
        val left2 = res.getDimensionPixelSize(com.b.w.mobile.ui.core.R.dimen.speed_graph_padding)

        if (uploadIcon == null) {
            uploadIcon = BitmapFactory.decodeResource(res, R.drawable.ic_speed_upload)
        }

        val matrix = Matrix()
        val uploadScale: Float = size2 / uploadIcon!!.getWidth()
        matrix.setScale(uploadScale, uploadScale)
        matrix.postTranslate(left2.toFloat(), topMargin.toFloat())
        canvas.drawBitmap(uploadIcon!!, matrix, paint2)

        if(downloadIcon == null) {
            downloadIcon = BitmapFactory.decodeResource(res, R.drawable.ic_speed_download)
        }

        val matrix2 = Matrix()
        val downloadScale: Float = size2 / downloadIcon!!.getWidth()
        matrix2.setScale(downloadScale, downloadScale)
        matrix2.postTranslate((halfWidth + left2).toFloat(), topMargin.toFloat())
        canvas.drawBitmap(downloadIcon!!, matrix2, paint2)

        // Each successful lockCanvas must be matched by this call, or the frame is never posted
        // and the surface stays locked.
        holder!!.unlockCanvasAndPost(canvas)
    }

    fun setSleeping(sleeping: Boolean) {
        if (sleeping) {
            stopThread()
        } else {
            startThread()
        }
    }

    // Percent values range from 0 to 1000
    private var lastTxPercent = 0
    /**
     * These hold the values last handed to drawGraph, and updateGraph compares against them to
     * skip redundant frames.
     */
    private var lastRxPercent = 0
    private var lastTxBytes = 0L
    private var lastRxBytes = 0L
    /**
     * Holds at most SAMPLE_SIZE entries, oldest first.
     */
    private val samples = LinkedList<TrafficSample>()

    fun addSample(bytesTx: Long, pctTx: Int, bytesRx: Long, pctRx: Int) {
        samples.add(TrafficSample(System.currentTimeMillis(), bytesTx, pctTx, bytesRx, pctRx))
        // Removes the oldest entries until SAMPLE_SIZE remain; in normal use this drops a single
        // entry.
        if (samples.size > SAMPLE_SIZE) {
            for (i in 0 until samples.size - SAMPLE_SIZE) {
                samples.removeFirst()
            }
        }
        // The forced tick runs on the caller's thread, including its frame sleep.
        if (forceRedraw) {
            // Draw right away while a redraw is forced
            tick()
        }
    }

    /**
     * Negative input returns an empty label, which clearGraph relies on. Values above 1024 × 1024
     * show whole MiB; anything up to and including 1048576 shows KiB with tenths, so exactly
     * 1048576 prints as 1024 point something.
     */
    fun formatBytes(speed: Long): String {

        if (speed < 0) {
            // unknown
            return ""
        }

        if (speed > 1024 * 1024) {
            return "${speed / (1024 * 1024)}" + StringLookup.lookup("", "")
        }

        var kb = "${speed / 1024}"
        kb += "." + getKilobyteTenths(speed) + StringLookup.lookup("", "")
        return kb

    }

    fun initView() {
        holder = getHolder()
        holder!!.addCallback(this)
        // A translucent format with z-order on top lets the views beneath show through the
        // transparent cleared areas.
        holder!!.setFormat(PixelFormat.TRANSLUCENT)
        setFocusable(true)
        setZOrderOnTop(true)

    }

    /**
     * surfaceChanged can run many times, so an existing thread is kept and only a log line is
     * written.
     */
    fun startThread() {
        if (drawThread != null) {
            AdLogger.log(StringLookup.lookup("", ""))
        } else {
            drawThread = Thread(this)
            running = true
            drawThread!!.start()
            AdLogger.log(StringLookup.lookup("", ""))
        }
    }

    /**
     * The join is retried after each interrupt until the draw thread has exited. Calling this from
     * the draw thread itself would make it wait on itself.
     */
    fun stopThread() {
        if (!running || drawThread == null) {
            AdLogger.log(StringLookup.lookup("", ""))
            return
        }

        AdLogger.log(StringLookup.lookup("", ""))
        running = false
        while (true) {
            try {
                drawThread!!.join()
                break
            } catch (e: InterruptedException) {
                AdLogger.logException(e)
            }
        }
        drawThread = null
    }

    override fun run() {
        while (drawThread != null && running) {
            tick()
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * The forced tick runs on the calling thread. Because forceRedraw lives in the companion
     * object, it applies to every instance while it is set.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        AdLogger.log(
            StringLookup.lookup("", "") + width + "," + height + "]"
        )
        this.width = width
        this.height = height

        startThread()

        forceRedraw = true
        tick()
        forceRedraw = false
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        AdLogger.log(StringLookup.lookup("", ""))
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        AdLogger.log(StringLookup.lookup("", ""))
        // Stopping here keeps the thread from locking a canvas on a surface that is being
        // destroyed.
        stopThread()
    }

    /**
     * Clear the graph immediately.
     */
    fun clearGraph() {
        // Passing -1 makes both labels empty, and 0 percent draws zero-width bars with no markers.
        // The last-drawn fields are left unchanged.
        drawGraph(-1, -1, 0, 0)
    }

    inner class TrafficSample(var timestamp: Long, var tx: Long, var pTx: Int, var rx: Long, var pRx: Int)

    private var txBar: Drawable? = null

    private var rxBar: Drawable? = null


    private var uploadIcon: Bitmap? = null
    private var downloadIcon: Bitmap? = null


    companion object {
        const val REDRAW_INTERVAL_MILLIS = 20L

        /**
         * Three samples is the minimum estimatePercent needs before it interpolates.
         */
        const val SAMPLE_SIZE = 3

        /**
         * Read by updateGraph to bypass the unchanged-frame checks and by addSample to draw at
         * once; shared by all instances.
         */
        var forceRedraw = false
    }
}
