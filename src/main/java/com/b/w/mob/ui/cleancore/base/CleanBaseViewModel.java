/*
 * AndroidViewModel that keeps the application context and a LiveData of integer results. The four
 * codes, 10001 to 10004, are distinct and named after the four reminder kinds.
 */
package com.b.w.mob.ui.cleancore.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class CleanBaseViewModel extends AndroidViewModel {
    public static final int CODE_WALL_PAPER = 10001;
    public static final int CODE_SYSTEM_WINDOW = 10002;
    public static final int CODE_POWER_PROTECT = 10003;
    public static final int CODE_WRITE_STORAGE = 10004;
    public Context appContext;
    /**
     * The public field and getResultLiveData return the same instance.
     */
    public MutableLiveData<Integer> resultLiveData = new MutableLiveData<>();

    public CleanBaseViewModel(@NonNull Application application) {
        super(application);
        appContext = application;
    }

    public MutableLiveData<Integer> getResultLiveData() {
        return resultLiveData;
    }
}
