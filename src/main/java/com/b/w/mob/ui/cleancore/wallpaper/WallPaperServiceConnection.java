/*
 * Binds a wallpaper cache service for as long as a lifecycle owner lives. observeLifecycle
 * registers a delegate that binds on ON_CREATE and unbinds on ON_DESTROY, with the weakly held
 * activity serving as the Context. If the activity has already been collected, bind and unbind
 * both return without doing anything. All four connection callbacks only write a log line.
 */
package com.b.w.mob.ui.cleancore.wallpaper;

import app.wallpaper.WallpaperCacheService;

import app.ad.resolve.StringLookup;

import logging.Logger;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * @describe 用来管理和绑定壁纸服务
 */
public class WallPaperServiceConnection implements ServiceConnection {

    /**
     * Held weakly so that keeping this connection around does not stop the activity from being
     * collected.
     */
    public final WeakReference<Activity> activityRef;

    public WallPaperServiceConnection(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void observeLifecycle(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        // The lifecycle keeps the delegate, and the delegate refers back to this connection only
        // weakly.
        lifecycle.addObserver(new LifecycleDelegate(this));
    }

    /**
     * 绑定壁纸服务
     */
    public void bindWallPaperService() {
        Context context = getActivity();
        // Null means the activity was collected, so binding is skipped.
        if (context == null) return;

        Logger.log(StringLookup.lookup("", ""));
        Intent intent = new Intent(context, WallpaperCacheService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running, and this same
        // instance must later be passed to unbindService.
        context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    /**
     * 释放壁纸服务
     */
    public void unbindWallPaperService() {
        Context context = getActivity();
        if (context == null) return;

        Logger.log(StringLookup.lookup("", ""));
        // Android matches the binding by this ServiceConnection instance, so it must be the same
        // object that was passed to bindService.
        context.unbindService(this);
    }

    /**
     * Returns null once the activity has been garbage collected, which is why both bind and unbind
     * check the result.
     */
    public final Activity getActivity() {
        return activityRef.get();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Logger.log(StringLookup.lookup("", ""));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Logger.log(StringLookup.lookup("", ""));
    }

    @Override
    public void onBindingDied(ComponentName name) {
        Logger.log(StringLookup.lookup("", ""));
    }

    @Override
    public void onNullBinding(ComponentName name) {
        Logger.log(StringLookup.lookup("", ""));
    }

    /**
     * Observer that turns the owner's create and destroy events into bind and unbind calls on the
     * connection.
     */
    public class LifecycleDelegate implements LifecycleEventObserver {
        public final WeakReference<WallPaperServiceConnection> connectionRef;

        public LifecycleDelegate(WallPaperServiceConnection connection) {
            connectionRef = new WeakReference<>(connection);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            // Comparing ordinals gives the same result as comparing the enum constants, and every
            // event other than these two is ignored.
            if (event.ordinal() == Lifecycle.Event.ON_CREATE.ordinal()) {
                connectionRef.get().bindWallPaperService();
            } else if (event.ordinal() == Lifecycle.Event.ON_DESTROY.ordinal()) {
                connectionRef.get().unbindWallPaperService();
            }
        }
    }
}
