/*
 * Lets the user pick a replacement launcher icon, set a password, and switch the app's disguise on
 * or off. onCreate builds the title bar and icon grid, then collects the view model's password
 * flow to decide which logo sits in which slot and what the main button says. The main button goes
 * to password setup when no password exists; otherwise it applies the chosen icon through Hide and
 * leaves for the calculator screen (guide entry) or the main screen. The close button removes the
 * disguise, behind a password check when a password is set, and onResume re-enables the secondary
 * buttons.
 */
package com.gallafen.dianmao.hide.ui.setHide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.base.common.provider.MainServiceProvider
import com.base.framework.ext.updateVisibility
import com.base.framework.toast.TipsToast
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.R
import com.gallafen.dianmao.hide.config.SPConfig
import com.gallafen.dianmao.hide.databinding.ActivityHideBinding
import com.gallafen.dianmao.hide.ui.CalculatorActivity
import com.gallafen.dianmao.hide.ui.setPassword.CheckPasswordDialog
import com.gallafen.dianmao.hide.ui.setPassword.SetPasswordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HideSettingsActivity : AppCompatActivity() {
    lateinit var mBinding: ActivityHideBinding
    private lateinit var hideReplaceIconAdapter: HideReplaceIconAdapter
    /**
     * The password is read both as a flow and through its current value; an empty string means no
     * password is set, and that drives the button text and the click branches below.
     */
    private val data: SetHideVM by viewModels()
    private var isCanUseHide: Boolean = false

    companion object {

        /**
         * Intent extra key read in initView, in the main button's click handler and in the back
         * callback, so all three guide-entry decisions come from the same flag.
         */
        const val From_Guide = "From_Guide"

        // 从哪里进入当前Activity 是否为引导界面进入
        fun start(context: Context, fromGuide: Boolean = false) {
            val intent = Intent(context, HideSettingsActivity::class.java)
            intent.putExtra(From_Guide, fromGuide)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHideBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initView()
        initListener()
    }

    // 初始化隐藏图标Adapter
    private fun initReplaceIconAdapter(index: Int) {
        // The click lambda reads hideReplaceIconAdapter only when a click happens, so it refers to
        // the adapter assigned here; requestLayout makes the grid show the new selection.
        hideReplaceIconAdapter = HideReplaceIconAdapter(
            onItemClick = {
                hideReplaceIconAdapter.selectedIndex = it
                mBinding.hideIconList.requestLayout()
            },
        )
        mBinding.hideIconList.adapter = hideReplaceIconAdapter
        mBinding.hideIconList.layoutManager = GridLayoutManager(this, 4)
        // The selection is set to the stored icon index before the icon list is supplied; the list
        // is Hide.replaceIcon, the same list indexed by getJSQIconIndex elsewhere.
        hideReplaceIconAdapter.selectedIndex = index
        hideReplaceIconAdapter.data = Hide.replaceIcon
    }

    private fun initView() {
        // 从引导界面进入时不再显示引导
        val skipOnBoard = intent.getBooleanExtra(From_Guide, false)
        if (skipOnBoard) {
            SPConfig.setShowHideGuide(false)
        }

        // 页面标题
        val titleTxt = if (skipOnBoard) {
            "体验超级伪装"
        } else "超级伪装"
        mBinding.hideTitleBar.setMiddleText(titleTxt)
        // 左侧按钮
        val leftImg = if (skipOnBoard) {
            R.drawable.ic_close
        } else R.drawable.ic_back
        mBinding.hideTitleBar.setLeftImageResource(leftImg)

        //close hide btn is visible
        val isVisible = Hide.isHideApp()
        mBinding.closeHideBtn.apply {
            updateVisibility(
                visible = isVisible,
                defaultVisibilityIsGone = true
            )
        }

        // Collection starts on IO, but every view update is switched to Main; flowWithLifecycle
        // stops collecting below STARTED and resumes on return, distinctUntilChanged drops
        // repeated passwords, and collectLatest cancels an update still running when a newer value
        // arrives.
        lifecycleScope.launch(Dispatchers.IO) {
            data.password.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .distinctUntilChanged()
                .collectLatest {
                    withContext(Dispatchers.Main) {
                        // When disguised with a password set, the first slot shows the chosen
                        // replacement icon and the second shows the real logo; otherwise the two
                        // images swap places.
                        if (Hide.isHideApp() && it.isNotEmpty()) {
                            mBinding.hideLogo.setImageResource(Hide.replaceIcon[Hide.getJSQIconIndex()])
                            mBinding.hideLogoTxt.text = getString(R.string.hide_jsq_title)
                            mBinding.hideJsqLogo.setImageResource(R.mipmap.logo)
                        } else {
                            mBinding.hideLogo.setImageResource(R.mipmap.logo)
                            mBinding.hideJsqLogo.setImageResource(Hide.replaceIcon[Hide.getJSQIconIndex()])
                            mBinding.hideJsqLogoTxt.text = getString(R.string.hide_jsq_title)
                        }
                        // While disguised the button offers to re-choose the icon; otherwise it
                        // asks for a password when none is set, or offers to start the disguise.
                        if (Hide.isHideApp()) {
                            mBinding.hideSetCodeProtectBtn.text =
                                getString(R.string.hide_re_choose_icon)
                        } else {
                            mBinding.hideSetCodeProtectBtn.text =
                                if (it.isEmpty()) getString(R.string.hide_set_code_protect) else "开始伪装"
                        }
                    }
                }
        }

        initReplaceIconAdapter(Hide.getJSQIconIndex())
    }

    private fun initListener() {
        mBinding.apply {
            // btn: 设置密码锁。
            hideSetCodeProtectBtn.setOnClickListener {
                val index = hideReplaceIconAdapter.selectedIndex
                // The password is checked at click time through the flow's current value, not the
                // last collected one.
                if (data.password.value.isEmpty()) {
                    SetPasswordActivity.start(
                        this@HideSettingsActivity,
                        index
                    )
                } else {
                    // btn: 重新设置自定义图标。 前一步保证密码不为空
                    if (intent.getBooleanExtra(From_Guide, false)) {
                        // For guide entry, finishAffinity closes this task's activities, the
                        // calculator screen opens in a new task, and only then is the chosen icon
                        // applied.
                        finishAffinity()
                        val intent = Intent(this@HideSettingsActivity, CalculatorActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        Hide.setAppIcon(this@HideSettingsActivity, index)
                    } else {
                        Toast.makeText(this@HideSettingsActivity, "设置成功", Toast.LENGTH_SHORT).show()
                        Hide.setAppIcon(this@HideSettingsActivity, index)
                        // The one-second wait runs in lifecycleScope, so finish and the jump to
                        // the main screen are dropped if the activity is destroyed first.
                        lifecycleScope.launch {
                            delay(1000)
                            withContext(Dispatchers.Main) {
                                finish()
                                MainServiceProvider.toMain(this@HideSettingsActivity, true)
                            }
                        }
                    }
                }
            }

            closeHideBtn.setOnClickListener {
                // With no password, the disguise is removed at once; closeHide is a suspend
                // function, so it is launched here on IO.
                if (data.password.value.isEmpty()) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        closeHide()
                    }
                } else {
                    val dialog = CheckPasswordDialog()
                    // With a password set, closeHide runs only when the dialog's pass callback
                    // fires.
                    dialog.setOkPass {
                        closeHide()
                    }
                    dialog.show(supportFragmentManager, null)
                }
            }

            // This replaces the default back behaviour: the screen always finishes, and for guide
            // entry it also opens the main screen.
            this@HideSettingsActivity.onBackPressedDispatcher.addCallback {
                val fromGuide = intent.getBooleanExtra(From_Guide, false)
                finish()
                if (fromGuide) {
                    MainServiceProvider.toMain(this@HideSettingsActivity)
                }
            }
        }
    }

    /**
     * The steps run in order: clear the disguise flag, show the tip, restore the icon and title,
     * then after one second finish and open the main screen on Main; because of that switch,
     * callers may run it on any dispatcher.
     */
    suspend fun closeHide() {
        Hide.setIsHide(false)
        TipsToast.showTips(getString(R.string.hide_remove_code_succeeded))
        Hide.reSetAppIconAndTitle(this)
        delay(1000)
        withContext(Dispatchers.Main) {
            finish()
            MainServiceProvider.toMain(this@HideSettingsActivity, true)
        }
    }

    override fun onResume() {
        super.onResume()
        initButtonStatus()
    }

    /**
     * Called from onResume, so both buttons are re-enabled and their listeners set again each time
     * the screen returns to the foreground.
     */
    private fun initButtonStatus() {
        mBinding.apply {
            hideReChooseIconBtn.isEnabled = true
            hideReChooseIconBtn.setTextColor(resources.getColor(R.color.white, null))
            hideSetIntervalTimeBtn.isEnabled = true
            hideSetIntervalTimeBtn.setTextColor(resources.getColor(R.color.white, null))
            hideReChooseIconBtn.setOnClickListener {

            }
            hideSetIntervalTimeBtn.setOnClickListener {
                // Opens the screen for the lock interval.
                HideLockTimeActivity.start(this@HideSettingsActivity)
            }
        }
    }

}
