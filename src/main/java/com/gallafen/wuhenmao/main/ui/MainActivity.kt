/*
 * Hosts the main screen: on creation it sends app and device identifiers to the view model, shows
 * a one-time guide overlay over the phone button, and switches between two tab fragments by hiding
 * and showing them in one container. Tapping the phone button asks the view model for device data
 * when logged in, and the liveDevice observer then routes to payment or to the phone screen.
 * currentFragmentTag is written by the tab clicks and replayed in onResume. The companion start
 * entry either opens this screen or, when the stored "direct_connection" flag is set, can go
 * straight to the phone screen instead.
 */
package com.gallafen.wuhenmao.main.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.base.common.provider.LoginServiceProvider
import com.base.common.provider.PayServiceProvider
import com.base.common.provider.PhoneServiceProvider
import com.base.common.provider.UserServiceProvider
import com.base.framework.base.BaseMvvmActivity
import com.base.framework.ext.getVersionName
import com.base.framework.helper.AppHelper
import com.base.framework.utils.StatusBarSettingHelper
import com.gallafen.appUpdate.AppUpdateDialog
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.ui.overturn.OverturnService
import com.gallafen.wuhenmao.main.R
import com.gallafen.wuhenmao.main.databinding.ActivityMainBinding
import com.gallafen.wuhenmao.main.ui.home.HomeFragment
import com.gallafen.wuhenmao.main.ui.home.MineFragment
import com.gallafen.wuhenmao.main.ui.view.HighlightView
import com.gallafen.wuhenmao.main.ui.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {
    // A recreated activity gets its fragments back from the manager, under their tags
    private val homeFragment by lazy { supportFragmentManager.findFragmentByTag("HOME") as? HomeFragment ?: HomeFragment() }
    private val mineFragment by lazy { supportFragmentManager.findFragmentByTag("MINE") as? MineFragment ?: MineFragment() }
    /**
     * Holds the visible tab so onResume can re-apply it; navigateToFragment acts only on "HOME"
     * and "MINE".
     */
    private var currentFragmentTag = "HOME"

    override fun initView(savedInstanceState: Bundle?) {
        val context = this
        // A null OS release becomes an empty string, the Android ID is sent as an MD5 hex digest,
        // and the IMEI is empty on API 29+ or without permission.
        mViewModel.activate(
            "wuhenmao",
            AppHelper.application.getVersionName(),
            getOSVersion() ?: "",
            getAndroidID(context),
            getIMEI(context)
        )
        // 切换第一次是否展示遮罩
        if (MMKV.defaultMMKV().decodeBool("phoneGuide", true)) {
            // The flag is cleared before the overlay is shown, and an absent key reads as true, so
            // the overlay appears only on the first launch that reaches this code.
            MMKV.defaultMMKV().encode("phoneGuide", false)
            val view = HighlightView(context)
            mBinding.viewContainer.addView(view)
            // Posting runs the highlight after the pending layout pass, when phoneIm has its
            // on-screen bounds.
            mBinding.navigatePhoneContainer.post {
                view.setHighlightView(mBinding.phoneIm, false)
            }
        }

        initListener()
        initObserve()


        // 初始化Fragment
        if (savedInstanceState == null) {
            // A fresh start adds both fragments once, under the tags the lazy lookups search for,
            // with MINE hidden; later switches only toggle visibility.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, homeFragment, "HOME")
                .add(R.id.fragmentContainer, mineFragment, "MINE")
                .hide(mineFragment)
                .commit()
        } else {
            // After recreation the manager already holds the fragments, so only their visibility
            // is reset to HOME.
            navigateToFragment("HOME")
        }
        // 设置默认选中的按钮
        navigateButtonUnSelected()
        mBinding.homeIm.isSelected = true
        StatusBarSettingHelper.setStatusBarTranslucent(this)
        StatusBarSettingHelper.setRootViewFitsSystemWindows(this, false)
        StatusBarSettingHelper.statusBarLightMode(this, false)

        // Runs on the IO dispatcher inside lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            AppUpdateDialog.checkUpdateAndShow(false, this@MainActivity, supportFragmentManager)
        }
        OverturnService.start(this)
        lifecycleScope.launch(Dispatchers.IO) {
            val isHideTask = Hide.isHideTask(this@MainActivity)
            Hide.setAppExcludeFromRecent(this@MainActivity, isHideTask)
        }

    }

    private fun initObserve() {
        mViewModel.liveDevice.observe(this) {
            if (null == it) {
                // Clearing direct_connection stops start() from skipping this screen on later
                // launches.
                MMKV.defaultMMKV().encode("direct_connection", false)
                PayServiceProvider.toPay(this)
            } else {
                // device_data is read again from the user info, not taken from the observed value.
                PhoneServiceProvider.toPhone(this, UserServiceProvider.getUserInfo()?.device_data)
            }
        }
    }

    private fun initListener() {
        mBinding.navigateHomeContainer.setOnClickListener {
            navigateButtonUnSelected()
            mBinding.homeIm.isSelected = true
            navigateToFragment("HOME")
        }
        mBinding.navigateMineContainer.setOnClickListener {
            navigateButtonUnSelected()
            mBinding.mineIm.isSelected = true
            navigateToFragment("MINE")
        }
        mBinding.navigatePhoneContainer.setOnClickListener {
            if (UserServiceProvider.isLogin()) {
                mViewModel.getDeviceData()
            } else {
                LoginServiceProvider.login(this)
            }
        }

    }

    private fun navigateButtonUnSelected() {
        mBinding.homeIm.isSelected = false
        mBinding.mineIm.isSelected = false
    }


    /**
     * Every fragment the manager holds is hidden first, then the target is shown; an unknown tag
     * leaves all hidden and currentFragmentTag unchanged.
     */
    private fun navigateToFragment(tag: String) {
        val ft = supportFragmentManager.beginTransaction()
        // 隐藏当前所有Fragment
        supportFragmentManager.fragments.forEach {
            ft.hide(it)
        }
        // 显示目标Fragment
        when (tag) {
            "HOME" -> {
                ft.show(homeFragment)
                ft.hide(mineFragment)
                currentFragmentTag = "HOME"
            }

            "MINE" -> {
                ft.show(mineFragment)
                ft.hide(homeFragment)
                currentFragmentTag = "MINE"
            }
        }
        ft.commit()
    }

    /**
     * 获取AndroidID
     */
    private fun getAndroidID(context: Context): String {
        val string =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return md5(string)
    }

    /**
     * The input is hashed as UTF-8 bytes and each byte is printed as two lowercase hex digits, so
     * the result has 32 characters; a byte of -1 gives "ff" and 10 gives "0a".
     */
    private fun md5(input: String): String =
        MessageDigest.getInstance("MD5")
            .digest(input.toByteArray())
            .joinToString("") { "%02x".format(it) }

    /**
     * 获取操作系统版本号
     */
    private fun getOSVersion(): String? {
        return Build.VERSION.RELEASE
    }

    /**
     * 获取手机IMEI码
     */
    fun getIMEI(context: Context): String {
        // Android 10及以上不再支持读取IMEI
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        ) {
            // Reached only below API 29 with READ_PHONE_STATE granted; a null deviceId maps to an
            // empty string.
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            @Suppress("DEPRECATION")
            return telephonyManager.deviceId ?: ""
        }
        // 对于Android 10及以上或未授权，返回空字符串
        return ""
    }

    override fun onResume() {
        super.onResume()
        // Re-applying the recorded tab on each resume keeps fragment visibility in step with the
        // selected button.
        navigateToFragment(currentFragmentTag)
    }

    companion object {
        /**
         * With realToMain true, MainActivity always opens. Otherwise a set direct_connection flag,
         * together with a login and non-null device_data, opens the phone screen without
         * MainActivity. A set flag without those clears the flag and opens MainActivity.
         */
        fun start(context: Context, realToMain: Boolean) {
            if (realToMain) {
                context.startActivity(Intent(context, MainActivity::class.java))
            } else {

                // decodeBool without a default reads an absent key as false, so the
                // direct-connection path is taken only after the flag has been stored as true.
                if (MMKV.defaultMMKV().decodeBool("direct_connection")) {
                    if (UserServiceProvider.isLogin() && UserServiceProvider.getUserInfo()?.device_data != null) {
                        PhoneServiceProvider.toPhone(
                            context,
                            UserServiceProvider.getUserInfo()?.device_data
                        )
                    }else{
                        MMKV.defaultMMKV().encode("direct_connection", false)
                        context.startActivity(Intent(context, MainActivity::class.java))
                    }
                } else {
                    context.startActivity(Intent(context, MainActivity::class.java))
                }
            }
        }
    }
}
