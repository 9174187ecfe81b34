/*
 * Shows a list of checklist items from sortCardsByPriority, counts those flagged with warning, and
 * closes itself when none are flagged. Tapping an item, or the top background, records that item's
 * position in selectedIndex and opens a detail screen for result with request code 1001. When that
 * screen returns result code 1001, the remembered item's id goes to setEnabled, the list is
 * fetched and sorted again, and the count is refreshed, which may finish the activity.
 * selectedIndex must be set before openDetail and still point into the same beans list when the
 * result arrives.
 */
package com.b.w.mob.ui.home.normal.n

import admanager.AdManager
import statusbar.StatusBarUtils
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.ad.resolve.StringLookup as StringDecoder
import app.analytics.AnalyticsHub
import app.api.Callback
import app.card.ChecklistItem
import app.home.data.*
import com.b.w.mob.ui.home.databinding.ActivityWifiOptListBinding
import com.b.w.mob.ui.home.normal.n.adapter.WifiOptListAdapter
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel

class WifiOptListActivity: BaseActivity() {
    private val viewBinding: ActivityWifiOptListBinding by lazy { ActivityWifiOptListBinding.inflate(layoutInflater) }
    private val model: BaseViewModel by viewModels()
    private val adapter by lazy { WifiOptListAdapter(this) }
    /**
     * Replaced as a whole after each accepted result and never changed in place.
     */
    private var beans = sortCardsByPriority()
    var warningCount = 0
    /**
     * Position in beans of the item last opened, read in onActivityResult to choose the id passed
     * to setEnabled.
     */
    private var selectedIndex = 0

    override val pageName: String get() {
        return StringDecoder.decode("", "")
    }

    override val viewModel: BaseViewModel get() {
        return model
    }

    override val binding: ActivityWifiOptListBinding get() {
        return viewBinding
    }

    override fun initViews() {
        AdManager.instance.refreshSlot(1020)
        AdManager.instance.refreshSlot(1030)
        AdManager.instance.refreshSlot(1040, resources.getDimension(com.b.w.mobile.ui.core.R.dimen.ad_slot_width).toInt(),0)
        resetFirstRun()
        // If no item is flagged, this calls finish at once, yet the rest of initViews still runs
        // because finish does not stop execution.
        refreshBeans(beans)

        StatusBarUtils.setLightStatusBar(this, true)
        val backLayout: ConstraintLayout.LayoutParams =
            viewBinding.backIcon.layoutParams as ConstraintLayout.LayoutParams
        // Push the back icon below the status bar
        backLayout.setMargins(
            resources.getDimension(com.b.w.mobile.ui.core.R.dimen.back_icon_margin_start).toInt(),
            (resources.getDimension(com.b.w.mobile.ui.core.R.dimen.back_icon_margin_top) + StatusBarUtils.getStatusBarHeight(
                this
            )).toInt(), 0, 0
        )
        viewBinding.backIcon.setOnClickListener {
            finish()
        }
        adapter.updateItems(beans)
        viewBinding.wifiOptList.adapter = adapter
        // Opens the first item whose warning is true, in list order. With none flagged, the tap
        // does nothing.
        viewBinding.topBgView.setOnClickListener {
            val optInfo = beans.find {
                it.warning
            }
            optInfo?.apply {
                selectedIndex = beans.indexOf(optInfo)
                openDetail(
                    optInfo.id
                )
            }
        }
        adapter.clickListener=object : Callback<ChecklistItem>{
            override fun accept(t: ChecklistItem) {
                // Concatenating a null alias gives the text "null", so an item with no matching
                // main tab still logs an event.
                AnalyticsHub.logClick(
                    StringDecoder.decode("", "")+getMainTabs().find { tt->
                        tt.id==t.id
                    }?.alias
                )
                selectedIndex = beans.indexOf(t)
                openDetail(
                    t.id
                )
            }

        }

    }

    private fun openDetail(
        id: Int
    ){
        val bds= Bundle()
        bds.putInt(StringDecoder.decode("", ""), id)
        bds.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        // Id 1 opens WifiFcwOptActivity and every other id opens WifiOptActivity. Both use request
        // code 1001, so onActivityResult handles them alike.
        if(id==1){
            startActivityForResult(Intent().setClass(
                this,
                WifiFcwOptActivity::class.java
            ).putExtras(bds) ,1001)
        }else{
            startActivityForResult(Intent().setClass(
                this,
                WifiOptActivity::class.java
            ).putExtras(bds) ,1001)
        }
    }
    /**
     * For example, five items with three flagged show "3". At zero flagged the activity finishes.
     */
    private fun refreshBeans(beans: List<ChecklistItem>) {
        val warningList= mutableListOf<ChecklistItem>()
        beans.forEach {
            if(it.warning) {
                warningList.add(it)
            }
        }
        this.warningCount = warningList.size
        viewBinding.warningCountText.text = "$warningCount"
        if(warningCount==0){
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a child that sets result code 1001 triggers the refresh. Any other result, such as
        // a cancel, leaves the list and count unchanged.
        if(requestCode==1001 && resultCode==1001){
            setEnabled(
                beans[selectedIndex].id
            )
            // Fetched after setEnabled so the new order and warning flags reflect that change.
            beans=sortCardsByPriority()
            adapter.updateItems(beans,true)
            warningCount=0
            refreshBeans(beans)
        }
    }

    override fun onBackPressed() {
        // Logs a click event before the default back handling closes the screen.
        AnalyticsHub.logClick(
            StringDecoder.decode("", "")
        )
        super.onBackPressed()
    }
}
