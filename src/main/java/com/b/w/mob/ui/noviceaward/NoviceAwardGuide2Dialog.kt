/*
 * Shows a full-screen dialog that can't be cancelled. Its content slides up into place, it shows
 * the current user's nickname, and it lists three guide modes for 3, 7 and 14 days. Tapping a mode
 * logs an analytics event with that day count and saves the day in NoviceAwardPrefs. It then
 * starts NoviceAwardActivity, plays a sound and removes the dialog through the activity's fragment
 * manager. The list adapter is an inner class so its click handler can reach the dialog's
 * activity, its strings and the dialog itself.
 */
package com.b.w.mob.ui.noviceaward

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import app.anim.view.parseHiddenColor
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.resolve.StringLookup
import app.analytics.AnalyticsHub
import app.reminder.NoviceAwardPrefs
import app.sound.SoundPlayer
import statusbar.StatusBarUtils
import app.vip.UserManager
import com.b.w.mob.ui.noviceaward.databinding.DialogNoviceAwardGuide2Binding
import com.b.w.mob.ui.noviceaward.databinding.ItemNoviceAwardGuide2ModeBinding
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

class NoviceAwardGuide2Dialog : BaseDialog<DialogNoviceAwardGuide2Binding>() {

    override fun getTrackingName() = StringLookup.decode("", "")

    override fun getWindowWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * A dim amount of zero leaves the content behind the full-screen window undarkened.
     */
    override fun getDimAmount() = 0f

    /**
     * Holds string resource ids for a mode's title and hint, plus the day count sent to analytics
     * and saved in preferences.
     */
    data class GuideMode(
        val titleRes: Int,
        val hintRes: Int,
        val day: Int
    )

    override fun setupViews() {
        StatusBarUtils.setLightStatusBar(requireActivity(), changeStatusBarFontColor = false)
        // 设置点击dialog之外的区域不消失
        setCanceledOnTouchOutside(false)
        // 设置点击返回键不消失
        isCancelable = false
        /**
         * Animates from the dimension value down to 0 over 700 ms, so the content starts pushed
         * down by that distance and ends at its laid-out position.
         */
        ValueAnimator.ofFloat(
            resources.getDimension(com.b.w.mobile.ui.core.R.dimen.L388Lllll9l),
            0f
        ).also {
            it.addUpdateListener(::applySlideAnimation)
        }.apply {
            duration = 700L
        }.start()
        /**
         * Reads the flow's current value once, so the text does not update if the nickname changes
         * later; a null user leaves the text empty.
         */
        binding.nicknameText.text = UserManager.userInfoFlow.value?.nickname
        binding.modeList.adapter = NoviceAwardGuide2ListAdapter(requireContext())
    }

    private fun applySlideAnimation(animation: ValueAnimator) {
        // The cast holds because an ofFloat animator always yields Float values.
        binding.contentLayout.translationY = animation.animatedValue as Float
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogNoviceAwardGuide2Binding {
        return DialogNoviceAwardGuide2Binding.inflate(inflater, container, false)
    }

    inner class NoviceAwardGuide2ListAdapter(
        context: Context
    ) : BaseRecyclerViewAdapter<GuideMode, ItemNoviceAwardGuide2ModeBinding>(context) {

        override fun inflateBinding(
            parent: ViewGroup,
            viewType: Int
        ): ItemNoviceAwardGuide2ModeBinding {
            return ItemNoviceAwardGuide2ModeBinding.inflate(
                LayoutInflater.from(getContext()), parent, false
            )
        }

        override fun bindItem(
            viewBinding: ItemNoviceAwardGuide2ModeBinding,
            data: GuideMode
        ) {
            viewBinding.titleText.text = SpannableString(getString(data.titleRes)).apply {
                // indexOf returns -1 when the marker is absent, so the span below becomes 0 to 0
                // and colours nothing; if the marker is at index 4, characters 0 through 4 are
                // coloured.
                val index = this.indexOf(StringLookup.decode("", ""))
                setSpan(
                    ForegroundColorSpan(parseHiddenColor(StringLookup.decode("", ""))),0, index+1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            viewBinding.hintText.setText(data.hintRes)
            viewBinding.clickArea.setOnClickListener { view ->
                AnalyticsHub.logEvent(
                    StringLookup.decode("", ""), customParams = mapOf(StringLookup.decode("", "") to data.day)
                )
                // The chosen day is saved before the activity is started.
                NoviceAwardPrefs.setNoviceAwardDay(data.day)
                getContext().startActivity(Intent(getContext(), NoviceAwardActivity::class.java))
                SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.AAa192aaa9a)
                // commitAllowingStateLoss lets the removal go through even after the activity has
                // saved its state, where a plain commit would throw.
                requireActivity().supportFragmentManager.beginTransaction()
                    .remove(this@NoviceAwardGuide2Dialog).commitAllowingStateLoss()
            }
        }

        /**
         * Seeds the three modes in fixed order: 3, 7, then 14 days.
         */
        init {
            updateItems(
                listOf(
                    GuideMode(R.string.AA8yyyyy744, R.string.AA503a9aaaa, 3),
                    GuideMode(R.string.AAa192aaa9a, R.string.AA9399xxxxx, 7),
                    GuideMode(R.string.A9rrrAr765r, R.string.A9mmm947mmA, 14),
                )
            )
        }
    }
}
