package app.android.util

import app.ad.resolve.StringLookup as Strings
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Formatter
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

/** 一天的毫秒数 */
const val MILLIS_PER_DAY: Long = 1000L * 60 * 60 * 24


/**
 * double 按指定格式输出string
 */
fun Double.formatDouble(): String{
    return Formatter().format(Strings.decode("",""), this).toString()
}
/**
 * float 按指定格式输出string
 */
fun Float.formatFloat(): String{
    return String.format(Strings.decode("",""), this)
}

/**
 * 将百分比转成数据存储的倍数
 */
fun Int.formatPercentInt(): String{
    return Formatter().format(Strings.decode("",""), this * 0.01f).toString()
}

/**
 * 将百分比转成数据存储的倍数
 */
fun Long.formatPercentLong(): String{
    return Formatter().format(Strings.decode("",""), this * 0.01f).toString()
}

/**
 * 判断是否有小数位 整数 -> false，小数 -> true
 */
fun Float.hasFraction(): Boolean{
    return (this % 1 != 0f)
}

/**
 * 判断字符串是否完全匹配规定的格式
 */
fun String.matchesPattern(): Boolean{
    val regex: Regex = Strings.decode("","").toRegex()
    return regex.matches(this)
}

/**
 * 语法糖，创建 DecimalFormat 并设置舍入模式 多数地方用java的 RoundingMode
 */
fun Double.roundDouble(scale: Int, mode: RoundingMode = RoundingMode.FLOOR): Double {
    var format = Strings.decode("","")
    for (i in 1..scale) {
        format += "#"
    }

    // A point, whatever the device's locale, so that the text parses back
    val df = DecimalFormat(format, DecimalFormatSymbols(Locale.US))
    df.roundingMode = mode

    return df.format(this).toDouble()
}


/**
 * 语法糖，创建 DecimalFormat 并设置舍入模式 多数地方用java的 RoundingMode
 */
fun Float.roundFloat(scale: Int, mode: RoundingMode = RoundingMode.FLOOR): Float {
    var format = Strings.decode("","")
    for (i in 1..scale) {
        format += "#"
    }

    // A point, whatever the device's locale, so that the text parses back
    val df = DecimalFormat(format, DecimalFormatSymbols(Locale.US))
    df.roundingMode = mode

    return df.format(this).toFloat()
}


/**
 * 格式化文件大小
 */
fun Long.formatFileSize(): String {
    if (this <= 0L) return Strings.decode("","")
    val units = arrayOf(
        Strings.decode("",""),
        Strings.decode("",""),
        Strings.decode("",""),
        Strings.decode("",""),
        Strings.decode("","")
    )

    val unitIndex = (log10(this.toDouble()) / log10(1024.0)).toInt()
    val sizeInUnit = this / 1024.0.pow(unitIndex.toDouble())

    return String.format(Strings.decode("",""), sizeInUnit, units[unitIndex])
}
