/*
 * A form row for refund input that shows a title and either an editable field or a tappable
 * read-only text with an action icon. Styled attributes are read and the layout is inflated during
 * construction, and onFinishInflate then applies them to the views. Callers read the entry through
 * value and run checkFilled or validateInput, which show an error line under the field when the
 * input fails.
 */
package com.bw.ui_pay

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bw.ui_pay.databinding.ViewRefundItemBinding
import app.ad.resolve.StringLookup
import app.android.util.hideView
import app.android.util.isViewVisible
import app.android.util.makeInvisible
import app.android.util.matchesPattern
import app.android.util.showView

class RefundInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These fields hold the styled attributes; initAttributes fills them, and onFinishInflate
     * applies them.
     */
    private var title: String? = ""
    private var hint: String? = ""
    private var showDivider: Boolean = true
    private var singleLine: Boolean = true
    private var showActions: Boolean = false

    /**
     * The tap listeners read this property on each click, so reassigning it after inflation still
     * takes effect.
     */
    var clickAction: () -> Unit = {}
    private lateinit var binding: ViewRefundItemBinding

    /**
     * The check always reads editText, even when showActions has hidden it in favour of firstText.
     */
    fun checkFilled(): Boolean {
        val content = binding.editText.text.toString()
        val result = content.matchesPattern()
        if (!result) {
            binding.thirdText.showView()
            binding.thirdText.setText(StringLookup.decode("", ""))
        } else {
            binding.thirdText.hideView()
        }
        return result
    }

    /**
     * Whichever of firstText and editText is visible is read first; if both are hidden, the result
     * is an empty string.
     */
    val value: String get() {
        return if (binding.firstText.isViewVisible()) {
            binding.firstText.text.toString()
        } else if (binding.editText.isViewVisible()) {
            binding.editText.text.toString()
        } else {
            ""
        }
    }

    /**
     * The binding is created here, inside init, so every other member depends on construction
     * having finished.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RefundInputView)
        try {
            title = typedArray.getString(R.styleable.RefundInputView_title)
            hint = typedArray.getString(R.styleable.RefundInputView_hint)
            showDivider = typedArray.getBoolean(R.styleable.RefundInputView_showDivider, true)
            singleLine = typedArray.getBoolean(R.styleable.RefundInputView_singleLine, true)
            showActions = typedArray.getBoolean(R.styleable.RefundInputView_showActions, false)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // On API 31 and later TypedArray is AutoCloseable and is closed; older versions
            // recycle it.
            if (Build.VERSION.SDK_INT >= 31) {
                typedArray.close()
            } else {
                typedArray.recycle()
            }
        }
        binding = ViewRefundItemBinding.inflate(LayoutInflater.from(context), this, true)

    }


    fun setInputMaxLines(lines: Int) {
        binding.editText.maxLines = lines
    }

    init {
        initAttributes(context, attrs)
    }

    fun showError(show: String) {
        binding.firstText.text = show
    }

    fun showMessage(show: String) {
        binding.firstText.showView()
        binding.editText.hideView()
        binding.firstText.text = show
    }

    fun validateInput(): Boolean {
        val input = binding.editText.text.toString()
        // Empty input and all-digit input fail: "123" and "" return false, and "12a" returns true.
        return if (input.isEmpty() || TextUtils.isDigitsOnly(input)) {
            binding.thirdText.showView()
            binding.thirdText.setText(StringLookup.decode("", ""))
            false
        } else {
            binding.thirdText.hideView()
            true
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Once the field is cleared, this removes any error line a previous check left visible.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    if (binding.thirdText.isViewVisible()) {
                        binding.thirdText.hideView()
                    }
                }
            }

        })
        // Android calls onFinishInflate after inflating from XML, so a view built in code skips
        // this block and keeps the layout defaults.
        binding.firstText.hint = hint
        binding.fourthText.setText(title)
        binding.editText.hint = hint
        if (showActions) {
            binding.firstText.showView()
            binding.editText.hideView()
            binding.imageView.showView()

            binding.imageView.setOnClickListener {
                clickAction.invoke()
            }
            binding.firstText.setOnClickListener {
                clickAction.invoke()
            }
        } else {
            binding.firstText.hideView()
            binding.editText.showView()
            binding.imageView.hideView()
        }

        // Here singleLine sets the divider and a maxLines of 1 or 5, and a later setInputMaxLines
        // call overrides that limit.
        if (singleLine) {
            binding.divider.showView()
            binding.editText.maxLines = 1
        } else {
            binding.divider.hideView()
            binding.editText.maxLines = 5
        }

        // The showDivider flag toggles secondText, and false hides it through makeInvisible rather
        // than hideView.
        if (showDivider) {
            binding.secondText.showView()
        } else {
            binding.secondText.makeInvisible()
        }
    }

}
