/*
 * Collects Android helpers for process identity, starting other apps and settings screens, the
 * clipboard, pixel conversion, enlarging touch targets, package queries, screen size and simple
 * string checks. The only shared state is a lazily created pool of eight threads, exposed as a
 * coroutine dispatcher through getDispatcher. Touch enlargement runs in two steps:
 * expandTouchAreaAsync posts to the parent view, and the posted task measures the child's hit
 * rectangle and sets a TouchDelegate on that parent. Paths, actions, URI parts and the messages
 * shown or logged are fetched from NativeString.get each time they are needed.
 */
package app.android.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.TouchDelegate
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import app.ad.resolve.StringLookup as NativeString
import logging.Logger as DebugHub
import app.android.util.ToastHelper
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.Executors
import java.util.regex.Pattern
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/***
 * Android Utils
 * */
object AndroidUtils {
    /**
     * Created on the first getDispatcher call, after which every caller shares the same eight
     * threads.
     */
    private val dispatcherLazy = lazy { Executors.newFixedThreadPool(8).asCoroutineDispatcher() }
    /**
     * Grows the button's hit rectangle, which is in parent coordinates, by expandSize on each
     * side; e.g. a 40x40 rect at (100,100) with expandSize 20 becomes 80x80 at (80,80). A view
     * holds one TouchDelegate, so a later call on the same parent replaces the earlier one.
     */
    private fun expandTouchArea(button: View, expandSize: Int, delegateView: View) {
        val rect = Rect()
        button.getHitRect(rect)
        rect.top -= expandSize
        rect.bottom += expandSize
        rect.left -= expandSize
        rect.right += expandSize
        delegateView.touchDelegate = TouchDelegate(rect, button)
    }

    @JvmStatic
    fun Context.getSourceDir(): String? {
        // Any throwable while reading the application info yields null instead of propagating.
        return try {
            this.applicationInfo?.sourceDir
        } catch (e: Throwable) {
            null
        }
    }

    @JvmStatic
    fun getProcessName(): String {
        // Reads the whole file at the NativeString path into memory; if opening or reading fails,
        // the framework's process name is returned directly and no padding is stripped.
        val rawBytes = runCatching { FileInputStream(NativeString.get("", "")).buffered(8192).use { inputStream ->
            inputStream.readBytes()
        } }.getOrElse { return android.app.Application.getProcessName() } // the process file unreadable: ask the framework
        // Strip the trailing NUL padding before decoding
        val cleanBytes = rawBytes.dropLastWhile { it == 0.toByte() }.toByteArray()
        // Only trailing zero bytes are removed, so "abc" followed by two zero bytes decodes to
        // "abc", while a zero byte in the middle stays in the string; decoding uses the platform
        // default charset.
        return String(cleanBytes)
    }

    @JvmStatic
    fun Context.isMainProcess(): Boolean {
        // True only on an exact match, so a process whose name adds a suffix to the package name
        // counts as not main.
        val name = AndroidUtils.getProcessName()
        return name == packageName
    }

    @JvmStatic
    fun launchApp(pkgName: String, context: Context) {
        val packageManager: PackageManager = context.packageManager
        // Packages with no launcher entry give a null intent, and then nothing is started.
        val intent = packageManager!!.getLaunchIntentForPackage(pkgName)
        intent?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 添加新任务标志以确保在新的任务中运行
            context.startActivity(it)
        }
    }

    @JvmStatic
    fun openAppDetails(context: Context, pkgName: String) {
        try {
            // The URI's scheme comes from NativeString and its specific part is the package name;
            // any failure to resolve or start the activity is only printed.
            val uri = Uri.fromParts(NativeString.get("", ""), pkgName, null)
            val intent = Intent(NativeString.get("", ""), uri)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun copyToClipboard(context: Context, message: String) {
        // If the service is not a ClipboardManager, the call returns before copying and no toast
        // appears.
        val clipboard = context.getSystemService(NativeString.get("", "")) as? ClipboardManager ?: return
        val clip = ClipData.newPlainText(null, message)
        clipboard.setPrimaryClip(clip)
        ToastHelper.showText(NativeString.get("", ""))
    }

    fun Int.toPixels(): Int {
        // Uses system resources, so overrides on a context are ignored; adding 0.5 before
        // truncation rounds, e.g. 20 at density 2.75 gives 55.5, so 55.
        val scale = Resources.getSystem().displayMetrics.density
        return (this * scale + 0.5f).toInt()
    }

    //按钮扩展触摸区域
    fun View.expandTouchAreaDefault() = expandTouchAreaAsync(20.toPixels())

    /**
     * The default of 10 is raw pixels, not density-scaled as in expandTouchAreaDefault. Posting
     * defers the hit-rect read until the parent's queue runs after pending layout; the cast throws
     * if the parent is null or not a View.
     */
    fun View.expandTouchAreaAsync(expandSizeInPixels: Int = 10) {
        val parentView = this.parent as View
        parentView.post {
            AndroidUtils.expandTouchArea(this, expandSizeInPixels, parentView)
        }
    }
    //获取应用程序图标和名称

    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppIcon(context: Context, packageName: String): Drawable {
        // Throws NameNotFoundException when the package is not installed or not visible to this
        // app.
        return context.packageManager.getApplicationIcon(packageName)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppName(context: Context, packageName: String): String {
        val packageManager = context.packageManager
        // API 33 and later take the flags-object overload; older versions use the int overload.
        val applicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        }

        return packageManager.getApplicationLabel(applicationInfo).toString()
    }

    fun getDispatcher(): ExecutorCoroutineDispatcher {
        return dispatcherLazy.value
    }

    fun getPackageNameFromApk(apkFile: File, context: Context): String {
        val packageManager = context.packageManager
        var packageName = ""
        // The result stays the empty string when the archive cannot be parsed and
        // getPackageArchiveInfo returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageArchiveInfo(
                apkFile.absolutePath,
                PackageManager.PackageInfoFlags.of(0)
            )?.let { packageName = it.packageName }
        } else {
            packageManager.getPackageArchiveInfo(apkFile.absolutePath, 0)?.let { packageName = it.packageName }
        }
        return packageName
    }

    fun Context.getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        // The cast throws if the service lookup returns something other than a WindowManager. API
        // 30 and later read the current window bounds; earlier versions read the default display's
        // metrics.
        val windowManager = getSystemService(NativeString.get("", "")) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return windowManager.currentWindowMetrics.bounds.height()
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }
    }

    fun Context.getScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        // Same branching as getScreenHeight, returning width instead.
        val windowManager = getSystemService(NativeString.get("", "")) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return windowManager.currentWindowMetrics.bounds.width()
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }
    }

    val Activity?.isActivityDestroyed: Boolean
        get() {
            // A null activity counts as destroyed, so callers can pass a reference that may be
            // gone.
            if (this == null)
                return true
            // An activity that has started finishing also counts, before onDestroy runs.
            return this.isDestroyed || this.isFinishing
        }

    // Throws NameNotFoundException when the target package is missing, otherwise returns false
    @Throws(PackageManager.NameNotFoundException::class)
    fun checkTargetPackage(context: Context): Boolean {
        val targetPackage = NativeString.get("", "")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(targetPackage, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(targetPackage, 0)
        }
        return false
    }

    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        // Scans the whole installed list linearly; packages hidden by package-visibility rules are
        // not listed and give false.
        val packageInfoList = packageManager.getInstalledPackages(0)
        for (packageInfo in packageInfoList) {
            if (packageInfo.packageName == packageName) {
                return true
            }
        }
        return false
    }

    fun isValidIpAddress(str: String): Boolean {
        if (str.length < 7 || str.length > 15) {
            return false
        }

        // The separator regex comes from NativeString; exactly four parts are required.
        val divided = str.split(NativeString.get("", "").toRegex())
        if (divided.size != 4) {
            return false
        }
        for (i in 0..3) {
            // isDigitsOnly accepts an empty string, so the empty check must come before toInt,
            // which would throw on "". Leading zeros such as "010" still pass.
            if (!TextUtils.isDigitsOnly(divided[i]) || divided[i] == "" || divided[i].toInt() > 255 || divided[i].toInt() < 0) {
                return false
            }
        }

        return true
    }

    fun matchesPattern(str: String): Boolean {
        // The pattern is compiled on every call, and matches() requires the whole string to match.
        val pattern = Pattern.compile(NativeString.get("", ""))
        val matcher = pattern.matcher(str)
        return matcher.matches()
    }

    fun launchAppIfInstalled(context: Context, packageName: String) {
        // 检查应用是否已安装
        val pm: PackageManager = context.packageManager
        try {
            // Any exception here, not just NameNotFoundException, is logged and ends the call.
            pm.getPackageInfo(packageName, 0)
        } catch (e: Exception) {
            // 应用未安装
            DebugHub.log(NativeString.get("", ""))
            return
        }

        // 如果应用已安装，则启动应用
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        // An installed package without a launch intent is skipped silently; a failed start is only
        // printed.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                // 处理启动失败的异常
                e.printStackTrace()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    fun openManageAllFilesSettings(context: Context) {
        try {
            // The URI is a prefix from NativeString followed by this app's package name; any
            // failure is swallowed without a log.
            val intent =
                Intent(NativeString.get("", "")).setData(Uri.parse(NativeString.get("", "") + context.packageName))
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    fun openAppSettings(context: Context) {
        val intent = Intent(NativeString.get("", ""))
        val uri = Uri.fromParts(NativeString.get("", ""), context.packageName, null)
        intent.data = uri
        // startActivity is not wrapped here, so an unresolvable intent throws to the caller.
        context.startActivity(intent)
    }

    //扩展view按钮
    fun View.expandTouchAreaSmall() {
        // toInt truncates the converted value to whole pixels.
        val expansion = 15f.dpToPx().toInt() // 扩展大小可以根据需要进行调整
        // The parent hands on touches around this view, once laid out
        expandParentTouchArea(expansion)
    }
}
