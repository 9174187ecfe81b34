package app.json

import ads.feed.AppenderHolder
import app.ad.resolve.StringLookup as Strings
import app.util.StringEnder

/**
 * 歌曲信息数据类
 * 包含歌曲标题、时间、图片和MP3链接等信息
 */
data class SongItem(
    val title: String?,
    val time: String?,
    val img1: String?,
    val img2: String?,
    val mp3Url: String?,
    val level: String?
) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(Strings.resolve("", ""))
        AppenderHolder.appendField(sb, title, "", "")
        AppenderHolder.appendField(sb, time, "", "")
        AppenderHolder.appendField(sb, img1, "", "")
        AppenderHolder.appendField(sb, img2, "", "")
        AppenderHolder.appendField(sb, mp3Url, "", "")
        return StringEnder.finish(sb, level, ')')
    }
}
