/*
 * Shows the user's profile card and a menu of entries, and checks for app updates. initView fills
 * the card from the stored user info, shows the installed version name, sets up the click handlers
 * and subscribes to the user LiveData, so a later login or logout repaints the same views.
 * initData starts a background version check. Its result replaces the version text and toggles a
 * new-version marker on the main thread. A manual check is kept in updateJob, so repeated taps do
 * not start a second one while one is running.
 */
package com.gallafen.wuhenmao.main.ui.home

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.base.common.provider.LoginServiceProvider
import com.base.common.provider.UserServiceProvider
import com.base.common.ui.WebActivity
import com.base.framework.base.BaseDataBindFragment
import com.base.framework.ext.updateVisibility
import com.gallafen.appUpdate.AppUpdateDialog
import com.gallafen.wuhenmao.main.R
import com.gallafen.wuhenmao.main.databinding.FragmentMineBinding
import com.gallafen.wuhenmao.main.ui.AboutActivity
import com.gallafen.wuhenmao.main.ui.AccountSetting
import com.gallafen.wuhenmao.main.ui.PermissionActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineFragment : BaseDataBindFragment<FragmentMineBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Only the logged-in state is painted here. The logged-out name, login tip and avatar are
        // set only by the observer's null branch.
        if (UserServiceProvider.isLogin()) {
            binding.userPhoneTv.text = UserServiceProvider.getUserInfo()?.phone
            binding.loginTipTv.visibility = View.GONE
            // The VIP icon shows only when vip is exactly 1. Missing user info also hides it.
            if (UserServiceProvider.getUserInfo()?.vip == 1) {
                binding.VipIcIm.visibility = View.VISIBLE
            } else {
                binding.VipIcIm.visibility = View.GONE
            }
            binding.userAvatarIv.setImageResource(R.mipmap.ic_avatar_login)
        }
        binding.accountGo.updateVisibility(UserServiceProvider.isLogin())
        //app版本号
        try {
            // Flags 0 asks for no extra package details. initData later overwrites this text with
            // pair.second once its check finishes.
            val versionName = requireActivity().packageManager.getPackageInfo(
                requireActivity().packageName,
                0
            ).versionName
            binding.updateVersionValueTv.text = versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        initListener()
        initObserve()
    }

    private fun initObserve() {
        // The observer is bound to the fragment's view, so it ends with this binding.
        UserServiceProvider.userLiveData.observe(viewLifecycleOwner) {
            // A null user is treated as logged out: placeholder name, visible login tip, hidden
            // VIP icon and the unlogged avatar.
            if (it != null) {
                binding.userPhoneTv.text = it.phone
                binding.loginTipTv.visibility = View.GONE
                if (it.vip == 1) {
                    binding.VipIcIm.visibility = View.VISIBLE
                } else {
                    binding.VipIcIm.visibility = View.GONE
                }
                binding.userAvatarIv.setImageResource(R.mipmap.ic_avatar_login)
            } else {
                binding.userPhoneTv.text = getString(R.string.unloginName)
                binding.loginTipTv.visibility = View.VISIBLE
                binding.VipIcIm.visibility = View.GONE
                binding.userAvatarIv.setImageResource(R.mipmap.ic_avatar_unlogin)
            }
            binding.accountGo.updateVisibility(it != null)
        }
    }

    private fun initListener() {
        binding.loginLayout.setOnClickListener {
            // The same card opens account settings when logged in, and the login flow otherwise.
            if (UserServiceProvider.isLogin()) {
                AccountSetting.start(requireContext())
            } else {
                LoginServiceProvider.login(requireContext())
            }
        }
        //客户服务
        binding.customerLayoutAtMine.setOnClickListener {
            // Nothing happens without user info or a contact_us value. Otherwise the string is
            // parsed as a Uri and sent as an ACTION_VIEW intent.
            UserServiceProvider.getUserInfo()?.let {
                it.contact_us?.let {
                    requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
        }
        //使用教程
        binding.teachLayoutAtMine.setOnClickListener {
            // Like the contact entry, the tap is ignored unless the user info carries a help_url.
            UserServiceProvider.getUserInfo()?.let {
                it.help_url?.let {
                    WebActivity.start(requireActivity(), it)
                }
            }
        }
        //权限检测
        binding.permissionLayoutAtMine.setOnClickListener {
            PermissionActivity.start(requireContext())
        }
        //关于我们
        binding.aboutLayoutAtMine.setOnClickListener {
            AboutActivity.start(requireActivity())
        }
        //手动检查更新
        binding.updataLayoutAtMine.setOnClickListener {
            // A null or finished job lets a new check begin. Only a job that is still active
            // blocks the tap.
            if (updateJob?.isActive == true) {//防多点
                return@setOnClickListener
            }
            // The job runs on the IO dispatcher within lifecycleScope, so it ends when the
            // fragment's lifecycle is destroyed.
            updateJob = lifecycleScope.launch(Dispatchers.IO) {
                AppUpdateDialog.checkUpdateAndShow(
                    true,
                    requireActivity(),
                    requireActivity().supportFragmentManager
                )
            }
        }
    }

    /**
     * Holds the latest manual update check. Only the update click handler reads and replaces it.
     */
    private var updateJob: Job? = null
    override fun initData() {
        //首次检测是否有新版本
        lifecycleScope.launch(Dispatchers.IO) {
            // The first value of the returned pair sets the new-version marker's visibility, and
            // the second replaces the version text.
            val pair = AppUpdateDialog.haveNewVersion(requireActivity())
            // Views are touched only after switching back to the main thread.
            withContext(Dispatchers.Main) {
                binding.haveNewVersion.updateVisibility(pair.first, true)
                binding.updateVersionValueTv.text = pair.second
            }
        }
    }

}
