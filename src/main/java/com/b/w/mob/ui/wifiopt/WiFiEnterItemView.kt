/*
 * A Wi-Fi page entry row with an icon, a label, a status title and a description, which switches
 * between a selected and an unselected look. setSelected shows the divider, puts the active
 * description in the subtitle and uses the active label style. setUnselected hides the divider and
 * restores the description set from a resource. Clicks pass through handleClick before reaching
 * the listener given to setOnItemClickListener.
 */
package com.b.w.mob.ui.wifiopt

import app.anim.view.parseHiddenColor
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ad.resolve.StringLookup as StringDecoder
import app.android.util.hideView
import app.android.util.showView
import com.b.w.mob.ui.wifiopt.databinding.ItemWifiEnterBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WiFiEnterItemView : ConstraintLayout {

    /**
     * Inflation waits until the binding is first used; passing this as the parent attaches the
     * item layout as this view's children.
     */
    private val bindingLazy = lazy {
        ItemWifiEnterBinding.inflate(LayoutInflater.from(context), this)
    }

    private val binding: ItemWifiEnterBinding
        get() = bindingLazy.value

    /**
     * Records which look was applied last so handleClick can tell whether to revert it.
     */
    private var selected = false

    private val inactiveTextColor = parseHiddenColor(StringDecoder.decode("", ""))

    /**
     * Holds the resolved resource text so setUnselected can put it back after setSelected replaces
     * the subtitle; it stays empty until setDescription runs.
     */
    private var descText = ""

    // The keys the main Wi-Fi page gives each entry (hidden strings).
    var key_noauth = ""
    var key_inters = ""
    /**
     * Stored only; the visible subtitle changes at the next setSelected call.
     */
    private var activeDescription = ""

    init {
        setBackgroundColor(Color.WHITE)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun resetBackground() {
        setBackgroundColor(Color.WHITE)
    }

    fun setLabelText(text: String) {
        binding.titleText.text = text
    }

    fun setDescription(@StringRes descRes: Int) {
        descText = resources.getString(descRes)
        binding.subtitleText.setText(descRes)
    }

    fun setActiveDescription(desc: String) {
        activeDescription = desc
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        binding.iconImage.setImageResource(iconRes)
    }

    private var clickListener: OnClickListener? = null

    /**
     * Replaces the view's own click listener, so every click runs the selected check in
     * handleClick before the stored listener is called.
     */
    fun setOnItemClickListener(l: OnClickListener?, targetPageCode: Int) {
        this.clickListener = l
        setOnClickListener {
            handleClick(this, it)
        }
    }

    fun setTitle(@StringRes titleRes: Int) {
        binding.statusText.setText(titleRes)
    }

    fun setUnselected() {
        selected = false
        binding.divider.hideView()
        binding.subtitleText.text = descText
        binding.subtitleText.setTextColor(resources.getColor(R.color.wifi_enter_desc_normal))
        binding.titleText.setBackgroundResource(R.drawable.bg_wifi_enter_label_normal)
        binding.titleText.setTextColor(inactiveTextColor)
    }

    fun setSelected() {
        selected = true
        binding.divider.showView()
        binding.subtitleText.text = activeDescription
        binding.subtitleText.setTextColor(resources.getColor(R.color.wifi_enter_desc_active))
        binding.titleText.setBackgroundResource(R.drawable.bg_wifi_enter_label_active)
        binding.titleText.setTextColor(Color.WHITE)
    }

    private companion object {
        fun handleClick(view: WiFiEnterItemView, clickedView: View) {
            if (view.selected) {
                // A click on the selected item reverts it to the unselected state shortly after.
                GlobalScope.launch(Dispatchers.Main) {
                    // The listener is called right away, so it runs while the item still has the
                    // selected look.
                    delay(300)
                    view.setUnselected()
                }
            }
            view.clickListener?.onClick(clickedView)
        }
    }
}
