/*
 * Loads a map of reminder models from an encrypted asset, checks each model's reminder class
 * against the current activity, and reports the pending ones through a callback.
 * loadAndShowReminders chains the steps on an RxJava io thread. emitAuthModels reads and decrypts
 * the models, and fillAuthModels reads per-permission counters from PrefsStore. sortByWeight
 * orders the models heaviest first, and dispatchReminders builds each model's reminder class by
 * reflection and drives the callback. The object keeps no fields, so every run rereads the asset
 * and the preferences.
 */
package com.b.w.mob.ui.cleancore.authremind

import app.ad.resolve.StringLookup as Strings
import app.android.util.AppContextHolder
import app.device.JsonUtils
import app.device.ListUtils
import app.android.util.decryptAesCbc
import auth.AuthRecord
import auth.LoadableAd.AUXILIARY_FUN
import auth.LoadableAd.BOOT_COMPLETED
import auth.LoadableAd.CALL
import com.google.gson.reflect.TypeToken as TypeHolder
import logging.Logger
import prefs.PrefsStore
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.b.w.mob.ui.cleancore.authremind.reminders.AbsReminder
import com.b.w.mob.ui.cleancore.authremind.reminders.AuxiliaryFunReminder
import com.b.w.mob.ui.cleancore.authremind.reminders.BootCompletedReminder
import com.b.w.mob.ui.cleancore.authremind.reminders.CallReminder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.HashMap

object AuthRemindManager {
    /**
     * Receives the results of dispatchReminders; when used through loadAndShowReminders its
     * methods are called on the io thread, because the chain has no observeOn.
     */
    interface ReminderCallback {
        /**
         * Gets true only when more than one counted model is switched on and not yet held.
         */
        fun setHasPending(hasPending: Boolean)
        /**
         * Gets at most one reminder per dispatch, the first pending one in list order; it is not
         * called when nothing is pending.
         */
        fun setPendingReminder(pending: AbsReminder?)
        /**
         * Gets the open, missing reminders, and only when the caller passed certainly and the list
         * is non-empty.
         */
        fun showReminders(reminders: MutableList<AbsReminder?>?)
    }


    /**
     * Joins every line of the asset with no separators, decrypts the joined text with AES-CBC, and
     * parses the result as JSON into models keyed by string. It throws if the context holder is
     * empty, the asset is missing, or the parse yields null.
     */
    fun readAuthModels(): HashMap<String?, AuthModel> {
        val stringBuilder = StringBuilder()
        val context: Context? = AppContextHolder.context
        val inputStream = context!!.assets.open(Strings.decode("", ""))
        val br: BufferedReader = BufferedReader(InputStreamReader(inputStream))
        var line: String?
        while ((br.readLine().also { line = it }) != null) {
            stringBuilder.append(line)
        }

        val encodeStr = stringBuilder.toString().decryptAesCbc(Strings.decode("", ""))
        br.close()

        // The anonymous TypeToken subclass keeps the generic map type at runtime so Gson builds
        // AuthModel values, and the !! turns a null parse into an exception.
        return JsonUtils.fromJsonType(encodeStr,
            object : TypeHolder<HashMap<String?, AuthModel>>() {})!!
    }

    /**
     * For each of the three permission kinds, reads four integer counters from PrefsStore,
     * defaulting to 0. Each key is the kind's auth id plus a looked-up suffix. It also asks that
     * kind's reminder whether the permission is already held. The values go into AuthRecord
     * entries in a local map keyed by auth id, and the models passed in are returned as they are.
     */
    fun fillAuthModels(
        activity: FragmentActivity,
        authModels: HashMap<String?, AuthModel>
    ): HashMap<String?, AuthModel> {
        val typeHashMap: HashMap<String?, AuthRecord> = HashMap()
        //辅助功能权限
        Strings.decode("", "")
        val auxiliaryFun_1032: Int =
            PrefsStore.getInstance()!!.getInt(AUXILIARY_FUN.getAuthId() + Strings.decode("", ""), 0)
        Strings.decode("", "")
        val auxiliaryFun_1048: Int =
            PrefsStore.getInstance()!!.getInt(AUXILIARY_FUN.getAuthId() + Strings.decode("", ""), 0)
        Strings.decode("", "")
        val auxiliaryFun_1064: Int =
            PrefsStore.getInstance()!!.getInt(AUXILIARY_FUN.getAuthId() + Strings.decode("", ""), 0)
        Strings.decode("", "")
        val auxiliaryFun_1080: Int =
            PrefsStore.getInstance()!!.getInt(AUXILIARY_FUN.getAuthId() + Strings.decode("", ""), 0)
        val auxiliaryFun_1095 = AuxiliaryFunReminder(activity).isHave()
        // The held check is stored as the fifth AuthRecord field, 1 when held and 0 otherwise; the
        // three kinds follow the same pattern.
        typeHashMap[AUXILIARY_FUN.getAuthId()] = AuthRecord(
            auxiliaryFun_1032,
            auxiliaryFun_1048,
            auxiliaryFun_1064,
            auxiliaryFun_1080,
            if (auxiliaryFun_1095) 1 else 0
        )

        //开机启动权限
        Strings.decode("", "")
        val bootCompleted_1132: Int =
            PrefsStore.getInstance()!!.getInt(BOOT_COMPLETED.getAuthId() + Strings.decode("", ""), 0)
        Strings.decode("", "")
        val bootCompleted_1148: Int =
            PrefsStore.getInstance()!!.getInt(BOOT_COMPLETED.getAuthId() + Strings.decode("", ""), 0)
        Strings.decode("", "")
        val bootCompleted_1164: Int =
            PrefsStore.getInstance()!!.getInt(BOOT_COMPLETED.getAuthId() + Strings.decode("", ""), 0)
        Strings.decode("", "")
        val bootCompleted_1180: Int =
            PrefsStore.getInstance()!!.getInt(BOOT_COMPLETED.getAuthId() + Strings.decode("", ""), 0)
        val bootCompleted_1195 = BootCompletedReminder(activity).isHave()
        typeHashMap[BOOT_COMPLETED.getAuthId()] = AuthRecord(
            bootCompleted_1132,
            bootCompleted_1148,
            bootCompleted_1164,
            bootCompleted_1180,
            if (bootCompleted_1195) 1 else 0
        )

        //通话权限
        Strings.decode("", "")
        val call_1232: Int = PrefsStore.getInstance()!!.getInt(CALL.getAuthId() + Strings.decode("", ""), 0)
        Strings.decode("", "")
        val call_1248: Int = PrefsStore.getInstance()!!.getInt(CALL.getAuthId() + Strings.decode("", ""), 0)
        Strings.decode("", "")
        val call_1264: Int = PrefsStore.getInstance()!!.getInt(CALL.getAuthId() + Strings.decode("", ""), 0)
        Strings.decode("", "")
        val call_1280: Int = PrefsStore.getInstance()!!.getInt(CALL.getAuthId() + Strings.decode("", ""), 0)
        val callReminder = CallReminder(activity)
        val call_1295 = callReminder.isHave()
        typeHashMap[CALL.getAuthId()] = AuthRecord(
            call_1232,
            call_1248,
            call_1264,
            call_1280,
            if (call_1295) 1 else 0
        )


        return authModels
    }

    /**
     * Emits one map and never signals completion; Observable.create routes an exception from
     * readAuthModels to onError.
     */
    fun emitAuthModels(emitter: ObservableEmitter<HashMap<String?, AuthModel>>) {
        val authModels: HashMap<String?, AuthModel> = readAuthModels()
        emitter.onNext(authModels)
    }

    /**
     * The Disposable given to onSubscribe is not kept, so nothing here can cancel the chain. All
     * steps, including reflective construction with the activity and the callback calls, run on
     * the io scheduler. The certainly flag only decides whether reminders are collected and shown.
     */
    fun loadAndShowReminders(
        activity: FragmentActivity,
        callback: ReminderCallback,
        certainly: Boolean
    ) {
        Observable.create { emitter: ObservableEmitter<HashMap<String?, AuthModel>> ->
            emitAuthModels(
                emitter
            )
        }.subscribeOn(Schedulers.io())
            .map { authModels: HashMap<String?, AuthModel> ->
                fillAuthModels(
                    activity,
                    authModels
                )
            }.map { authModels: HashMap<String?, AuthModel>? -> sortByWeight(authModels)!! }
            .map { authModels: MutableList<AuthModel?>? ->
                dispatchReminders(
                    activity, callback, certainly, authModels
                )!!
            }.subscribe(object : Observer<MutableList<AuthModel?>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(authModels: MutableList<AuthModel?>) {
                }

                // Failures from reading, decrypting, reflection or the !! checks in the map steps
                // end here and are only logged; the callback is not told.
                override fun onError(e: Throwable) {
                    Logger.error(e)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Walks the models in list order, which sortByWeight makes heaviest first. For each model it
     * loads the class named by getClzName, builds it with the activity, and calls a no-argument
     * method whose name comes from the string lookup, reading its Boolean as already held. A model
     * whose open value is 1 and whose result is false counts as pending. Returns the input list
     * unchanged so the map step can pass it on.
     */
    fun dispatchReminders(
        activity: FragmentActivity,
        callback: ReminderCallback,
        certainly: Boolean,
        authModels: MutableList<AuthModel?>?
    ): MutableList<AuthModel?>? {
        if (!ListUtils.isEmpty<AuthModel?>(authModels)) {
            val present: MutableList<AbsReminder?> = ArrayList()
            var heaviestModel: AuthModel? = null
            var pendingCount = 0
            var pendingNotified = false
            for (authModel in authModels!!) {
                if (heaviestModel == null || authModel!!.getWeight() > heaviestModel.getWeight()) {
                    heaviestModel = authModel
                }

                // Each named class needs a public constructor taking FragmentActivity; a missing
                // class, constructor or method throws and stops the whole dispatch, so later
                // models are never checked.
                val remindClz = Class.forName(authModel!!.getClzName())
                val constructor = remindClz.getConstructor(
                    FragmentActivity::class.java
                )
                val method = remindClz.getMethod(Strings.decode("", ""))
                val remi = constructor.newInstance(activity)

                val isHave = method.invoke(remi) as Boolean?
                if (isHave != null) {
                    if (!isHave && authModel.getOpen() == 1) {
                        // one reminder class is left out of the pending count
                        if (Strings.decode("", "") != authModel.getClzName()) {
                            pendingCount++
                        }
                        // Since the list is sorted heaviest first, this is the heaviest pending
                        // reminder; on equal weights the order of the map's values decides.
                        if (!pendingNotified) {
                            callback.setPendingReminder(remi as AbsReminder)
                            pendingNotified = true
                        }
                    }
                }

                // Showing does not depend on the pending count, so the class left out of the count
                // can still join present.
                if (certainly && authModel.getOpen() == 1 && !isHave!!) {
                    present.add(remi as AbsReminder)
                }
            }

            // Example: three open, missing models, one of them the excluded class, give a
            // pendingCount of 2 and send true. A single counted model gives 1 and sends false,
            // even though setPendingReminder was called.
            callback.setHasPending(pendingCount > 1)

            if (certainly && present.size > 0) {
                callback.showReminders(present)
            }
        }

        return authModels
    }

    /**
     * Copies the map's values into a new list and sorts it by descending weight; for example,
     * weights 3, 7 and 5 become 7, 5 and 3. It returns null for a null or empty map, and the !! in
     * loadAndShowReminders then turns that into onError.
     */
    fun sortByWeight(authModels: HashMap<String?, AuthModel>?): MutableList<AuthModel?>? {
        var authModelList: MutableList<AuthModel?>? = null

        if (authModels != null && !authModels.isEmpty() && authModels.values != null) {
            authModelList = ArrayList(authModels.values)

            // Returning -1 when the first weight is larger puts larger weights first;
            // Collections.sort is stable, so equal weights keep the map's iteration order.
            Collections.sort(authModelList, object : Comparator<AuthModel?> {
                override fun compare(auth1: AuthModel?, auth2: AuthModel?): Int {
                    if (auth1!!.getWeight() > auth2!!.getWeight()) {
                        return -1
                    }
                    if (auth1.getWeight() < auth2.getWeight()) {
                        return 1
                    }

                    return 0
                }

                // This equals only compares comparator objects and has no effect on the sort.
                override fun equals(other: Any?): Boolean {
                    return false
                }
            })
        }

        return authModelList
    }

    /**
     * Delegates straight to fillAuthModels with no extra handling, so it throws in the same cases.
     */
    fun fillAuthModelsSafely(
        activity: FragmentActivity,
        readAuthModels: HashMap<String?, AuthModel>
    ): HashMap<String?, AuthModel> {
        return fillAuthModels(activity, readAuthModels)
    }
}
