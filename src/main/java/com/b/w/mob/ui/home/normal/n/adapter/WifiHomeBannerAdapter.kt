/*
 * Supplies ViewPager pages from a list of HomeCard items. It reports Int.MAX_VALUE pages and maps
 * each position back onto the list by modulo, so the pager can keep scrolling. instantiateItem
 * inflates a new page each time, colours its text by isRunning, then fills it either as a warning
 * card or as a normal card. A warning card gets a looping Lottie icon, pulse and hand animations
 * and the warning title; a normal card gets a static icon and the normal texts. The page view
 * itself is the key that isViewFromObject compares and destroyItem removes, and taps report the
 * card id to OnItemClickListener.
 */
package com.b.w.mob.ui.home.normal.n.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import app.ad.resolve.StringLookup
import app.android.util.KeywordHighlighter
import app.android.util.hideView
import app.android.util.showView
import app.card.HomeCard
import app.home.data.*
import app.ui.animation.createButtonPulse
import app.ui.animation.createHandWave
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.b.w.mob.ui.home.R

/**
 * These properties are read only when a page is created, so changing items or isRunning leaves
 * existing pages unchanged until they are recreated.
 */
class WifiHomeBannerAdapter(
    var context: Context,
    var items: List<HomeCard>,
    var isRunning: Boolean
) : PagerAdapter() {

    /**
     * Read at click time, so a listener set after pages exist still gets their clicks; while it is
     * null, clicks are ignored.
     */
    private var clickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(id: Int)
    }

    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        this.clickListener = clickListener
    }

    override fun getCount(): Int {
        return Int.Companion.MAX_VALUE
    }

    /**
     * Identity check works because instantiateItem returns the page view as its key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    @SuppressLint("MissingInflatedId")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with a null root, so the layout root's parameters are not applied before
        // container.addView attaches it.
        val itemView: View =
            LayoutInflater.from(context).inflate(R.layout.home_item_home_top, null)
        // The page count is unbounded, so positions wrap around the data
        val index = position % items.size
        // Each !! throws a NullPointerException if the layout lacks that id.
        val iconView: ImageView = itemView.findViewById(R.id.B8y601yyByy)!!
        val colorIcon: ImageView = itemView.findViewById(R.id.Brr975Br2rr)!!
        val iconLottieView: LottieAnimationView =
            itemView.findViewById(R.id.D5741ssssDs)!!
        val titleView: TextView = itemView.findViewById(R.id.E561hhhhEh)!!
        val descView: TextView = itemView.findViewById(R.id.DwwD21w7ww)!!
        val titleTagView: TextView = itemView.findViewById(R.id.EE563wwwww8)!!
        val pointView: View = itemView.findViewById(R.id.Bzzz2zzB339)!!
        val rippleView: ConstraintLayout = itemView.findViewById(R.id.AmAm907mm2m)!!
        val fingerView: TextView = itemView.findViewById(R.id.Bb4557bBbbb)!!
        val handLeftView: ImageView = itemView.findViewById(R.id.AyyA7y663yy)!!
        val handRightView: ImageView = itemView.findViewById(R.id.Ayyy390yA8y)!!

        // When running, the title and description get different colours and colorIcon is hidden;
        // otherwise both share one colour and colorIcon shows.
        if (isRunning) {
            titleView.setTextColor(context.resources.getColor(com.b.w.mobile.ui.core.R.color.A1318bbbAbb))
            descView.setTextColor(context.resources.getColor(com.b.w.mobile.ui.core.R.color.AAm619m1mmm))
            colorIcon.hideView()
        } else {
            titleView.setTextColor(context.resources.getColor(com.b.w.mobile.ui.core.R.color.BBx9xxx657x))
            descView.setTextColor(context.resources.getColor(com.b.w.mobile.ui.core.R.color.BBx9xxx657x))
            colorIcon.showView()
        }

        // Only ids 1, 2, 3, 4 and 8 load and loop an animation, so for any other warning id the
        // Lottie view shows with nothing set on it here.
        if (items.get(index).warning) {
            iconView.hideView()
            iconLottieView.showView()
            when (items.get(index).id) {
                1 -> {
                    iconLottieView.setAnimation(
                        StringLookup.decode(
                            "",
                            ""
                        )
                    )
                    iconLottieView.setImageAssetsFolder(
                        StringLookup.decode(
                            "",
                            ""
                        )
                    )
                    iconLottieView.setRepeatCount(LottieDrawable.INFINITE)
                    iconLottieView.playAnimation()
                }

                2 -> {
                    iconLottieView.setAnimation(
                        StringLookup.decode(
                            "",
                            ""
                        )
                    )
                    iconLottieView.setImageAssetsFolder(
                        StringLookup.decode(
                            "",
                            ""
                        )
                    )
                    iconLottieView.setRepeatCount(LottieDrawable.INFINITE)
                    iconLottieView.playAnimation()
                }

                3 -> {
                    iconLottieView.setAnimation(
                        StringLookup.decode(
                            "",
                            ""
                        )
                    )
                    iconLottieView.setImageAssetsFolder(
                        StringLookup.decode(
                            "",
                            ""
                        )
                    )
                    iconLottieView.setRepeatCount(LottieDrawable.INFINITE)
                    iconLottieView.playAnimation()
                }

                4 -> {
                    iconLottieView.setAnimation(
                        StringLookup.decode(
                            "",
                            ""
                        )
                    )
                    iconLottieView.setImageAssetsFolder(
                        StringLookup.decode(
                            "",
                            ""
                        )
                    )
                    iconLottieView.setRepeatCount(LottieDrawable.INFINITE)
                    iconLottieView.playAnimation()
                }

                8 -> {
                    iconLottieView.setAnimation(
                        StringLookup.decode(
                            "",
                            ""
                        )
                    )
                    iconLottieView.setImageAssetsFolder(
                        StringLookup.decode(
                            "",
                            ""
                        )
                    )
                    iconLottieView.setRepeatCount(LottieDrawable.INFINITE)
                    iconLottieView.playAnimation()
                }
            }
            fingerView.showView()
            // Warning mode puts iconUrl in the tag; homeWarningTitle must be non-null for the
            // highlighted title.
            titleTagView.setText(items.get(index).iconUrl)
            titleTagView.setBackground(context.resources.getDrawable(R.drawable.B13Baaaa2a))
            createButtonPulse(pointView).start()
            titleView.setText(
                KeywordHighlighter.highlightKey(
                    items.get(index).homeWarningTitle!!,
                    items.get(index).homeTitleKey,
                    context.resources.getColor(R.color.Ammm665m1mA)
                )
            )
            descView.setText(items.get(index).subtitle)

            // Both hands are shown with the animation that createHandWave builds from the left and
            // right views.
            handLeftView.createHandWave(handRightView).start()
            handLeftView.showView()
            handRightView.showView()
        } else {
            // When findIconResource returns null, iconView keeps the image from the layout.
            val iconRemoteId: Int? =
                findIconResource(items.get(index).id)
            if (iconRemoteId != null) {
                iconView.setImageResource(iconRemoteId)
            }

            iconView.showView()
            iconLottieView.hideView()
            fingerView.hideView()
            // Normal mode uses linkUrl, homeNormalTitle and description instead of the warning
            // fields.
            titleTagView.setText(items.get(index).linkUrl)
            titleTagView.setBackground(context.resources.getDrawable(R.drawable.Az9z854zzAz))
            titleView.setText(items.get(index).homeNormalTitle)
            descView.setText(items.get(index).description)
            handLeftView.hideView()
            handRightView.hideView()
        }

        // The lambda captures index, so it reports a card id, not the pager position; for example,
        // position 7 with 3 items reports items[1].id.
        rippleView.setOnClickListener { v ->
            if (clickListener != null) {
                clickListener!!.onItemClick(items.get(index).id)
            }
        }
        container.addView(itemView)
        return itemView
    }

    /**
     * obj is the view returned by instantiateItem, so only that page is detached.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

}
