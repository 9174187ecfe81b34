/*
 * Supplies the analytics SDK with event and custom parameter maps; each call returns a new, empty,
 * insertion-ordered map.
 */
package app.ad.resolve

import app.analytics.facade.TrackConfig

/**
 * 参数表提供者实现
 * 实现 TrackConfig 接口，提供两组空的参数表
 */
class MapProvider : TrackConfig {
    // 事件参数
    override fun getEventParams(): MutableMap<String, Any> {
        return LinkedHashMap<String, Any>()
    }

    // 自定义参数
    override fun getCustomParams(): MutableMap<String, Any> {
        return LinkedHashMap<String, Any>()
    }
}
