package com.b.w.mob.ui.cleancore.authremind

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.b.w.mob.ui.cleancore.R

/** The grouped-permissions page GroupReminder opens (written from that caller): the group's title and text. */
class AuthGroupActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.group_title)
        setContentView(TextView(this).apply { setText(R.string.group_content) })
    }
}
