/*
 * A title bar that inflates its layout into itself. A click on one child view starts an activity
 * through an implicit intent, whose action is the app's package name plus a looked-up suffix and
 * which carries one added category.
 */
package com.b.w.mob.ui.cleancore.view

import app.ad.resolve.StringLookup
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.b.w.mob.ui.cleancore.R

class MainTitleBar: ConstraintLayout {
    
    constructor(context: Context):super(context) {
        initViews()
    }
    
    constructor(context: Context, attrs: AttributeSet):super(context, attrs) {
        initViews()
    }
    
    fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_main_title_bar, this)
        // The !! throws at construction if the inflated layout has no view with this id.
        findViewById<View>(R.id.Bb4557bBbbb)!!.setOnClickListener {
            val intent = Intent(context.packageName + StringLookup.decode("", ""))
            intent.addCategory(StringLookup.decode("", ""))
            context.startActivity(intent)
        }
    }
}
