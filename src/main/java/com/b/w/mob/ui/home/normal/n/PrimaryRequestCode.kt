package com.b.w.mob.ui.home.normal.n

import app.home.data.*

// Request code chosen by the guide flag.
object PrimaryRequestCode : () -> Int {
    override fun invoke(): Int =
        if (isGuideShown()) 1022 else 1020
}
