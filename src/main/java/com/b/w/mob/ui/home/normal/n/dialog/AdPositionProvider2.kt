package com.b.w.mob.ui.home.normal.n.dialog

import app.home.data.*

/**
 * 广告位置提供者2 — 根据 isGuideShown() 返回不同的广告位ID
 *
 * true → 2001，false → 2000
 */
object AdPositionProvider2 : () -> Int {
    override operator fun invoke(): Int = when (isGuideShown()) {
        true -> 2001
        false -> 2000
    }
}
