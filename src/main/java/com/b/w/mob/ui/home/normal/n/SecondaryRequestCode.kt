package com.b.w.mob.ui.home.normal.n

import app.home.data.*

// Request code chosen by the guide flag.
object SecondaryRequestCode : () -> Int {
    override fun invoke(): Int =
        if (isGuideShown()) 2001 else 2000
}
