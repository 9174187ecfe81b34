/* Stand-in for the Kuaishou ad SDK class com.kwad.sdk.api.proxy.app.FeedDownloadActivity: the SDK's download page (never started here). */
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class FeedDownloadActivity extends Activity {
}
