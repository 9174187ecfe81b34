/*
 * Stand-in for the vivo push SDK's client (com.vivo.push.PushClient). The vivo push SDK is not on the
 * registries this build reaches. This plain stand-in keeps the members the app calls (VivoPushProvider):
 * it keeps the alias and topics in memory, answers each call's listener on the caller's thread with
 * success (0), and has no registration id to give, since nothing reaches vivo's servers.
 */
package com.vivo.push;

import android.content.Context;

import com.vivo.push.listener.IPushActionListener;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

import java.util.ArrayList;
import java.util.List;

public class PushClient {
    private static PushClient instance;

    private PushConfig config;
    private boolean pushOn = false;
    private String alias;
    private final List<String> topics = new ArrayList<>();

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient();
        return instance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (config == null) throw new VivoPushException("no config");
        this.config = config;
    }

    public boolean isSupport() {
        return false;
    }

    public void turnOnPush(IPushActionListener listener) {
        pushOn = config != null && config.isAgreePrivacyStatement();
        if (listener != null) listener.onStateChanged(pushOn ? 0 : 1);
    }

    public void turnOffPush(IPushActionListener listener) {
        pushOn = false;
        if (listener != null) listener.onStateChanged(0);
    }

    public void getRegId(IPushQueryActionListener listener) {
        if (listener != null) listener.onFail(1);
    }

    public void bindAlias(String alias, IPushActionListener listener) {
        this.alias = alias;
        if (listener != null) listener.onStateChanged(0);
    }

    public void unBindAlias(String alias, IPushActionListener listener) {
        this.alias = null;
        if (listener != null) listener.onStateChanged(0);
    }

    public String getAlias() {
        return alias;
    }

    public void setTopic(String topic, IPushActionListener listener) {
        if (!topics.contains(topic)) topics.add(topic);
        if (listener != null) listener.onStateChanged(0);
    }

    public void delTopic(String topic, IPushActionListener listener) {
        topics.remove(topic);
        if (listener != null) listener.onStateChanged(0);
    }

    public List<String> getTopics() {
        return new ArrayList<>(topics);
    }
}
