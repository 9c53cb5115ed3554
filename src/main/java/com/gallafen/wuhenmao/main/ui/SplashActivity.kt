/*
 * Shows the launch screen and routes the user onward, initialising third-party SDKs only through
 * one of two paths. If the stored privacy flag is false, SDK setup, navigation and a user-info
 * refresh run inside the callback passed to Privacy.showDialog. Otherwise setup runs at once, and
 * a background coroutine either just closes the screen or opens main after a delay. Both paths
 * start a network user-info update and end by finishing this activity.
 */
package com.gallafen.wuhenmao.main.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.base.common.Common
import com.base.common.path.hide.HideServiceProvider
import com.base.common.provider.MainServiceProvider
import com.base.common.provider.UserServiceProvider
import com.base.framework.base.BaseDataBindActivity
import com.base.framework.helper.AppHelper
import com.base.framework.manager.AppManager
import com.base.framework.toast.TipsToast
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.config.SPConfig
import com.gallafen.privacy.Privacy
import com.gallafen.wuhenmao.main.databinding.ActivitySplashBinding
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.volcengine.phone.VePhoneEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : BaseDataBindActivity<ActivitySplashBinding>(){

    override fun initView(savedInstanceState: Bundle?) {
        // A missing key reads as false, so a fresh install always takes the dialog path.
        if (!MMKV.defaultMMKV().decodeBool("PrivacyAgree", false)) {
            Privacy.showDialog(this) {
                initAll()
                initUM()
                // The first-run path picks between the hide guide and the main screen from
                // SPConfig; the other path never opens the guide.
                if (SPConfig.isShowHideGuide(true))
                    HideServiceProvider.toHideGuide(this)
                else
                    MainServiceProvider.toMain(this)
                lifecycleScope.launch { UserServiceProvider.updateUserInfoByNet() }
                finish()
            }
        } else {
            initAll()
            initUM()
            lifecycleScope.launch(Dispatchers.IO){
                // A non-null result from Hide.getCodeInfo closes the splash without opening main;
                // otherwise it waits 1000 ms first.
                if (Hide.getCodeInfo(this@SplashActivity)!=null){
                    // Finishing and navigating are switched back to the main dispatcher because
                    // the check runs on IO.
                    withContext(Dispatchers.Main){
                        finish()
                    }
                    return@launch
                }
                //延迟进入主页
                delay(1000)
                withContext(Dispatchers.Main){
                    MainServiceProvider.toMain(this@SplashActivity)
                    finish()
                }
            }
            lifecycleScope.launch { UserServiceProvider.updateUserInfoByNet() }
        }
    }

    /**
     * 初始化友盟sdk
     */
    private fun initUM(){
        // The channel is stored on UMConfigure first and then passed as the channel argument.
        UMConfigure.sChannel = Common.channel(this)
        // 初始化
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            UMConfigure.sChannel,
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        );
    }

    /**
     * 初始化所有sdk
     */
    private fun initAll() {
        // Each SDK is given the application from AppHelper rather than this activity.
        TipsToast.init(AppHelper.application)
        ARouter.init(AppHelper.application)
        AppManager.init(AppHelper.application)
        VePhoneEngine.getInstance().init(AppHelper.application)
    }
}
