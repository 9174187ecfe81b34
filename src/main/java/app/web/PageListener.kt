package app.web

/**
 * 页面监听器接口
 * 用于监听WebView页面加载过程中的各种事件，包括页面状态变化、标题更新等
 * 实现此接口的类可以接收页面加载过程中的回调通知
 */
interface PageListener {
    /**
     * 当页面开始加载时调用
     * @param url 正在加载的页面URL
     */
    fun onPageStarted(url: String?)
    
    /**
     * 当页面加载完成时调用
     * @param url 已加载完成的页面URL
     */
    fun onPageFinished(url: String?)
    
    /**
     * 当接收到页面标题时调用
     * @param title 页面标题，可能为null
     */
    fun onPageTitleReceived(title: String?)
    
    /**
     * 当启动外部Activity抛出异常时调用
     * @param e 导致启动失败的异常对象
     */
    fun onActivityStartFailed(e: Exception)
}
