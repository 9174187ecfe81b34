/*
 * Builds and starts the intents that open a clean result screen and a separate slot screen,
 * passing page codes, texts and animation positions as extras. The show methods are a chain of
 * overloads: each fills in default values and passes control onward, and all of them end in
 * launchResultActivity, which writes every extra and starts the activity from the calling screen.
 * reportFunctionUsage switches off a cached function entry and asks AdManager to load two slots on
 * GlobalScope. launchDefaultSlot forwards to launchSlot with slot 1030, and launchSlot adds
 * FLAG_ACTIVITY_NEW_TASK so that a plain Context can start it. The extra keys are looked up once,
 * when the object is initialised, and every caller shares them.
 */
package DormeNix

import admanager.AdManager

import app.ads.feed.FunctionCache

import app.ad.resolve.StringLookup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import com.b.w.mob.ui.cleancore.base.CleanBaseActivity
import com.b.w.mobile.ui.core.BaseActivity

import kotlinx.coroutines.GlobalScope

object CleanResultLauncher {

    @JvmField
    val extraNum = StringLookup.lookup("", "")
    @JvmField
    val extraUnit = StringLookup.lookup("", "")
    @JvmField
    val extraTipsRight = StringLookup.lookup("", "")
    @JvmField
    val extraTipsDesc = StringLookup.lookup("", "")
    @JvmField
    val extraTipsTitle = StringLookup.lookup("", "")
    @JvmField
    val extraTipsFinish = StringLookup.lookup("", "")
    @JvmField
    val extraIsWallpaperGuide = StringLookup.lookup("", "")
    @JvmField
    val extraIsDelay = StringLookup.lookup("", "")
    @JvmField
    val extraStartX = StringLookup.lookup("", "")
    @JvmField
    val extraStartY = StringLookup.lookup("", "")
    @JvmField
    val extraStartRadius = StringLookup.lookup("", "")
    @JvmField
    val extraTopY = StringLookup.lookup("", "")
    @JvmField
    val extraKey = StringLookup.lookup("", "")

    /**
     * Sets isEnabled to false on the FunctionCache entry for this name, creating the entry if it
     * is absent. It then requests loads for slots 1030 and 1020 with zero arguments and no
     * callback. A null name throws NullPointerException at the !!, so neither ad load runs in that
     * case.
     */
    fun reportFunctionUsage(functionName: String?) {
        FunctionCache.getOrCreate(functionName!!).isEnabled = false
        AdManager.instance.loadAd(1030, 0, 0, null, GlobalScope)
        AdManager.instance.loadAd(1020, 0, 0, null, GlobalScope)
    }

    /**
     * Forwards to showResult with isDelay set to false. showResult then sets the wallpaper guide
     * flag to false and the position to -1, -1, -1.0f.
     */
    fun showCleanBaseResult(
        context: CleanBaseActivity, prePageCode: Int, referAction: Int, transactionType: Int,
        num: String?, unit: String?, tipsRight: String?, tipsDesc: String?,
        tipsTitle: String?, tipsFinish: String?
    ) {
        showResult(
            context, prePageCode, referAction, transactionType, num,
            unit, tipsRight, tipsDesc, tipsTitle, tipsFinish, false
        )
    }

    /**
     * Passes the caller's start position straight through, with isWallpaperGuide false and topY 0,
     * so it skips the -1 defaults.
     */
    fun showCleanBaseResultAtPosition(
        context: CleanBaseActivity, prePageCode: Int, referAction: Int, transactionType: Int,
        num: String?, unit: String?, tipsRight: String?, tipsDesc: String?,
        tipsTitle: String?, tipsFinish: String?, isDelay: Boolean,
        startX: Int, startY: Int, startRadius: Float
    ) {
        launchResultActivity(
            context, prePageCode, referAction, transactionType, num,
            unit, tipsRight, tipsDesc, tipsTitle, tipsFinish,
            isDelay, false, startX, startY, startRadius, 0
        )
    }

    /**
     * Uses -1 for startX, startY and startRadius and false for the wallpaper guide flag. topY
     * becomes 0 further down the chain.
     */
    fun showResult(
        context: BaseActivity, prePageCode: Int, referAction: Int, transactionType: Int,
        num: String?, unit: String?, tipsRight: String?, tipsDesc: String?,
        tipsTitle: String?, tipsFinish: String?, isDelay: Boolean
    ) {
        showResultAtPosition(
            context, prePageCode, referAction, transactionType, num,
            unit, tipsRight, tipsDesc, tipsTitle, tipsFinish, isDelay, false, -1, -1, -1.0f
        )
    }

    /**
     * The only entry point that passes the caller's topY. Every other path sends 0.
     */
    fun showResultWithTopY(
        context: BaseActivity, prePageCode: Int, referAction: Int, transactionType: Int,
        num: String?, unit: String?, tipsRight: String?, tipsDesc: String?,
        tipsTitle: String?, tipsFinish: String?, isDelay: Boolean,
        startX: Int, startY: Int, startRadius: Float, topY: Int
    ) {
        launchResultActivity(
            context, prePageCode, referAction, transactionType, num, unit,
            tipsRight, tipsDesc, tipsTitle, tipsFinish, isDelay,
            false, startX, startY, startRadius, topY
        )
    }

    /**
     * Works like showResult but lets the caller set isWallpaperGuide. The position is still -1,
     * -1, -1f.
     */
    fun showResultWithGuide(
        context: BaseActivity, prePageCode: Int, referAction: Int, transactionType: Int,
        num: String?, unit: String?, tipsRight: String?, tipsDesc: String?,
        tipsTitle: String?, tipsFinish: String?, isDelay: Boolean,
        isWallpaperGuide: Boolean
    ) {
        showResultAtPosition(
            context, prePageCode, referAction, transactionType, num,
            unit, tipsRight, tipsDesc, tipsTitle, tipsFinish,
            isDelay, isWallpaperGuide, -1, -1, -1f
        )
    }

    /**
     * Fixes topY at 0 and passes all other values through unchanged.
     */
    fun showResultAtPosition(
        context: BaseActivity, prePageCode: Int, referAction: Int, transactionType: Int,
        num: String?, unit: String?, tipsRight: String?, tipsDesc: String?,
        tipsTitle: String?, tipsFinish: String?, isDelay: Boolean,
        isWallpaperGuide: Boolean, startX: Int, startY: Int, startRadius: Float
    ) {
        launchResultActivity(
            context, prePageCode, referAction, transactionType, num, unit,
            tipsRight, tipsDesc, tipsTitle, tipsFinish, isDelay,
            isWallpaperGuide, startX, startY, startRadius, 0
        )
    }

    @SuppressLint("WrongConstant")
    fun launchResultActivity(
        context: BaseActivity, prePageCode: Int, referAction: Int, transactionType: Int,
        num: String?, unit: String?, tipsRight: String?, tipsDesc: String?,
        tipsTitle: String?, tipsFinish: String?, isDelay: Boolean,
        isWallpaperGuide: Boolean, startX: Int, startY: Int, startRadius: Float, topY: Int
    ) {
        // The action is the package name followed by a looked-up suffix, so the intent is matched
        // by its action string. context is an activity, so no new-task flag is added.
        val intent =
            Intent(context.packageName + StringLookup.lookup("", ""))
        // The page and transaction codes are stored under keys looked up on each call, not under
        // the cached fields.
        intent.putExtra(StringLookup.lookup("", ""), prePageCode)
        intent.putExtra(StringLookup.lookup("", ""), transactionType)
        intent.putExtra(StringLookup.lookup("", ""), referAction)
        intent.putExtra(extraNum, num)
        intent.putExtra(extraUnit, unit)
        intent.putExtra(extraTipsRight, tipsRight)
        intent.putExtra(extraTipsDesc, tipsDesc)
        intent.putExtra(extraTipsTitle, tipsTitle)
        intent.putExtra(extraTipsFinish, tipsFinish)
        // The booleans and the float use their own typed putExtra overloads, so a reader must use
        // getBooleanExtra and getFloatExtra to get them back.
        intent.putExtra(extraIsDelay, isDelay)
        intent.putExtra(extraIsWallpaperGuide, isWallpaperGuide)
        intent.putExtra(extraStartX, startX)
        intent.putExtra(extraStartY, startY)
        intent.putExtra(extraStartRadius, startRadius)
        intent.putExtra(extraTopY, topY)
        // Only transaction types 301 and 302 carry an extra code
        when (transactionType) {
            301 -> intent.putExtra(StringLookup.lookup("", ""), 2000)
            302 -> intent.putExtra(StringLookup.lookup("", ""), 2010)
        }
        context.startActivity(intent)
    }

    /**
     * Always uses slot 1030, the same slot that reportFunctionUsage loads first.
     */
    fun launchDefaultSlot(
        context: Context,
        pageCode: Int, prePageCode: Int, referAction: Int,
        transactionType: Int, scene: Int
    ) {
        launchSlot(
            context,
            1030,
            pageCode,
            prePageCode,
            referAction,
            transactionType,
            scene
        )
    }

    fun launchSlot(
        context: Context, slotId: Int, pageCode: Int, prePageCode: Int,
        referAction: Int, transactionType: Int, scene: Int
    ) {
        val intent =
            Intent(context.packageName + StringLookup.lookup("", ""))
        // context may not be an activity, and starting an activity from a non-activity Context
        // without this flag throws an AndroidRuntimeException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // slotId is whatever the caller passes, which is 1030 when the call comes through
        // launchDefaultSlot.
        intent.putExtra(StringLookup.lookup("", ""), slotId)
        intent.putExtra(StringLookup.lookup("", ""), pageCode)
        intent.putExtra(StringLookup.lookup("", ""), prePageCode)
        intent.putExtra(StringLookup.lookup("", ""), transactionType)
        intent.putExtra(StringLookup.lookup("", ""), scene)
        intent.putExtra(StringLookup.lookup("", ""), referAction)
        context.startActivity(intent)
    }
}
