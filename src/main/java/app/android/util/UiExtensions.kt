/*
 * Gathers small extension and helper functions for Android UI code: starting activities by type,
 * registering activity-result launchers, styling text with spans, building animators, showing
 * dialogs, toggling visibility, converting units and widening touch areas. Each function works
 * alone; they share no state, except that several small top-level helpers only forward to another
 * helper here, such as the touch-area and animator-update pairs. Every animator builder returns an
 * unstarted animator, so the caller must call start() and cancel it when the view goes away.
 */
package app.android.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.TouchDelegate
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.ActivityTracker
import com.b.w.mobile.ui.core.SpacingItemDecoration

inline fun <reified T : AppCompatActivity> Context.startTypedActivityFromContext(){
    startActivity(Intent(this,T::class.java))
}
inline fun <reified T : AppCompatActivity> AppCompatActivity.startTypedActivity() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T : AppCompatActivity> Fragment.startTypedActivityFromFragment() {
    startActivity(Intent(requireContext(),T::class.java))
}

/**
 * Styles the text between the first start marker and the last end marker with the colour and bold,
 * leaving the markers themselves unstyled; for "a [b] c" with "[" and "]", startIndex is 2, start
 * is 3, endIndex is 4, so only "b" is styled.
 */
fun String.highlightBetween(startMarker: String, endMarker: String, highlightColor: Int): SpannableStringBuilder {
    val startIndex = indexOf(startMarker)
    val endIndex = lastIndexOf(endMarker)

    val spannableString = SpannableStringBuilder(this)
    val start = startIndex + startMarker.length

    val spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    spannableString.setSpan(
        ForegroundColorSpan(highlightColor),
        start,
        endIndex,
        spanFlags
    )
    spannableString.setSpan(
        StyleSpan(Typeface.BOLD),
        start,
        endIndex,
        spanFlags
    )
    return spannableString
}

/**
 * The launcher runs the callback with each result; AndroidX requires this registration before the
 * activity reaches STARTED, so call it during creation.
 */
fun AppCompatActivity.registerActivityResult(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        callback.invoke(result)
    }
}

fun Fragment.registerFragmentResult(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        callback.invoke(result)
    }
}

fun Context.getColorCompat(@ColorRes colorResId: Int): Int {
    // From API 23 the theme-aware overload resolves themed colour state; older levels fall back to
    // the single-argument form.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
        resources.getColor(colorResId, theme)
    } else {
        resources.getColor(colorResId)
    }
}
/**
 * Animates the property named by the run-time string from 0 to 360 over 1.5 s at constant speed;
 * with isInfinite it restarts from 0 forever.
 */
fun View.createSpinAnimator(isInfinite: Boolean = true): ObjectAnimator {
    val animator = ObjectAnimator.ofFloat(this, MMss7538sss.A812A8xxxxx_2.A1318bbbAbb("", ""), 0f, 360f).apply {
        duration = 1500
        if (isInfinite) {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        interpolator = android.view.animation.LinearInterpolator()
    }
    return animator
}

fun View.createRotationAnimator(isInfinite: Boolean = true): ValueAnimator {
    return ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1500
        interpolator = LinearInterpolator()
        if (isInfinite) {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        // Writes each frame's value straight to rotation, so the view turns one full circle per
        // 1.5 s cycle.
        addUpdateListener { animation ->
            val rotation = animation.animatedValue as Float
            this@createRotationAnimator.rotation = rotation
        }
    }
}

fun View.createPulseAnimator(isInfinite: Boolean = true, duration: Long = 2000): ValueAnimator {
    // Five keyframes split the duration evenly: with the default 2000 ms each step lasts 500 ms,
    // growing to 105%, back, shrinking to 95%, back.
    return ValueAnimator.ofFloat(1.0f, 1.05f, 1.0f, 0.95f, 1.0f).apply {
        this.duration = duration
        interpolator = LinearInterpolator()
        if (isInfinite) {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            this@createPulseAnimator.scaleX = scale
            this@createPulseAnimator.scaleY = scale
        }
    }
}

/**
 * repeatCount 1 plays the -10, 0, 10, 0 sequence twice, so one shake lasts 1000 ms in total.
 */
fun View.createShakeAnimator(): ValueAnimator {
    return ObjectAnimator.ofFloat(this, MMss7538sss.A812A8xxxxx_2.A1318bbbAbb("", ""), -10f, 0f, 10f, 0f).apply {
        duration = 500
        interpolator = AccelerateDecelerateInterpolator()
        repeatCount = 1
        repeatMode = ObjectAnimator.RESTART
    }
}

fun DialogFragment.showDialogSafely(tag: String = MMss7538sss.A812A8xxxxx_2.A1318bbbAbb("", "")) {
    // Falls back to the tracker's current activity when the fragment has no context; if neither is
    // an AppCompatActivity, nothing is shown and no error is raised.
    val activity = context ?: ActivityTracker.instance.currentActivity
    if (activity is AppCompatActivity) {
        val fragmentManager = activity.supportFragmentManager
        show(fragmentManager, tag)
    }
}
/**
 * Reads an ActivityInfo from an Activity field named at run time and sets its orientation to
 * unspecified; any reflection failure is only printed, leaving orientation unchanged.
 */
fun Activity.unlockScreenOrientation() {
    try {
        // 获取AndroidManifest中<activity>标签的属性
        val activityInfoField = android.app.Activity::class.java.getDeclaredField(MMss7538sss.A812A8xxxxx_2.A1318bbbAbb("", ""))
        activityInfoField.isAccessible = true // 设置反射访问权限
        val activityInfo = activityInfoField.get(this) as ActivityInfo

        // 将屏幕方向设置为未设置状态
        activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        // 恢复反射访问权限
        activityInfoField.isAccessible = false
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Float.pxToSp(context: Context): Float {
    // Uses scaledDensity, so the result follows the user's font-size setting as well as screen
    // density.
    val scale = context.resources.displayMetrics.scaledDensity
    return (this / scale) + 0.5f
}

fun Float.spToPx(context: Context): Float {
    val scale = context.resources.displayMetrics.scaledDensity
    return (this * scale) + 0.5f
}


fun TextView.underlineText(keyword: String) {
    val textToSpan = text.toString()
    // Only the first occurrence of keyword is underlined; the text is rebuilt from toString(), so
    // spans already on the text are not kept.
    if (textToSpan.isNotEmpty() && textToSpan.contains(keyword) && keyword.isNotEmpty()) {
        val spannableString = SpannableString(textToSpan)
        val startIndex = textToSpan.indexOf(keyword)
        val endIndex = startIndex + keyword.length
        spannableString.setSpan(
            UnderlineSpan(),
            startIndex,
            endIndex,
            0
        )
        text = spannableString
    }
}

fun TextView.applyStrikethrough() {
    // Strikes through the whole current text, from 0 to its length.
    val textToStrikethrough = text
    val spannableString = SpannableString(textToStrikethrough)
    spannableString.setSpan(
        StrikethroughSpan(),
        0,
        textToStrikethrough.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = spannableString
}

/**
 * The parent must be a View; the work is posted so the hit rect is read after layout. A parent
 * holds one touch delegate, so a second call for another child replaces the first.
 */
fun View.expandParentTouchArea(extraPixels: Int = 20) {
    val parentView = this.parent as View
    parentView.post {
        val hitRect = Rect()
        this.getHitRect(hitRect)
        hitRect.apply {
            top -= extraPixels
            bottom += extraPixels
            left -= extraPixels
            right += extraPixels
        }
        parentView.touchDelegate = TouchDelegate(hitRect, this)
    }
}

fun View?.showView() {
    this?.visibility = View.VISIBLE
}

fun View?.hideView() {
    this?.visibility = View.GONE
}

fun View?.makeInvisible() {
    this?.visibility = View.INVISIBLE
}

fun View.isViewVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.isViewGone(): Boolean {
    return this.visibility == View.GONE
}

/**
 * Adding 0.5 before toInt() rounds positive values to the nearest pixel: 10 dp at density 2.75
 * gives 27.5 + 0.5 = 28.
 */
fun Int.dpToPxInt(): Int {
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

/**
 * Loads a class and an int-array field named at run time, obtains those styled attributes, and
 * passes the TypedArray to a static ActivityInfo method also named at run time; on any exception
 * it returns false.
 */
fun Activity.readStyledBoolean(): Boolean {
    try {
        val styleableClass = Class.forName(MMss7538sss.A812A8xxxxx_2.A1318bbbAbb("", ""))
        val attrsField = styleableClass.getField(MMss7538sss.A812A8xxxxx_2.A1318bbbAbb("", ""))
        val attrs = attrsField.get(null)

        val typedArray = obtainStyledAttributes(attrs as IntArray)
        val staticMethod = ActivityInfo::class.java.getMethod(MMss7538sss.A812A8xxxxx_2.A1318bbbAbb("", ""), TypedArray::class.java)
        staticMethod.isAccessible = true

        val result = staticMethod.invoke(null, typedArray) as Boolean
        staticMethod.isAccessible = false

        return result
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return false
}

fun RecyclerView.addSpacingDecoration(spanCount: Int, spacing: Int) {
    // Passes the same spacing value for both spacing arguments and false as the last argument.
    this.addItemDecoration(SpacingItemDecoration(spanCount, spacing, spacing, false))
}

fun Float.dpToPx(): Float {
    return this * Resources.getSystem().displayMetrics.density + 0.5f
}

/**
 * Calls the callback with the result at once; forwardActivityResult below does exactly the same.
 */
inline fun relayActivityResult(
    crossinline callback: (ActivityResult) -> Unit,
    result: ActivityResult
) {
    callback.invoke(result)
}

inline fun forwardActivityResult(
    crossinline callback: (ActivityResult) -> Unit,
    result: ActivityResult
) {
    callback.invoke(result)
}

/**
 * Unlike expandParentTouchArea this does not post, so the hit rect is read as it stands at call
 * time and the target should already be laid out.
 */
fun expandTouchArea(targetView: View, pixels: Int, parentView: View) {
    setExpandedTouchArea(targetView, pixels, parentView)
}

fun setExpandedTouchArea(targetView: View, pixels: Int, parentView: View) {
    val hitRect = Rect()
    targetView.getHitRect(hitRect)
    hitRect.apply {
        top -= pixels
        bottom += pixels
        left -= pixels
        right += pixels
    }
    parentView.touchDelegate = TouchDelegate(hitRect, targetView)
}

/**
 * The animator must come from ofFloat, since the update helpers cast animatedValue to Float.
 */
fun applyScaleUpdate(view: View, animator: ValueAnimator) {
    scaleViewFromAnimator(view, animator)
}

fun applyRotationUpdate(view: View, animator: ValueAnimator) {
    rotateViewFromAnimator(view, animator)
}

fun scaleViewFromAnimator(view: View, animation: ValueAnimator) {
    val scale = animation.animatedValue as Float
    view.scaleX = scale
    view.scaleY = scale
}

fun rotateViewFromAnimator(view: View, animation: ValueAnimator) {
    val rotation = animation.animatedValue as Float
    view.rotation = rotation
}
