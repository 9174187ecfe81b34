/*
 * Shows a page of device facts: maker and model, an OS version string, a CPU line read from a
 * command's output, total RAM, total external storage and screen size. initViews gathers each
 * value through the helper methods and system services. It then hides the row for each empty
 * value, or shows the row and fills in its text. The view binding and the view model are both
 * created lazily, so the layout is inflated only when binding is first read. onResume sets the
 * light status bar again each time the page comes back into view.
 */
package neo.android.ctscroge.tjb.activity

import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup as StringDecoder
import android.app.ActivityManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.text.format.Formatter
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import java.io.BufferedReader
import java.io.InputStreamReader
import neo.android.ctscroge.tjb.databinding.ActivityDeviceInfoBinding

class DeviceInfoActivity : BaseActivity() {
    /**
     * viewModels() ties the model's lifetime to this activity, and the model is only built when
     * viewModel is first read.
     */
    @JvmField
    val viewModelLazy: Lazy<BaseViewModel> = viewModels()

    /**
     * SYNCHRONIZED laziness inflates the layout once even if several threads read it, so every
     * read of binding returns the same instance.
     */
    @JvmField
    val bindingLazy: Lazy<ActivityDeviceInfoBinding> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityDeviceInfoBinding.inflate(layoutInflater)
    }

    override val pageName: String get() = StringDecoder.decode("", "")

    override val viewModel: BaseViewModel get() = viewModelLazy.value

    override fun initViews() {
        val deviceModel = Build.MANUFACTURER + " " + Build.MODEL
        // The decoded prefix is joined straight to the release with no separator added here.
        val androidVersion = StringDecoder.decode("", "") + Build.VERSION.RELEASE
        val cpu = getCpuInfo()
        val memory = getMemorySize()
        val storage = getStorageSize()
        // getMetrics fills displayMetrics in place. If the service lookup or cast yields null, the
        // call is skipped and the metrics keep their default zeros, giving "0*0".
        val displayMetrics = DisplayMetrics()
        (getSystemService(StringDecoder.decode("", "")) as? WindowManager)?.defaultDisplay?.getMetrics(
            displayMetrics
        )
        // Height comes first, so a portrait screen 1080 wide and 2400 tall gives "2400*1080".
        val resolution = displayMetrics.heightPixels.toString() + "*" + displayMetrics.widthPixels
        val deviceName = ""
        val imei = ""
        val velocity = ""

        // Every row below follows the same rule. An empty or null value hides the row with GONE so
        // it takes no space. Otherwise the row is made visible and its text set, which also undoes
        // a GONE left by an earlier call.
        if (TextUtils.isEmpty(deviceModel)) {
            binding.modelRow.visibility = View.GONE
        } else {
            binding.modelRow.visibility = View.VISIBLE
            binding.concat.text = deviceModel
        }

        if (TextUtils.isEmpty(androidVersion)) {
            binding.versionRow.visibility = View.GONE
        } else {
            binding.versionRow.visibility = View.VISIBLE
            binding.versionText.text = androidVersion
        }

        if (TextUtils.isEmpty(cpu)) {
            binding.cpuRow.visibility = View.GONE
        } else {
            binding.cpuRow.visibility = View.VISIBLE
            binding.cpuText.text = cpu
        }

        if (TextUtils.isEmpty(memory)) {
            binding.memoryRow.visibility = View.GONE
        } else {
            binding.memoryRow.visibility = View.VISIBLE
            binding.paths.text = memory
        }

        if (TextUtils.isEmpty(storage)) {
            binding.storageRow.visibility = View.GONE
        } else {
            binding.storageRow.visibility = View.VISIBLE
            binding.storageText.text = storage
        }

        if (TextUtils.isEmpty(resolution)) {
            binding.resolutionRow.visibility = View.GONE
        } else {
            binding.resolutionRow.visibility = View.VISIBLE
            binding.resolutionText.text = resolution
        }

        if (TextUtils.isEmpty(deviceName)) {
            binding.extraRow1.visibility = View.GONE
        } else {
            binding.extraRow1.visibility = View.VISIBLE
            binding.extraText1.text = deviceName
        }

        if (TextUtils.isEmpty(imei)) {
            binding.extraRow2.visibility = View.GONE
        } else {
            binding.extraRow2.visibility = View.VISIBLE
            binding.extraText2.text = imei
        }

        if (TextUtils.isEmpty(velocity)) {
            binding.extraRow3.visibility = View.GONE
        } else {
            binding.extraRow3.visibility = View.VISIBLE
            binding.extraText3.text = velocity
        }

        binding.closeButton.setOnClickListener { finish() }
    }

    /**
     * Block size and block count are both widened to long before multiplying, so large volumes do
     * not overflow int. For example, 4096-byte blocks times 31,250,000 blocks is 128,000,000,000
     * bytes, which formatFileSize renders in the locale's units. Any exception returns the decoded
     * fallback instead.
     */
    fun getStorageSize(): String {
        return try {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            Formatter.formatFileSize(
                this@DeviceInfoActivity,
                stat.blockSize.toLong() * stat.blockCount.toLong()
            )
        } catch (_: Exception) {
            StringDecoder.decode("", "")
        }
    }

    override val binding: ActivityDeviceInfoBinding get() = bindingLazy.value

    // Runs the command and returns the trimmed second field of the first output line containing the key
    fun getCpuInfo(): String {
        var result: String? = ""
        try {
            val process = Runtime.getRuntime().exec(StringDecoder.decode("", ""))
            val inputStream = process.inputStream
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var line = bufferedReader.readLine()
            while (line != null) {
                val subLine = line
                if (!subLine.contains(StringDecoder.decode("", ""))) {
                    line = bufferedReader.readLine()
                    continue
                }
                // Splits the first matching line by the decoded pattern, drops trailing empty
                // pieces, takes piece 1 and trims characters up to and including space. If there
                // is no second piece, the index throws, the catch prints the trace, and result
                // stays "".
                result = subLine.split(StringDecoder.decode("", "").toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()[1]
                    .trim { it <= ' ' }
                break
            }
            bufferedReader.close()
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result ?: StringDecoder.decode("", "")
    }

    /**
     * Returns "" when the service is absent or not an ActivityManager, which makes initViews hide
     * the memory row. Otherwise totalMem, in bytes, is formatted the same way as storage.
     */
    fun getMemorySize(): String {
        val activityManager =
            getSystemService(StringDecoder.decode("", "")) as? ActivityManager ?: return ""
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return "" + Formatter.formatFileSize(this@DeviceInfoActivity, memoryInfo.totalMem)
    }

    /**
     * Runs on every resume, not only at creation, so the status bar style is reapplied after
     * returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(this, true)
    }
}
