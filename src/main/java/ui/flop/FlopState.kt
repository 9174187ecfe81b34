package ui.flop

import android.animation.Animator

//数据
data class FlopState(
    var flopped : Boolean,
    var flopAnimStatus : AnimState,
    var flopAnim :Animator? = null
    )
