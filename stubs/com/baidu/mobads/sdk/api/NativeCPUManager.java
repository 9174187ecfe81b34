/*
 * Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.NativeCPUManager, the content (CPU news) SDK. loadAd answers
 * on the main thread with a page of PAGE_SIZE news items built from the request: type "news",
 * titled by channel, page and position, authored by the request's custom user id (or the app id),
 * dated at the request, no images. An empty app id or a page below 1 answers onAdError. Nothing
 * is fetched.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import standin.StandIn;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class NativeCPUManager {
    public static final int PAGE_SIZE = 10;

    private final String appId;
    private final CPUAdListener listener;
    private CPUAdRequest request = new CPUAdRequest.Builder().build();
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest r) {
        if (r != null) request = r;
    }

    public void setRequestTimeoutMillis(int millis) { timeoutMillis = millis; }

    /**
     * This stub builds the page locally; the real SDK requests the feed over the network. isShowAd
     * is ignored, so no ads are mixed into the items, and the timeout set above is never applied.
     */
    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        String author = StandIn.isEmpty(request.customUserId) ? appId : request.customUserId;
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        StandIn.post(() -> {
            if (listener == null) return;
            if (StandIn.isEmpty(appId) || pageIndex < 1) {
                listener.onAdError("no app id or page", -1);
                return;
            }
            List<IBasicCPUData> items = new ArrayList<>();
            for (int i = 0; i < PAGE_SIZE; i++) {
                items.add(new News("Channel " + channelId + " · page " + pageIndex + " · item " + (i + 1), author, time,
                        (pageIndex - 1) * PAGE_SIZE + i));
            }
            listener.onAdLoaded(items);
        });
    }

    static final class News implements IBasicCPUData {
        private final String title;
        private final String author;
        private final String time;
        private final int position;

        News(String title, String author, String time, int position) {
            this.title = title;
            this.author = author;
            this.time = time;
            this.position = position;
        }

        @Override public String getType() { return "news"; }
        @Override public String getTitle() { return title; }
        @Override public String getAuthor() { return author; }
        @Override public String getUpdateTime() { return time; }
        @Override public int getPlayCounts() { return 0; }
        @Override public String getThumbUrl() { return ""; }
        @Override public List<String> getImageUrls() { return Collections.emptyList(); }
        @Override public List<String> getSmallImageUrls() { return Collections.emptyList(); }
        @Override public String getBrandName() { return ""; }
        @Override public boolean isNeedDownloadApp() { return false; }
        @Override public String getAppVersion() { return ""; }
        @Override public String getAppPublisher() { return ""; }
        @Override public String getAppPrivacyUrl() { return ""; }
        @Override public String getAppPermissionUrl() { return ""; }
        @Override public void onImpression(View view) {}
        @Override public void handleClick(View view) {}
        @Override public String toString() { return "News#" + position + " " + title; }
    }

    public interface DataPostBackListener {
        void postback(org.json.JSONObject data);
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> data);

        void onAdError(String message, int code);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
