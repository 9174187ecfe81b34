/*
 * A white, vertical LinearLayout that inflates the empty-state layout into itself and offers
 * setters for its icon, title and button text. The binding is created lazily from this view, so it
 * resolves child views only after initView has inflated them, which both constructors do first.
 */
package app.emptystate

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.b.w.mob.ui.wifiopt.R
import com.b.w.mob.ui.wifiopt.databinding.ViewWifiMarketEmptyBinding

class EmptyStateView : LinearLayout {

    /**
     * bind(this) works because inflate attaches the layout's children directly to this view.
     */
    private val bindingLazy = lazy { ViewWifiMarketEmptyBinding.bind(this) }

    val binding by bindingLazy

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_wifi_market_empty, this)
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
    }

    /**
     * The listener goes on messageText, the same view whose text setButtonText changes.
     */
    fun setButtonClickListener(clickListener: View.OnClickListener) {
        binding.messageText.setOnClickListener(clickListener)
    }

    fun setButtonText(btnText: String) {
        binding.messageText.text = btnText
    }

    fun setImageRes(imgRes: Int) {
        binding.iconImage.setImageResource(imgRes)
    }

    /**
     * The title is shown in actionText.
     */
    fun setTitle(title: String) {
        binding.actionText.text = title
    }
}
