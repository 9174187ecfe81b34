package neo.android.ctscroge.tjb.launch

import android.content.Context
import android.content.Intent
import app.ad.resolve.StringLookup

/**
 * Opens a web page in the app's WebActivity (com.b.w.mobile.ui.core.web, which comes into the build
 * with the web pages' part): started by its class name, with the url under WebActivity.open's key, so
 * the agreement dialogs' links build before it does. The dialogs import this as WebActivity.
 */
internal object WebPages {
    private const val WEB_ACTIVITY = "com.b.w.mobile.ui.core.web.WebActivity"

    @JvmStatic
    fun open(context: Context, url: String) {
        val intent = Intent().setClassName(context, WEB_ACTIVITY)
        intent.putExtra(StringLookup.decode("", ""), url)
        if (context.packageManager.resolveActivity(intent, 0) != null) context.startActivity(intent)
    }
}
