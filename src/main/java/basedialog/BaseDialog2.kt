package basedialog

import android.app.Dialog
import android.content.Context

/** The plain themed dialog that WifiScanDialog extends (missing; written from its one caller). */
open class BaseDialog2(context: Context, themeResId: Int) : Dialog(context, themeResId)
