/*
 * Puts a code screen in front of the app. onCreate starts OverturnService and, on an IO coroutine,
 * loads the stored password and the exclude-from-recents setting. It then calls checkPassword("")
 * on the main thread, so a user with no password set is passed straight through. Subclasses call
 * checkPassword with the typed input. The key field is written by that coroutine and read later on
 * the main thread.
 */
package com.gallafen.dianmao.hide.ui

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.base.common.provider.MainServiceProvider
import com.base.framework.event.FlowEventBus
import com.base.framework.toast.TipsToast
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.R
import com.gallafen.dianmao.hide.ui.overturn.OverturnService
import com.gallafen.dianmao.hide.utils.KeyboardUtil
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseCodeActivity : AppCompatActivity() {

    /**
     * Stays empty until the onCreate coroutine finishes, so checks made before then take the
     * no-password branches.
     */
    private var key = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OverturnService.start(this)
        lifecycleScope.launch(Dispatchers.IO) {
            key = Hide.getPassword(this@BaseCodeActivity)
            val isHideTask = Hide.isHideTask(this@BaseCodeActivity)
            Hide.setAppExcludeFromRecent(this@BaseCodeActivity, isHideTask)
            withContext(Dispatchers.Main){
                checkPassword("")
            }
        }
    }

    /**
     * Returns true only when the input matches the stored key. The backup-code and no-key paths
     * navigate asynchronously but still return false.
     */
    protected fun checkPassword(password: String):Boolean{
        if(key.isNotEmpty()){
            if(key == password){
                lifecycleScope.launch {
                    FlowEventBus.post("Unlock", "success")
                }
                KeyboardUtil.hide(window.decorView)
                toHomeActivity(this)
                return true
            }else if(PASSWD_BACKUP==password){
                // Backup password clears the code protection and restores the app icon and title
                lifecycleScope.launch(Dispatchers.IO) {
                    Hide.setIsHide(false)
                    Hide.setPassword(this@BaseCodeActivity, "")
                    TipsToast.showTips(getString(R.string.hide_remove_code_protect))
                    Hide.reSetAppIconAndTitle(this@BaseCodeActivity)
                    withContext(Dispatchers.Main) {
                        MainServiceProvider.toMain(this@BaseCodeActivity)
                    }
                }
            }
        }else {
            // With no password set, the screen just closes if code info exists; if there is none,
            // the user goes to the main screen.
            lifecycleScope.launch(Dispatchers.IO) {
                val codeInfo = Hide.getCodeInfo(this@BaseCodeActivity)
                withContext(Dispatchers.Main) {
                    if(codeInfo == null){
                        toHomeActivity(this@BaseCodeActivity)
                    } else {
                        finish()
                    }
                }
            }
        }
        return false
    }

    override fun onResume() {
        // Skip the code screen while still inside the auto-lock period (lock time is in minutes)
        val lastOperatingTime = Hide.operatingTime
        // Lock time is in minutes and the timestamps are in seconds. For example, lockScreenTime 5
        // gives 300, so with operatingTime 1000 any current time below 1300 skips the screen.
        val autoLockTime = Hide.lockScreenTime * 60
        val currentTime = System.currentTimeMillis() / 1000
        if (currentTime < lastOperatingTime + autoLockTime) {
            toHomeActivity(this)
        }
        super.onResume()
    }

    override fun onBackPressed() {
        // When a password is set, back closes the whole task only if this is its root; otherwise
        // the press is ignored.
        if(key.isEmpty()){
            super.onBackPressed()
        }else{
            if(isTaskRoot){
                finishAffinity()
            }
        }
    }

    companion object {
        private const val PASSWD_BACKUP = "9527.9527"

        /**
         * Always finishes the activity. It opens the main screen only when the activity was the
         * task root or the "direct_connection" flag in the default MMKV is true; otherwise
         * whatever lies beneath is shown.
         */
        fun toHomeActivity(activity: Activity) {
            if (activity.isTaskRoot) {
                activity.finish()
                MainServiceProvider.toMain(activity)
            } else {
                activity.finish()
                if (MMKV.defaultMMKV().decodeBool("direct_connection", false)) {
                    MainServiceProvider.toMain(activity)
                }
            }
        }
    }
}
