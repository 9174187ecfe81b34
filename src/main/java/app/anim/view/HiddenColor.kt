package app.anim.view

import android.graphics.Color

/**
 * Color.parseColor for a colour written as a hidden string (build side, not in the first commit): hidden strings are ""
 * here and Color.parseColor("") throws, so a colour that is not there is grey.
 */
fun parseHiddenColor(colorString: String): Int = runCatching { Color.parseColor(colorString) }.getOrDefault(Color.GRAY)
