/*
 * An account settings screen that links to password change and account deletion. Its logout button
 * asks for confirmation in a MessageDialog. Confirming clears the stored user info through
 * UserServiceProvider, closes the dialog and finishes this activity. Cancelling only dismisses the
 * dialog.
 */
package com.gallafen.wuhenmao.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.base.common.dialog.MessageDialog
import com.base.framework.base.BaseDataBindActivity
import com.base.framework.utils.StatusBarSettingHelper
import com.base.common.provider.UserServiceProvider
import com.gallafen.wuhenmao.main.databinding.ActivityAccountSettingBinding

class AccountSetting : BaseDataBindActivity<ActivityAccountSettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.changePasswordContainer.setOnClickListener {
            ChangePassActivity.start(this)
        }
        mBinding.logOffAccountContainer.setOnClickListener {
            LogOffActivity.start(this)
        }
        mBinding.logOutBtn.setOnClickListener {
            val builder = MessageDialog.Builder(this)
            builder.apply {
                setMessage("确定要退出当前账号吗？")
                setMessageTextSize(16f)
                setonCancelListener { it?.dismiss() }
                setonConfirmListener {
                    // User info is cleared before the dialog closes and the screen finishes, so
                    // the logout takes effect even though nothing else runs here.
                    UserServiceProvider.clearUserInfo()
                    it?.dismiss()
                    // The qualified this names the activity, since inside apply the plain receiver
                    // is the dialog builder.
                    this@AccountSetting.finish()
                }
            }.create().show()
        }
        // Status bar styling runs after the listeners are set, with light mode off as on the About
        // screen.
        StatusBarSettingHelper.setStatusBarTranslucent(this)
        StatusBarSettingHelper.setRootViewFitsSystemWindows(this,true)
        StatusBarSettingHelper.statusBarLightMode(this,false)

    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, AccountSetting::class.java)
            context.startActivity(starter)
        }
    }
}
