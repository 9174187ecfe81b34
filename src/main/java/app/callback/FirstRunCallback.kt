package app.callback

/**
 * 携带 isFirst 标志的回调接口
 */
fun interface FirstRunCallback {
    fun onResult(isFirst: Boolean)
}
