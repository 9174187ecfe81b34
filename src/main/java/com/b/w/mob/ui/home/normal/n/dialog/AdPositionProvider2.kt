package com.b.w.mob.ui.home.normal.n.dialog

import app.home.data.HomeConfig

/**
 * 广告位置提供者2 — 根据 HomeConfig.isGuideShown() 返回不同的广告位ID
 *
 * true → 2001，false → 2000
 */
object AdPositionProvider2 : () -> Int {
    override operator fun invoke(): Int = when (HomeConfig.isGuideShown()) {
        true -> 2001
        false -> 2000
    }
}
