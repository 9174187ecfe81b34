/*
 * Holds one song's nullable text fields and renders them through a custom toString that chains
 * resolved label strings with each field value.
 */
package app.json

import app.ad.resolve.StringLookup as Strings
import ads.feed.StringAppender
import stringbuilders.CharAppender

/**
 * 歌曲信息数据类
 * 包含歌曲标题、时间、图片和MP3链接等信息
 */
data class SongItem(
    val title: String?,
    val time: String?,
    val artist: String?,
    val image2Url: String?,
    val mp3Url: String?,
    val level: String?
) {
    /**
     * Appends a resolved prefix, then each field after its resolved label in declaration order;
     * CharAppender adds level plus a closing parenthesis and returns the finished string.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(Strings.resolve("", ""))
        StringAppender.appendStringResolved(sb, title, "", "")
        StringAppender.appendStringResolved(sb, time, "", "")
        StringAppender.appendStringResolved(sb, artist, "", "")
        StringAppender.appendStringResolved(sb, image2Url, "", "")
        StringAppender.appendStringResolved(sb, mp3Url, "", "")
        return CharAppender.appendChar(sb, level, ')')
    }
}
