package com.b.w.mob.ui.home.normal.n.dialog

import app.home.data.*

/**
 * 广告位置提供者 — 根据 isGuideShown() 返回不同的广告位ID
 *
 * true → 1022，false → 1020
 */
object AdPositionProvider : () -> Int {
    override operator fun invoke(): Int = when (isGuideShown()) {
        true -> 1022
        false -> 1020
    }
}
