/* Stand-in for the GDT (Tencent Ads) SDK class DownloadConfirmCallBack: answers a download-confirmation prompt. */
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
