/*
 * Stand-in for the GDT (Tencent Ads) SDK class com.qq.e.ads.interstitial2.UnifiedInterstitialAD. loadAD()/loadFullScreenAD() answer
 * on the main thread with onADReceive, onVideoCached, onRenderSuccess (or onNoAD for an empty id);
 * show puts the "Interstitial" / "Full-screen video" placeholder over the activity: onADOpened,
 * onADExposure (and the media listener's onVideoStart), onADClicked on a tap, onVideoComplete and
 * onADClosed on the "×". Its eCPM is the price the bid payload carries, -1 when none.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.LoadAdParams;
import standin.StandIn;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedInterstitialAD {
    private final String posId;
    private final String payload;
    private UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean loaded;
    private boolean fullScreen;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> extra, String payload) {
        this.posId = posId;
        this.listener = listener;
        this.payload = payload;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) { this.mediaListener = mediaListener; }

    /**
     * The option is dropped in this stub, whereas the GDT SDK applies it to the ad's video
     * playback.
     */
    public void setVideoOption(VideoOption option) {}

    /**
     * Ignored in this stub; the GDT SDK uses it to cap the video's length.
     */
    public void setMaxVideoDuration(int seconds) {}

    public void setLoadAdParams(LoadAdParams params) {}

    /**
     * The listener is never called here; the GDT SDK calls it to confirm before an app download
     * starts.
     */
    public void setDownloadConfirmListener(DownloadConfirmListener listener) {}

    public void loadAD() { load(false); }

    public void loadFullScreenAD() { load(true); }

    private void load(boolean full) {
        fullScreen = full;
        StandIn.post(() -> {
            if (listener == null) return;
            if (StandIn.isEmpty(posId)) {
                listener.onNoAD(new AdError(4001, "no posId"));
                return;
            }
            loaded = true;
            listener.onADReceive();
            if (listener != null) listener.onVideoCached();
            if (listener != null) listener.onRenderSuccess();
        });
    }

    public void show(Activity activity) { showOver(activity); }

    public void showFullScreenAD(Activity activity) { showOver(activity); }

    private void showOver(Activity activity) {
        if (!loaded || activity == null) return;
        loaded = false;
        StandIn.overActivity(activity, fullScreen ? "Full-screen video" : "Interstitial",
                () -> { if (listener != null) listener.onADClicked(); },
                () -> {
                    if (mediaListener != null) mediaListener.onVideoComplete();
                    if (listener != null) listener.onADClosed();
                });
        if (listener != null) listener.onADOpened();
        if (listener != null) listener.onADExposure();
        if (mediaListener != null) mediaListener.onVideoStart();
    }

    public boolean isValid() { return loaded; }

    public int getECPM() { return (int) StandIn.priceOf(payload); }

    public String getECPMLevel() {
        return StandIn.priceOf(payload) < 0 ? null : String.valueOf(getECPM());
    }

    /** 2 stands for a video here. */
    public int getAdPatternType() { return 2; }

    public String getAdNetWorkName() { return "gdt"; }

    /**
     * Sends nothing in this stub; in the GDT SDK the win and loss notices report the bidding
     * result.
     */
    public void sendWinNotification(Map<String, Object> info) {}

    public void sendLossNotification(Map<String, Object> info) {}

    public void destroy() {
        listener = null;
        mediaListener = null;
        loaded = false;
    }
}
