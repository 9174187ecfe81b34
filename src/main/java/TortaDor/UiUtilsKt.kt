/*
 * Provides UI helpers: duration and float formatting, launching an intent built around a phone
 * number, posting a payment-success event on an application-scoped bus, and marking one or two
 * substrings of a text as tappable, optionally colored. Each span helper wraps the source in a
 * SpannableString and finds every segment by its first occurrence. It then attaches spans, assigns
 * the text, and sets LinkMovementMethod, which dispatches touches on the text to clickable spans.
 * The functions share no state.
 */
package TortaDor

import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.bw.ui_pay.pay.PaySuccessEvent
import app.ad.resolve.StringLookup as StringDecoder
import app.android.util.hasFraction
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Days and hours are both whole totals of the same input, not remainders, so the day count wins
 * once a full day has passed. For example, 90000 gives days 1 and returns the day form, while 7200
 * gives days 0 and hours 2.
 */
fun formatElapsedTime(seconds: Long): String {
    val hours = seconds / 3600
    val days = seconds / 86400
    return if (days > 0) {
        StringBuilder().append(days).append(StringDecoder.decode("", "")).toString()
    } else {
        StringBuilder().append(hours).append(StringDecoder.decode("", "")).toString()
    }
}

/**
 * When hasFraction() is false the value goes through toInt, which truncates, so any digits after
 * the point are dropped from the text.
 */
fun Float.formatNumber(): String {
    return if (hasFraction()) {
        toString()
    } else {
        toInt().toString()
    }
}

fun dialPhone(context: Context, phoneNumber: String) {
    // The intent action and the URI prefix both come from StringDecoder, and the number is
    // appended to the prefix unchanged.
    val intent = Intent(StringDecoder.decode("", ""))
    intent.data = Uri.parse(StringDecoder.decode("", "") + phoneNumber)
    context.startActivity(intent)
}

// Posts the event on the application-scoped flow bus, keyed by the event class name.
fun postPaySuccessEvent(actionId: Int) {
    // actionId travels inside the event, so each subscriber reads it from the payload rather than
    // from the key.
    val event = PaySuccessEvent(actionId)
    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
        .postEvent(PaySuccessEvent::class.java.name, event, 0L)
}

fun setColoredClickableSegment(
    textView: TextView,
    segment: String,
    source: String,
    paintColor: Int,
    click: () -> Unit
) {
    val spannableString = SpannableString(source)

    // The lambda only forwards to click, so the caller's callback runs on each tap of the span.
    val clickableSpan = ActionClickableSpan {
        click()
    }

    // Only the first occurrence is linked. For example, source "Read terms" with segment "terms"
    // gives start 5 and end 10, and an empty segment gives a zero-length span at 0.
    val startIndex = source.indexOf(segment)
    val endIndex = startIndex + segment.length

    // A missing segment makes indexOf return -1, so no span is added and the text is shown plain.
    if (startIndex >= 0) {
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the segment out of the span.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(paintColor),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    textView.text = spannableString
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Behaves like setColoredClickableSegment but leaves the segment's color to the TextView.
 */
fun setClickableSegment(
    textView: TextView,
    segment: String,
    source: String,
    click: () -> Unit
) {
    val spannableString = SpannableString(source)

    val clickableSpan = ActionClickableSpan {
        click()
    }

    val startIndex = source.indexOf(segment)
    val endIndex = startIndex + segment.length

    // A hidden full text ("" here) holds no segment: show it without the link rather than throw.
    if (startIndex >= 0) spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    textView.text = spannableString
    textView.movementMethod = LinkMovementMethod.getInstance()
}

fun setTwoClickableSegments(
    textView: TextView,
    segA: String,
    segB: String,
    source: String,
    clickA: () -> Unit,
    clickB: () -> Unit
) {
    val spannableString = SpannableString(source)

    val clickableSpan1 = ActionClickableSpan {
        clickA()
    }
    val clickableSpan2 = ActionClickableSpan {
        clickB()
    }

    // The two segments are located independently, so if they overlap, both click spans cover the
    // shared characters.
    val startIndex1 = source.indexOf(segA)
    val endIndex1 = startIndex1 + segA.length
    spannableString.setSpan(clickableSpan1, startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    val startIndex2 = source.indexOf(segB)
    val endIndex2 = startIndex2 + segB.length
    spannableString.setSpan(clickableSpan2, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


    textView.text = spannableString
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Behaves like setTwoClickableSegments, but also paints both segments with the same paintColor.
 */
fun setTwoColoredClickableSegments(
    textView: TextView,
    segA: String,
    segB: String,
    source: String,
    paintColor: Int,
    clickA: () -> Unit,
    clickB: () -> Unit
) {
    val spannableString = SpannableString(source)

    val clickableSpan1 = ActionClickableSpan {
        clickA()
    }
    val clickableSpan2 = ActionClickableSpan {
        clickB()
    }

    val startIndex1 = source.indexOf(segA)
    val endIndex1 = startIndex1 + segA.length
    spannableString.setSpan(clickableSpan1, startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(
        ForegroundColorSpan(paintColor),
        startIndex1,
        endIndex1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    val startIndex2 = source.indexOf(segB)
    val endIndex2 = startIndex2 + segB.length
    spannableString.setSpan(clickableSpan2, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(
        ForegroundColorSpan(paintColor),
        startIndex2,
        endIndex2,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    textView.text = spannableString
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Any type outside 1 to 3 yields an empty label.
 */
fun payTypeLabel(type: Int): String = when (type) {
    1 -> StringDecoder.decode("", "")
    2 -> StringDecoder.decode("", "")
    3 -> StringDecoder.decode("", "")
    else -> ""
}
