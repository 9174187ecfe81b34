/* Stand-in for the GDT (Tencent Ads) SDK class DownloadConfirmListener: asked before an app download (the stand-in never downloads). */
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack callBack);
}
