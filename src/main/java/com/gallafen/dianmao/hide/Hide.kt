/*
 * Disguises the app behind a calculator launcher icon, locks it with a password or pattern screen,
 * and stores the related settings. Switching the icon enables and disables activity-alias
 * components through PackageManager, and the chosen alias index is kept in MMKV so the old alias
 * can be disabled on the next switch. `on` must be called from the Application. It initialises
 * MMKV and registers lifecycle callbacks that count started activities and launch a lock screen
 * when the app returns to the foreground and the lock delay has passed. Simple flags live in MMKV,
 * while the codes and the overturn and hide-task switches live in a Preferences DataStore.
 */
package com.gallafen.dianmao.hide

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Context.ACTIVITY_SERVICE
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.AndroidRuntimeException
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.lifecycleScope

import com.base.common.model.CodeInfo
import com.gallafen.dianmao.hide.config.APP_START_COUNT
import com.gallafen.dianmao.hide.config.Hide_IS_CAN_USE_DM
import com.gallafen.dianmao.hide.config.HIDE_IS_HIDE
import com.gallafen.dianmao.hide.config.Hide_IS_SHOW_DM
import com.gallafen.dianmao.hide.config.JSQ_ICON_INDEX
import com.gallafen.dianmao.hide.config.LOCK_SCREEN_TIME
import com.gallafen.dianmao.hide.config.NOLONG_SHOW_HIDE_CODE_DIANMAO
import com.gallafen.dianmao.hide.config.OPERATING_TIME
import com.gallafen.dianmao.hide.config.dataStore
import com.gallafen.dianmao.hide.ui.CalculatorActivity
import com.gallafen.dianmao.hide.ui.PasswordStartActivity
import com.gallafen.dianmao.hide.ui.patternLock.PatternLockActivity
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object Hide {
    /**
     * Component name of the normal launcher entry. setAppIcon disables it while the app is
     * disguised and reSetAppIconAndTitle enables it again.
     */
    private const val Launch_Name = "com.gallafen.wuhenmao.main.ui.SplashActivity"
    /**
     * Alias names are packageName + this suffix + index, so index 3 gives "<package>.hideJsq3".
     * The same index picks the Recents icon from replaceIcon, which has eight entries, so valid
     * indexes are 0 to 7.
     */
    private const val Hide_Name = ".hideJsq"

    //修改APP图标
    fun setAppIcon(context: Context, newIndex: Int) {
        val pm = context.applicationContext.packageManager
        // Reads the currently stored index, so it must run before setJSQIconIndex below overwrites
        // it. If newIndex equals the old index, the alias is disabled and then re-enabled, and it
        // ends up enabled.
        disableBeforeCalculator(context)
        // DONT_KILL_APP keeps the process alive while the component states change.
        pm.setComponentEnabledSetting(
            ComponentName(context, context.packageName + Hide_Name + newIndex),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
//默认应用别名停用
        pm.setComponentEnabledSetting(
            ComponentName(context, Launch_Name),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        // Persisting the index lets onActivityResumed show the matching Recents icon and lets the
        // next switch or reset disable this alias.
        setJSQIconIndex(newIndex)
        // The hidden flag makes the Password lock open the calculator instead of the password
        // screen, and makes onActivityStopped record operatingTime.
        setIsHide(true)
    }

    //隐藏的别名停用
    private fun disableBeforeCalculator(context: Context) {
        // If no index has been stored yet, getJSQIconIndex returns 0, so the index-0 alias is the
        // one disabled.
        val pm = context.applicationContext.packageManager
        pm.setComponentEnabledSetting(
            ComponentName(context, context.packageName + Hide_Name + getJSQIconIndex()),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    //恢复默认图标标题
    fun reSetAppIconAndTitle(context: Context) {
        val pm = context.applicationContext.packageManager
        // The stored index is left as is, so a later setAppIcon still disables the same alias
        // first.
        disableBeforeCalculator(context)
        pm.setComponentEnabledSetting(
            ComponentName(context, Launch_Name),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

    }

    //设置TaskDescription
    fun on(app: Application, defaultLogoRes: Int) {
        // MMKV must be initialised before any hideMkv call, including the isHideApp calls inside
        // these callbacks. This is why the callbacks are registered only after it.
        MMKV.initialize(app.applicationContext)
        app.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            // Counts activities that are started but not stopped. It shadows the object's
            // persisted appStartCount property, which is a separate Boolean.
            private var appStartCount = 0
            private var mCodeInfo: CodeInfo? = null
            // Stays null until the IO coroutine below finishes. onActivityResumed acts only when
            // it is exactly false, so null and true are treated alike.
            private var isHideTask: Boolean? = null
            override fun onActivityStarted(activity: Activity) {
                // A move from 0 to 1 means the app has just come to the foreground from having no
                // visible activity.
                appStartCount++
                if (appStartCount == 1) {
                    // runBlocking reads DataStore on the main thread, so the lock decision below
                    // is made before this callback returns. The code info is refreshed only on
                    // foreground entry.
                    mCodeInfo = getCodeInfoBlocking(activity)
                    if (activity is AppCompatActivity) {
                        // Only AppCompatActivity has a lifecycleScope. For other activities
                        // isHideTask keeps its earlier value, and the first onActivityResumed may
                        // still see the old value because the coroutine runs later.
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            isHideTask = isHideTask(activity)
                        }
                    }
                    mCodeInfo?.let {
                        // The lock time is stored in minutes and operatingTime in seconds.
                        // Example: lockScreenTime 5 gives 300, so with operatingTime 1000 the lock
                        // shows once now is at least 1300. With both at their default of 0, the
                        // check always passes.
                        val lockScreenTimeS = lockScreenTime * 60
                        if (System.currentTimeMillis() / 1000 >= operatingTime + lockScreenTimeS) {
                            val activityManager =
                                app.getSystemService(ACTIVITY_SERVICE) as ActivityManager
                            // The top activity is compared below so a lock screen that is already
                            // on top is not started again.
                            val topActivity =
                                activityManager.getRunningTasks(1)[0].topActivity
                            when (it) {
                                CodeInfo.Password -> {
                                    // While the icon is disguised, the calculator is shown as the
                                    // entry screen. Otherwise the password screen is shown
                                    // directly.
                                    if (isHideApp()) {
                                        if (topActivity?.className != CalculatorActivity::class.java.name) {
                                            // Starting an activity from the application context
                                            // can throw AndroidRuntimeException when
                                            // FLAG_ACTIVITY_NEW_TASK is missing, so that case is
                                            // retried with the flag. Other exceptions are
                                            // swallowed.
                                            try {
                                                app.startActivity(
                                                    Intent(
                                                        app,
                                                        CalculatorActivity::class.java
                                                    )
                                                )
                                            } catch (e: Exception) {
                                                if (e is AndroidRuntimeException) {
                                                    val intent =
                                                        Intent(
                                                            app,
                                                            CalculatorActivity::class.java
                                                        )
                                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                    app.startActivity(intent)
                                                }
                                            }
                                        }
                                    } else {
                                        if (topActivity?.className != PasswordStartActivity::class.java.name) {
                                            try {
                                                app.startActivity(
                                                    Intent(
                                                        app,
                                                        PasswordStartActivity::class.java
                                                    )
                                                )
                                            } catch (e: Exception) {
                                                if (e is AndroidRuntimeException) {
                                                    val intent =
                                                        Intent(
                                                            app,
                                                            PasswordStartActivity::class.java
                                                        )
                                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                    app.startActivity(intent)
                                                }
                                            }
                                        }
                                    }
                                }

                                // The pattern lock ignores the hidden flag and always opens
                                // PatternLockActivity.
                                CodeInfo.Pattern -> {
                                    if (topActivity?.className != PatternLockActivity::class.java.name) {
                                        try {
                                            app.startActivity(
                                                Intent(
                                                    app,
                                                    PatternLockActivity::class.java
                                                )
                                            )
                                        } catch (e: Exception) {
                                            if (e is AndroidRuntimeException) {
                                                val intent =
                                                    Intent(
                                                        app,
                                                        PatternLockActivity::class.java
                                                    )
                                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                app.startActivity(intent)
                                            }
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                // With a code set and hide-task off, FLAG_SECURE is set, which blocks screenshots
                // and the Recents thumbnail. With no code, the flag is cleared. With hide-task on
                // or unknown, the window is left unchanged.
                mCodeInfo?.let {
                    if (isHideTask == false) {
                        activity.window.setFlags(
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE
                        )
                    }
                } ?: run { activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }

                //提供根据应用的当前状态更改应用标题和标记以显示在“最近”屏幕上的方法
                if (isHideApp()) {
                    // Above API 27, the Recents entry is relabelled with the calculator title and
                    // the icon from replaceIcon at the stored index, so it matches the disguised
                    // launcher icon. A colour of 0 leaves the task colour at its default.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                        val icon = BitmapFactory.decodeResource(
                            activity.resources,
                            replaceIcon[getJSQIconIndex()]
                        )
                        val taskDesc = ActivityManager.TaskDescription(
                            activity.getString(R.string.hide_jsq_title),
                            icon,
                            0
                        )
                        activity.setTaskDescription(taskDesc)
                    }
                } else {
                    // When the app is not hidden, the real app label and defaultLogoRes are
                    // restored. The resource-id constructor is only used above API 27.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                        val pm = activity.packageManager
                        val appLabel = pm.getApplicationLabel(app.applicationInfo)
                        val taskDesc =
                            ActivityManager.TaskDescription(appLabel.toString(), defaultLogoRes, 0)
                        activity.setTaskDescription(taskDesc)
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                // The count returns to 0 when the last visible activity stops. That moment, in
                // epoch seconds, becomes the base for the lock delay, but only while the app is
                // hidden.
                appStartCount--
                if (appStartCount == 0) {
                    if (isHideApp()) {
                        operatingTime = System.currentTimeMillis() / 1000
                    }
                }
            }

            //当活动的状态保存下来，请在此方法中保存您想要恢复的任何数据 这个状态也会回到你的onCreate
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * 设置是否从最近任务列表中删除App
     * @param context
     * @param excludeFromRecent true: 隐藏 ,   false： 不隐藏
     */
    fun setAppExcludeFromRecent(context: Context, excludeFromRecent: Boolean) {
        // Applies the flag to every AppTask of this app. If the ActivityManager service is
        // unavailable, nothing happens.
        val applicationContext = context.applicationContext
        ContextCompat.getSystemService(applicationContext, ActivityManager::class.java)
            ?.let { service ->
                service.appTasks.forEach { appTask ->
                    appTask.setExcludeFromRecents(excludeFromRecent)
                }
            }
    }

    /**
     * Every MMKV-backed member goes through the default instance, so MMKV.initialize in `on` must
     * have run first.
     */
    private fun hideMkv(): MMKV {
        return MMKV.defaultMMKV()
    }


    //的图标是否隐藏
    fun isHideApp(): Boolean {
        // Defaults to false, so before setAppIcon is ever called the lock opens the password
        // screen, not the calculator.
        return hideMkv().decodeBool(HIDE_IS_HIDE, false)
    }

    //设置的图标是否隐藏
    fun setIsHide(isHide: Boolean) {
        hideMkv().encode(HIDE_IS_HIDE, isHide)
    }

    //锁屏时间
    var lockScreenTime
        get() = hideMkv().decodeLong(LOCK_SCREEN_TIME, 0)
        set(lockTime) {
            // The value is in minutes, because onActivityStarted multiplies it by 60 before
            // comparing it with seconds.
            hideMkv().encode(LOCK_SCREEN_TIME, lockTime)
        }

    //app上次操作时间
    var operatingTime
        get() = hideMkv().decodeLong(OPERATING_TIME, 0)
        set(value) {
            // Epoch seconds, written by onActivityStopped when the app goes to the background
            // while hidden. 0 means it was never recorded.
            hideMkv().encode(OPERATING_TIME, value)
        }
    /**
     * The next four names are DataStore preference keys, wrapped by the key functions below.
     */
    private const val HIDE_PASS_CODE = "HIDE_PASS_CODE"
    private const val UNLOCK_PATTERN = "unlock_pattern"
    private const val Overturn = "Overturn"
    private const val Hide_Task = "Hide_Task"


    fun passwordKey(): Preferences.Key<String> {
        return stringPreferencesKey(HIDE_PASS_CODE)
    }

    fun patternKey(): Preferences.Key<String> {
        return stringPreferencesKey(UNLOCK_PATTERN)
    }

    fun overturnKey(): Preferences.Key<Boolean> {
        return booleanPreferencesKey(Overturn)
    }

    fun hideTaskKey(): Preferences.Key<Boolean> {
        return booleanPreferencesKey(Hide_Task)
    }

    /**
     * An edit with an empty block returns the current Preferences snapshot, so it is used here as
     * a read that still goes through DataStore's write path. A missing key returns "".
     */
    suspend fun getPassword(context: Context): String {
        val spf =
            context.dataStore.edit { }
        return (spf[passwordKey()] ?: "")
    }

    suspend fun isOpenOverturn(context: Context): Boolean {
        val spf =
            context.dataStore.edit { }
        return (spf[overturnKey()] ?: false)
    }

    suspend fun isHideTask(context: Context): Boolean {
        val spf =
            context.dataStore.edit { }
        return (spf[hideTaskKey()] ?: false)
    }

    /**
     * The password takes precedence. A non-blank stored password wins and the pattern is never
     * consulted. A blank or missing password falls through to the pattern, and if both are blank
     * or missing the result is null. The shared CodeInfo.Password or CodeInfo.Pattern value is
     * returned with its code overwritten, so earlier holders of it see the new code.
     */
    fun getCodeInfo(preferences: Preferences): CodeInfo? {
        return preferences[passwordKey()]?.let {
            if (it.isNotBlank()) {
                CodeInfo.Password.apply {
                    this.code = it
                }
            } else {
                null
            }
        } ?: preferences[patternKey()]?.let {
            if (it.isNotBlank()) {
                CodeInfo.Pattern.apply {
                    this.code = it
                }
            } else {
                null
            }
        }
    }

    /**
     * Same empty-edit read as getPassword, then resolved by the Preferences overload above.
     */
    suspend fun getCodeInfo(context: Context): CodeInfo? {
        val spf =
            context.dataStore.edit { }
        return getCodeInfo(spf)

    }

    /**
     * Blocks the calling thread until DataStore answers. onActivityStarted calls it on the main
     * thread.
     */
    fun getCodeInfoBlocking(context: Context): CodeInfo? {
        return runBlocking { getCodeInfo(context) }
    }

    /**
     * The stored pattern is not cleared, but because getCodeInfo prefers a non-blank password, the
     * pattern stops being used once a password is set.
     */
    suspend fun setPassword(context: Context, newCode: String) {
        context.dataStore.edit {
            it[passwordKey()] = newCode
        }
    }

    /**
     * Takes effect as a lock only while no non-blank password is stored.
     */
    suspend fun setPatternCode(context: Context, newCode: String) {
        context.dataStore.edit {
            it[patternKey()] = newCode
        }
    }

    suspend fun setOverturn(context: Context, isOpen: Boolean) {
        context.dataStore.edit {
            it[overturnKey()] = isOpen
        }
    }

    /**
     * Read back by isHideTask when the app comes to the foreground. Setting it to true stops
     * onActivityResumed from adding FLAG_SECURE.
     */
    suspend fun setHideTask(context: Context, hideTask: Boolean) {
        context.dataStore.edit {
            it[hideTaskKey()] = hideTask
        }
    }

    /**
     * A missing key returns "", which getCodeInfo treats the same as no pattern.
     */
    suspend fun getPatternCode(context: Context): String {
        val spf =
            context.dataStore.edit { }
        return (spf[patternKey()] ?: "")
    }

    /**
     * A plain MMKV boolean that defaults to false. It is only read and written here.
     */
    fun getJSQTipsIsNotShow(): Boolean {
        return hideMkv().decodeBool(NOLONG_SHOW_HIDE_CODE_DIANMAO, false)
    }

    fun setJSQTipsIsNotShow(isNotShow: Boolean) {
        hideMkv().encode(NOLONG_SHOW_HIDE_CODE_DIANMAO, isNotShow)
    }

    /**
     * Defaults to 0 when nothing is stored, which matches the first alias and the first
     * replaceIcon entry.
     */
    fun getJSQIconIndex(): Int {
        return hideMkv().decodeInt(JSQ_ICON_INDEX, 0)
    }

    /**
     * Private so that only setAppIcon writes the index, which keeps the stored index and the
     * enabled alias in step.
     */
    private fun setJSQIconIndex(iconIndex: Int) {
        hideMkv().encode(JSQ_ICON_INDEX, iconIndex)
    }

    /**
     * A persisted Boolean, despite its name. It is distinct from the Int counter inside the
     * lifecycle callbacks.
     */
    var appStartCount
        get() = hideMkv().decodeBool(APP_START_COUNT, false)
        set(startCount) {
            hideMkv().encode(APP_START_COUNT, startCount)
        }

    /**
     * A plain MMKV flag that defaults to false.
     */
    fun getIsShowHideFun(): Boolean {
        return hideMkv().decodeBool(Hide_IS_SHOW_DM, false)
    }

    fun setIsShowHideFun(isShow: Boolean) {
        hideMkv().encode(Hide_IS_SHOW_DM, isShow)
    }

    /**
     * A plain MMKV flag that defaults to false.
     */
    fun getIsCanUseHideFun(): Boolean {
        return hideMkv().decodeBool(Hide_IS_CAN_USE_DM, false)
    }

    fun setIsCanUseHideFun(isCanUse: Boolean) {
        hideMkv().encode(Hide_IS_CAN_USE_DM, isCanUse)
    }

    /**
     * The getter builds a new list on each access. onActivityResumed indexes it with
     * getJSQIconIndex, so its order must match the alias suffixes 0 to 7.
     */
    val replaceIcon
        get() = listOf(
            R.mipmap.hide_jsq0,
            R.mipmap.hide_jsq1,
            R.mipmap.hide_jsq2,
            R.mipmap.hide_jsq3,
            R.mipmap.hide_jsq4,
            R.mipmap.hide_jsq5,
            R.mipmap.hide_jsq6,
            R.mipmap.hide_jsq7
        )
}
