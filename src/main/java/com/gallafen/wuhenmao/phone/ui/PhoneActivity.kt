/*
 * Hosts a streamed cloud phone session. It reads the current user's device data, shows either a
 * loading view or an expired panel, and connects VePhoneEngine so the remote screen renders into
 * the container. The view model's phoneState LiveData drives the flow: every emission re-arms a
 * ten-second timer that polls the state again, a change to state 1 starts the connection, and
 * states 4 and 5 only change the loading text. Engine callbacks update the UI, sync the clipboard
 * both ways and decide when to leave for the main screen. A side float opens a bottom sheet with
 * latency and device controls, and onDestroy repeats the teardown because it can run without
 * finish.
 */
package com.gallafen.wuhenmao.phone.ui

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.base.common.dialog.MessageDialog
import com.base.common.model.User
import com.base.common.provider.CloudStorageServiceProvider
import com.base.common.provider.MainServiceProvider
import com.base.common.provider.PayServiceProvider
import com.base.common.provider.UserServiceProvider
import com.base.framework.base.BaseDialog
import com.base.framework.base.BaseMvvmActivity
import com.base.framework.ext.toColorSpan
import com.base.framework.ext.updateVisibility
import com.base.framework.toast.TipsToast
import com.base.framework.utils.AppExit
import com.base.framework.utils.PermissionUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.SidePattern
import com.gallafen.wuhenmao.phone.R
import com.gallafen.wuhenmao.phone.databinding.ActivityPhoneBinding
import com.gallafen.wuhenmao.phone.ui.viewmodel.PhoneViewModel
import com.tencent.mmkv.MMKV
import com.volcengine.androidcloud.common.model.StreamStats
import com.volcengine.cloudcore.common.mode.CameraId
import com.volcengine.cloudcore.common.mode.LocalStreamStats
import com.volcengine.cloudphone.apiservice.StreamProfileChangeCallBack
import com.volcengine.cloudphone.apiservice.outinterface.IPlayerListener
import com.volcengine.cloudphone.apiservice.outinterface.IStreamListener
import com.volcengine.cloudphone.apiservice.outinterface.RemoteCameraRequestListener
import com.volcengine.phone.PhonePlayConfig
import com.volcengine.phone.VePhoneEngine

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements both engine listener interfaces so that connectCloudPhone can pass this activity as
 * the player listener and as the stream listener.
 */
class PhoneActivity : BaseMvvmActivity<ActivityPhoneBinding, PhoneViewModel>(),
    IPlayerListener, IStreamListener {
    /**
     * Holds the coroutine started by subscribeEvent; unsubscribeEvent cancels it, so initView must
     * have run first or the lateinit read throws.
     */
    private lateinit var job: Job
    /**
     * Built once in initView; onStreamConnectionStateChanged ignores disconnect reasons while this
     * dialog is showing.
     */
    private lateinit var messageDialog: BaseDialog
    /**
     * Current device data, replaced whenever the user LiveData emits; each read falls back to an
     * empty string when a field is null.
     */
    private var cloudPhone: User.DeviceData? = null
    /**
     * True while the bottom sheet is open; the float click toggles it, and a tap outside the sheet
     * and the float clears it.
     */
    var isSliding = false
    /**
     * Latest round-trip time in ms from onStreamStats, kept even while the sheet is closed so that
     * opening it and onNetworkQuality can use it.
     */
    private var curDelay = 0
    /**
     * Single pending state poll created by refreshState; each new phoneState emission cancels and
     * replaces it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Set only in initView, to an empty string when there is no device; the user LiveData observer
     * does not update it.
     */
    lateinit var podId: String
    /**
     * Counts down the device's remaining diff_time and switches the UI to the expired panel when
     * it reaches zero.
     */
    private var expireCountDownTimer: CountDownTimer? = null
    /**
     * Assigned only when the float is created; the show and hide methods read it, so calling them
     * earlier throws.
     */
    lateinit var easyFloatView: View
    /**
     * When true, a disconnect in direct-connection mode neither finishes nor navigates to the main
     * screen.
     */
    var vePhoneListenerLock = false
    /**
     * Latches after a weak or lost network tip so it shows once; onNetworkQuality clears it on any
     * level outside 3 to 6.
     */
    private var isNetTipToast = false

    companion object {
        fun start(
            context: Context,
            cloudPhone: User.DeviceData?,
        ) {
            // Launches the activity with the device data under the "cloud_phone" extra.
            val intent = Intent(context, PhoneActivity::class.java)
            intent.putExtra("cloud_phone", cloudPhone)
            context.startActivity(intent)
        }
    }

    /**
     * Obtained in initView; finish and onDestroy remove the clipboard listener through it, which
     * needs initView to have run.
     */
    private lateinit var clipboardManager: ClipboardManager
    /**
     * Process-wide engine singleton; onConfigurationChanged reaches the same instance through
     * getInstance.
     */
    private val vePhoneEngine = VePhoneEngine.getInstance()

    /**
     * Stays -1 until the cloud reports navigation bar status 0 or 1.
     */
    private var navBarStatus = -1

    /**
     * Set when a factory reset succeeds, so the next onPodExit with code 40000 is swallowed once
     * instead of leaving the screen.
     */
    private var isReStarting = false
    /**
     * Last state handled by the phoneState observer; -1 means the first emission is always acted
     * on.
     */
    private var currentState = -1
    /**
     * Set on exit code 40004; after that the poll timer stops asking the view model for state.
     */
    private var isRecovery = false
    /**
     * Read from the "position" extra, with 0 as the default.
     */
    private var selectPosition = -1

    override fun initView(savedInstanceState: Bundle?) {
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        selectPosition = intent.getIntExtra("position", 0)
        cloudPhone = UserServiceProvider.getUserInfo()?.device_data
        cloudPhone?.run {
            // A diff_time of 1 or more shows the loading view, and anything less shows the expired
            // panel; for example, 0 gives the expired panel.
            mBinding.loadingView.updateVisibility(diff_time >= 1, true)
            mBinding.timeOutContainer.updateVisibility(!(diff_time >= 1), true)
        }
        podId = cloudPhone?.pod_id ?: ""

        // 长时间未操作断开连接时的提示弹窗
        messageDialog =
            MessageDialog.Builder(this).apply {
                // Idle-disconnect dialog. Its cancel button continues the session by reconnecting
                // with the stored credentials, and its confirm button leaves for the main screen.
                setTitle("温馨提示")
                setMessage("由于您长时间未操作，电猫云手机已断开链接。")
                setMessageTxtColor(
                    Color.parseColor(
                        "#666666"
                    )
                )
                setConfirm("我知道了")
                setCancel("继续使用")
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setonCancelListener { dialog: Dialog? ->
                    connectCloudPhone(
                        cloudPhone?.ak ?: "",
                        cloudPhone?.token ?: "",
                        cloudPhone?.sk ?: "",
                        cloudPhone?.pod_id ?: ""
                    )
                    dialog?.dismiss()
                }
                setonConfirmListener { dialog: Dialog? ->
                    dialog?.dismiss()
                    MainServiceProvider.toMain(this@PhoneActivity, true)
                    finish()
                }
            }.create()

        // Shows the user's expiry text on the expired panel.
        mBinding.timeOutTv3.text = UserServiceProvider.getUserInfo()?.expire_text
        initFloat()
        initListener()
        initObserve()
        subscribeEvent()
        initMenuInfo(cloudPhone)
        // Starts the state poll; the result reaches the observer registered by initObserve just
        // above.
        mViewModel.refreshState(podId)
        ImmersionBar.with(this).keyboardEnable(true)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)//隐藏状态栏和导航栏
            .statusBarColor(com.base.common.R.color.transparent)
            .init()

    }

    fun showMyBottomSheet() {
        // Slides the sheet to its resting position after a 50 ms delay and requests a layout when
        // the animation ends; marks the float as selected.
        mBinding.phoneBottomSheet
            .animate()
            .setStartDelay(50)
            .withEndAction {
                mBinding.phoneBottomSheet.requestLayout()
            }
            .translationY(0f)
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .start()
        easyFloatView.isSelected = true
    }

    fun hideMyBottomSheet() {
        // Moves the sheet down by its own height so it sits just below the bottom edge; before the
        // first layout the height is 0 and it does not move.
        mBinding.phoneBottomSheet
            .animate()
            .translationY(mBinding.phoneBottomSheet.height.toFloat())
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .start()
        easyFloatView.isSelected = false
    }

    /**
     * Restarts the expiry countdown, shows the last ten characters of pod_id, and formats endtime,
     * converted to Long and scaled from seconds to ms, with the default locale and time zone.
     */
    private fun initMenuInfo(cloudPhone: User.DeviceData?) {
        if (cloudPhone != null) {
            countdown(cloudPhone)
        }
        mBinding.popIdTv.text = cloudPhone?.pod_id?.takeLast(10)
        cloudPhone?.let {
            val time = it.endtime.toLong() * 1000
            val date = Date(time)
            // 定义日期格式
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            // 格式化时间戳并输出结果
            val formattedDate = sdf.format(date)
            mBinding.endTimeTv.text = "到期时间：$formattedDate"
        }
    }


    private fun initFloat() {
        // The "sideMenu" tag is the key that dismiss, isShow, updateFloat and getFloatView use
        // later to find this float.
        EasyFloat.with(this)
            .setGravity(Gravity.END or Gravity.CENTER_VERTICAL, 0, 112)
            .setAnimator(DefaultAnimator())
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setLayout(R.layout.layout_easy_float)
            .setTag("sideMenu")
            .registerCallback {
                // easyFloatView is set only when creation succeeds with a view, which is why
                // clicks and sheet methods run only after that.
                createResult { isCreated, _, view ->
                    if (isCreated && view != null) {
                        easyFloatView = view
                        // 点击悬浮按钮展开或收起底部菜单
                        view.setOnClickListener {
                            // Opening also calls updateDelay with the cached rtt, because
                            // onStreamStats updates the label only while the sheet is open.
                            if (isSliding) {
                                hideMyBottomSheet()
                                isSliding = false
                            } else {
                                showMyBottomSheet()
                                isSliding = true
                                updateDelay(curDelay)
                            }
                        }
                    }
                }
            }.show()
    }


    private fun connectCloudPhone(ak: String, tk: String, sk: String, podId: String) {
        // Stops any running session before starting a new one, so reconnecting from the dialog or
        // a state change never overlaps two sessions.
        vePhoneEngine.stop()
        //设置播放窗口
        mBinding.container.isVisible = false
        // Keeps the container hidden and the loading view shown until onPlaySuccess reverses them.
        mBinding.loadingView.isVisible = true
        //创建config
        val config = PhonePlayConfig.Builder()
            .userId("userid" + System.currentTimeMillis())
            .ak(ak)
            .sk(sk)
            .token(tk)
            .container(mBinding.container)
            .podId(podId)
            .productId("YOUR_PRODUCT_ID")
            .enableGravitySensor(true)
            .enableGyroscopeSensor(true)
            .enableMagneticSensor(true)
            .enableOrientationSensor(true)
            .enableVibrator(true)
            // 启用gps传参
            .enableLocationService(true)
            // 若需本地键盘弹起，请开启该选项
            .enableLocalKeyboard(false)
            .streamListener(this)
            .build()
        // The timestamp suffix on userId makes it differ on each call; start then uses this
        // activity for both the player and the stream callbacks.
        Log.d("云机退出测试", "${cloudPhone?.pod_id}")
        //开始连接
        vePhoneEngine.start(config, this)
    }

    private fun countdown(cloudPhone: User.DeviceData) {
        // Cancels any previous timer so only one expiry countdown runs; diff_time is in seconds,
        // for example 90 becomes 90000 ms with a 1 s tick.
        expireCountDownTimer?.cancel()
        val tempDiffTime = cloudPhone.diff_time * 1000L
        if (tempDiffTime > 0L) {
            expireCountDownTimer = object : CountDownTimer(tempDiffTime, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    mBinding.loadingView.updateVisibility(false, true)
                    mBinding.timeOutContainer.updateVisibility(true, true)
                }
            }.start()
        } else {
            // With no time left the expired panel shows at once, and the container is also made
            // visible.
            mBinding.loadingView.updateVisibility(false, true)
            mBinding.timeOutContainer.updateVisibility(true, true)
            mBinding.container.updateVisibility(true, true)
        }
    }

    private fun initListener() {
        // With "direct_connection" set in MMKV, leaving opens the main screen first; otherwise it
        // only finishes.
        mBinding.finishContainer.setOnClickListener {
            if (MMKV.defaultMMKV().decodeBool("direct_connection", false)) {
                MainServiceProvider.toMain(this, true)
                finish()
            } else {
                finish()
            }
        }
        mBinding.restartBtn.setOnClickListener {
            // The visible expired panel serves as the expired flag, and restart, reset, setting
            // and upload all check it before acting.
            if (mBinding.timeOutContainer.isVisible) {
                TipsToast.showTips("云机已经到期")
                return@setOnClickListener
            }
            // This local dialog shadows the idle-disconnect field; its confirm result comes back
            // through the phoneReStart LiveData.
            val messageDialog =
                MessageDialog.Builder(this).apply {
                    setTitle("重启设备")
                    setMessage("确定要重启设备吗? 将关闭所有后台进程释放内存提高手机运行速度")
                    setTextGravity(0)
                    setMessageTxtColor(Color.parseColor("#FFFFFF"))
                    setonCancelListener(RestartCancelListener)
                    setonConfirmListener { dialog: Dialog? ->
                        dialog?.dismiss()
                        mViewModel.phoneReStart(podId)
                    }
                }.create()
            messageDialog.show()

        }
        mBinding.bottomTipIm.setOnClickListener {
            mBinding.tipContainer.isVisible = true
        }
        mBinding.renewBtn.setOnClickListener {

            PayServiceProvider.toPay(this@PhoneActivity)
        }
        // Consumes clicks on the sheet background.
        mBinding.phoneBottomSheet.setOnClickListener {
            // do nothing
        }

        // 确认一键抹除数据
        mBinding.resettingBtn.setOnClickListener {
            if (mBinding.timeOutContainer.isVisible) {
                TipsToast.showTips("云机已经到期")
                return@setOnClickListener
            }
            val titleColor = Color.parseColor("#FFFFFF")
            val detailColor = Color.parseColor("#B0A2F7")

            // The first color range covers the question line and the second covers the explanation
            // after the newline.
            val wipeMessage: SpannableString = "确定要一键抹除数据吗?\n将抹除所有数据，恢复出厂设置".toColorSpan(0..11, titleColor).toColorSpan(12..26, detailColor)
            val messageDialog = MessageDialog.Builder(this).apply {
                setTitle("一键抹除")
                setTextGravity(0)
                setMessage(wipeMessage)
                setonCancelListener(ResetCancelListener)
                setonConfirmListener(ResetConfirmListener(this@PhoneActivity))
            }.create()
            messageDialog.show()


        }
        // Copies podId, used as both the clip label and the text.
        mBinding.bottomCopyIm.setOnClickListener {
            val clipBoard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText(podId, podId)
            clipBoard.setPrimaryClip(clipData)
            Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
        }
        mBinding.timeOutrenewBtn.setOnClickListener {

            PayServiceProvider.toPay(this@PhoneActivity)
        }
        mBinding.settingBtn.setOnClickListener {
            if (mBinding.timeOutContainer.isVisible) {
                TipsToast.showTips("云机已经到期")
                return@setOnClickListener
            }
            MainServiceProvider.toPermission(this@PhoneActivity)
        }
        mBinding.uploadBtn.setOnClickListener {
            if (mBinding.timeOutContainer.isVisible) {
                TipsToast.showTips("云机已经到期")
                return@setOnClickListener
            }
            CloudStorageServiceProvider.toCloudStorage(this, podId)
        }
    }


    /**
     * Every state emission is logged, re-arms the poll timer, and then acts only if the state
     * differs from the last one handled.
     */
    private fun initObserve() {
        mViewModel.phoneState.observe(this) {
            Log.d("云机退出测试", "状态${it}")
            Log.d("云机退出测试 currentState", "currentState：${currentState}")
            refreshState()
            // refreshState has already run, so polling continues even when the state repeats; the
            // early return keeps a repeated 1 from reconnecting on every poll.
            if (it == currentState) {
                return@observe
            }
            when (it) {
                //准备连接中
                1 -> {
                    // State 1 connects with the stored credentials; onPlaySuccess later replaces
                    // the loading view with the stream.
                    connectCloudPhone(cloudPhone?.ak ?: "", cloudPhone?.token ?: "", cloudPhone?.sk ?: "", podId)
                }
                5 -> {
                    mBinding.appCompatTextView.text = "恢复出厂设置中，请稍后..."
                }
                //重启中
                4 -> {
                    mBinding.appCompatTextView.text = "重启中，请稍后..."
                }
                else -> {
                    mBinding.appCompatTextView.text = getString(R.string.phone_connect_text1)
                }
            }
            // Recorded only after handling, so the next emission of the same value is skipped.
            currentState = it
        }

        // On a successful restart, shows the restarting text over the hidden stream and polls at
        // once instead of waiting ten seconds.
        mViewModel.phoneReStart.observe(this) {
            if (it) {
                TipsToast.showTips(getString(R.string.restart_successful))
                mBinding.appCompatTextView.text = "重启中，请稍后..."
                mBinding.loadingView.isVisible = true
                mBinding.container.isVisible = false
                mViewModel.refreshState(cloudPhone?.pod_id ?: "")
            }
        }

        mViewModel.phoneReset.observe(this) {
            if (it) {
                TipsToast.showTips(getString(R.string.reboot_successful))
                //标记由恢复出厂设置引起的实例退出，onPodExit 中据此忽略一次
                isReStarting = true
                // isReStarting has already been set above, before the poll, so the pod exit this
                // reset causes does not close the screen.
                mBinding.appCompatTextView.text = "恢复出厂设置中，请稍后..."
                mBinding.loadingView.isVisible = true
                mBinding.container.isVisible = false
                mViewModel.refreshState(cloudPhone?.pod_id ?: "")
            }
        }

        // A user update replaces the device data, restarts the expiry countdown and re-evaluates
        // expired versus loading, but podId keeps its initial value.
        UserServiceProvider.getUserLiveData().observe(this) {
            if (it != null) {
                cloudPhone = it.device_data
                initMenuInfo(it.device_data)
                it.device_data?.run {
                    mBinding.loadingView.updateVisibility(diff_time >= 1, true)
                    mBinding.timeOutContainer.updateVisibility(!(diff_time >= 1), true)
                }
            }
        }

    }

    /**
     * Gates clipboard sync in both directions; it starts false, so nothing is synced until it is
     * set.
     */
    private var isClipboardSync = false

    /**
     * 本地剪贴板内容变化时同步到云端
     */
    private val clipListener = ClipboardManager.OnPrimaryClipChangedListener {
        // Fires on every local clipboard change, and syncClipboardData applies the gate.
        syncClipboardData()
    }

    private fun syncClipboardData() {
        if (!isClipboardSync) {
            return
        }
        // Sends only a clip that has at least one item; clipBoardServiceManager can be null before
        // service init, in which case nothing is sent.
        val clip = clipboardManager.primaryClip
        if (clip != null && clip.itemCount > 0) {
            // 将剪切板数据传入vePhoneEngine进行传输
            vePhoneEngine.clipBoardServiceManager?.sendClipBoardMessage(clip)
        }
    }

    private fun subscribeEvent() {
        // Runs in lifecycleScope, so destruction cancels it as well as the explicit cancel in
        // finish.
        job =
            this.lifecycleScope.launch {
                launch { subscribeEvents() }
            }
    }

    private fun unsubscribeEvent() {
        job.cancel()
    }

    override fun onResume() {
        vePhoneEngine.resume()
        // Resumes the stream, then logs the engine status; only the 0x008 branch changes UI,
        // showing the container and hiding the loading view.
        when (vePhoneEngine.status) {
            0x0001 -> {
                Log.d("云机退出测试", "vePhoneEngine.status:0x0001")
            }

            0x0002 -> {
                Log.d("云机退出测试", "vePhoneEngine.status:0x0002")
            }

            0x0004 -> {
                Log.d("云机退出测试", "vePhoneEngine.status:0x0004")
            }

            0x008 -> {
                mBinding.container.visibility = View.VISIBLE
                mBinding.loadingView.isVisible = false
                Log.d("云机退出测试", "vePhoneEngine.status:0x0008")
            }

            0x00010 -> {
                Log.d("云机退出测试", "vePhoneEngine.status:0x00010")
            }
        }
        super.onResume()
        // 震动反馈
        vePhoneEngine.enableVibrator(MMKV.defaultMMKV().decodeBool("phoneVibrate", false))
        // 检测是否有定位权限，启用定位服务
        if (PermissionUtils(this).permissionIsGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Location is enabled only when fine location is granted; vibration follows the
            // "phoneVibrate" MMKV flag, which defaults to false.
            vePhoneEngine.enableLocationService(true)
        }
        // 延时读取剪贴板并同步至云端
        lifecycleScope.launch {
            // Waits one second before syncing the clipboard; lifecycleScope drops this if the
            // activity is destroyed first.
            delay(1000L)
            syncClipboardData()
        }
    }

    /**
     * Pauses the stream while the activity is not in the foreground; onResume resumes it.
     */
    override fun onPause() {
        vePhoneEngine.pause()
        super.onPause()
    }

    override fun finish() {
        // 在Activity被销毁前，停止云手机
        vePhoneEngine.stop()
        // Stops the session and the expiry timer before the activity goes away.
        expireCountDownTimer?.cancel()
        // A standalone main scope is not tied to this activity's lifecycle, so postRefresh is not
        // cancelled when the activity is destroyed.
        val mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            postRefresh()
        }
        // 移除悬浮窗
        EasyFloat.dismiss("sideMenu", force = true)
        // Removes the float, the clipboard listener and the event subscription before finishing.
        clipboardManager.removePrimaryClipChangedListener(clipListener)
        unsubscribeEvent()
        super.finish()
    }

    override fun onDestroy() {
        // Repeats the release steps because the system can destroy the activity without finish;
        // the float is dismissed only if it is still shown.
        vePhoneEngine.stop()
        // onDestroy also runs without finish, for example when the system destroys the activity,
        // so the float, the timers and the clipboard listener are released here too.
        if (EasyFloat.isShow("sideMenu")) {
            EasyFloat.dismiss("sideMenu", true)
        }
        expireCountDownTimer?.cancel()
        countDownTimer?.cancel()
        clipboardManager.removePrimaryClipChangedListener(clipListener)
        super.onDestroy()
    }

    /**
     * 播放成功SDK回调
     */
    override fun onPlaySuccess(podId: String?, duration: Int) {
        // 设置ui状态
        mBinding.container.visibility = View.VISIBLE
        // Reverses the loading state set by connectCloudPhone; podControlService is
        // force-unwrapped here, so a null service throws.
        mBinding.loadingView.isVisible = false

        // Passes 300 to setAutoRecycleTime; the callback only logs the returned code and time.
        vePhoneEngine.podControlService!!.run {
            // 设置自动回收的时间
            this.setAutoRecycleTime(300) { code, time ->
                Log.d("云机退出测试", "$code,$time")
            }
        }


        // 添加监听
        vePhoneEngine.cameraManager?.run {
            // Forwards the cloud's camera start and stop requests to the local camera manager.
            this.setRemoteRequestListener(object : RemoteCameraRequestListener {
                override fun onVideoStreamStartRequested(cameraId: CameraId) {
                    //开启视频流
                    vePhoneEngine.cameraManager?.startVideoStream(cameraId)
                }

                override fun onVideoStreamStopRequested() {
                    //关闭视频流
                    vePhoneEngine.cameraManager?.stopVideoStream()
                }

            })
        }
    }

    /**
     * 播放报错回调
     */
    override fun onError(errorCode: Int, errorMsg: String?) {
        // Any SDK error shows its code and message and then finishes, which also stops the engine.
        Log.d("云机退出测试,内部产生的错误回调", "$errorCode,$errorMsg")
        TipsToast.showTips("SDKonError:$errorCode,$errorMsg")
        finish()
    }

    /**
     * 播放警告回调
     */
    override fun onWarning(warnCode: Int, warnMsg: String?) {
        Log.d("云机退出测试,警告", warnMsg.toString())
    }

    @Deprecated("Deprecated in Java")
    override fun onServiceInit() {
    }

    /**
     * Registers per-session listeners each time the service initializes; the deprecated
     * no-argument variant does nothing.
     */
    override fun onServiceInit(params: Map<String, Any>) {
        //设置截图监听，新增回调的图片路径
        vePhoneEngine.podControlService?.setScreenShotListener { success, path, flag, operationId ->
            TipsToast.showTips(getString(R.string.screenshot_successful) + path)
        }
        vePhoneEngine.podControlService?.setNavBarStatusChangeListener { status, systemUI ->
            when (status) {
                // 0 表示导航栏关闭
                0 -> {
                    // Records navigation bar status 0 or 1 and shows a tip; other values change
                    // nothing.
                    navBarStatus = 0
                    TipsToast.showTips(getString(R.string.navgation_close))
                }
                // 1 表示导航栏打开
                1 -> {
                    navBarStatus = 1
                    TipsToast.showTips(getString(R.string.navigation_open))
                }
            }
        }
        // 设置画质监听
        vePhoneEngine.clarityService?.run {
            this.setStreamProfileChangeListener(PhoneStreamProfileCallback())
        }

        // 首次剪切板同步
        syncClipboardData()
        // 接收云端传入的数据
        vePhoneEngine.clipBoardServiceManager?.setBoardSyncClipListener {
            // 如果剪贴板开启了同步功能，就推送云端的剪贴板内容过来
            if (isClipboardSync) {
                // Writing the cloud clip locally only happens while sync is on.
                clipboardManager.setPrimaryClip(it)
            }
        }
        // 添加剪贴板监听 (once: service init runs again on each reconnect)
        clipboardManager.removePrimaryClipChangedListener(clipListener)
        // Removes the listener before adding it, so repeated service inits leave exactly one
        // registration.
        clipboardManager.addPrimaryClipChangedListener(clipListener)
        // Runs after the profile listener is set, so PhoneStreamProfileCallback can receive this
        // profile switch.
        vePhoneEngine.clarityService?.switchVideoStreamProfileId(15303)
    }

    /**
     * 推流开始
     */
    override fun onStreamStarted() {
        Log.d("云机退出测试", "推流开始")
    }

    /**
     * 推流暂停
     */
    override fun onStreamPaused() {
        Log.d("云机退出测试", "推流停止")
    }

    /**
     * 推流继续
     */
    override fun onStreamResumed() {

    }

    /**
     * 推流统计信息回调
     */
    override fun onStreamStats(streamStats: StreamStats?) {
        // A null stats object counts as 0 ms; the label is refreshed only while the sheet is open.
        curDelay = streamStats?.rtt ?: 0
        if (isSliding) {
            updateDelay(streamStats?.rtt ?: 0)
        }
    }

    private fun updateDelay(delay: Int) {
        mBinding.rttValueTv.text = delay.toString() + "ms"
        // Later checks override earlier ones: 80 gives yellow; 150 sets yellow, then red; 40 gives
        // green.
        if (delay > 60) {
            mBinding.rttValueTv.setTextColor(Color.parseColor("#FFD811"))
        }
        if (delay > 100) {
            mBinding.rttValueTv.setTextColor(Color.parseColor("#FF1010"))
        }
        if (delay <= 60) {
            mBinding.rttValueTv.setTextColor(Color.parseColor("#45C12D"))
        }
    }

    override fun onLocalStreamStats(localStreamStats: LocalStreamStats?) {

    }

    override fun onNetworkChanged(type: Int) {
    }

    /**
     * 推流连接状态及原因回调
     */
    override fun onStreamConnectionStateChanged(reason: Int) {
        Log.d("云机退出测试", "推流断开$reason")
        // Disconnect reasons are ignored while the idle-disconnect dialog is showing.
        if (!messageDialog.isShowing) {
            when (reason) {
                //已经断开连接
                1 -> {
                    //恢复竖屏
                    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    // For reason 1, without direct connection the activity finishes; with it, the
                    // main screen opens unless vePhoneListenerLock is set.
                    if (!MMKV.defaultMMKV().decodeBool("direct_connection", false)) {
                        finish()
                    } else {
                        if (!vePhoneListenerLock) {
                            MainServiceProvider.toMain(this, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * 首帧音频解码出来的回调。
     */
    override fun onFirstAudioFrame(userId: String?) {

    }

    override fun onDetectDelay(p0: Long) {
    }


    /**
     * 首帧视频解码出来的回调。
     */
    override fun onFirstRemoteVideoFrame(userId: String?) {

    }

    /**
     * Activity切换屏幕旋转
     * @param newConfig
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Tells the engine the new orientation and re-lays out the float for the new size.
        super.onConfigurationChanged(newConfig)
        //切换屏幕旋转
        VePhoneEngine.getInstance().rotate(newConfig.orientation)
        //支持悬浮窗自适应界面变化
        EasyFloat.updateFloat("sideMenu")
    }

    /**
     * The cloud's rotation is applied by forcing the activity's orientation.
     */
    override fun onRotation(rotation: Int) {
        setRotation(rotation)
    }

    private fun setRotation(rotation: Int) {
        // 0 and 180 force portrait, 90 and 270 force landscape, and any other value leaves the
        // orientation unchanged.
        when (rotation) {
            0, 180 ->
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

            90, 270 ->
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    /**
     * 实例退出回调
     */
    override fun onPodExit(errCode: Int, errMsg: String?) {
        Log.d("云机退出测试，PodExit", "${errMsg},${errCode}")
        // Only codes 40000 and 40004 are handled; others are just logged.
        when (errCode) {
            //停止操作实例的状态
            40000 -> {
                // A stop that follows a factory reset is consumed once here; any other stop goes
                // to the main screen.
                if (isReStarting) {
                    isReStarting = false
                    return
                } else {
                    MainServiceProvider.toMain(this, true)
                    finish()
                }
            }
            //错误退出实例状态
            40004 -> {
                //禁用重新进入
                isRecovery = true
                //恢复竖屏
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                //退出当前页面
                if (MMKV.defaultMMKV().decodeBool("direct_connection", false)) {
                    // Both branches finish; isRecovery, set above, has already stopped further
                    // polling.
                    finish()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * 网络状态
     */
    override fun onNetworkQuality(level: Int) {
        when (level) {
            // Levels 3 and 4 never set the latch; levels 5 and 6 show a tip once and latch until
            // another level clears it.
            3 -> {
                if (!isNetTipToast) {
                    if (curDelay > 100) {
                        TipsToast.showTips("")
                    }
                }
            }

            4 -> {
                if (!isNetTipToast) {
                    if (curDelay > 100) {
                        TipsToast.showTips("")
                    }
                }
            }

            //弱网
            5 -> {
                if (!isNetTipToast) {
                    isNetTipToast = true
                    TipsToast.showTips("当前网络质量较差,请更换网络")
                }
            }

            //断开链接
            6 -> {
                if (!isNetTipToast) {
                    isNetTipToast = true
                    TipsToast.showTips("您已断开网络连接")
                }
            }

            else -> {
                // Any level outside 3 to 6 clears the latch, so the next weak or lost network
                // state can show a tip again.
                isNetTipToast = false
            }
        }
    }

    override fun onBackPressed() {
        // Delegates back handling to AppExit, passing a lambda that shows the press-again hint.
        AppExit.onBackPressed(this, {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
        })
    }

    private fun refreshState() {
        // Cancels any pending poll so only one is scheduled at a time. The interval equals the
        // duration, so onTick has nothing to do and onFinish fires once after 10 s.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(10000, 10000) {
            override fun onTick(l: Long) {
            }

            override fun onFinish() {
                if (!isRecovery) {
                    mViewModel.refreshState(podId)
                }
            }
        }
        countDownTimer?.start()
    }

    // 判断触摸点是否在View内部
    private fun isTouchInsideView(view: View, ev: MotionEvent): Boolean {
        // Compares raw screen coordinates with the view's on-screen visible rectangle.
        val viewRect = Rect()
        view.getGlobalVisibleRect(viewRect)
        return viewRect.contains(ev.rawX.toInt(), ev.rawY.toInt())
    }

    // 点击提示图标外收起提示，点击底部菜单与悬浮按钮之外收起底部菜单
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        when (ev.action) {
            // Reacts only to ACTION_DOWN: it shows the tip only for a touch on its icon, and
            // closes the open sheet only when the touch is outside both the sheet and the float.
            MotionEvent.ACTION_DOWN -> {
                if (isTouchInsideView(mBinding.bottomTipIm, ev)) {
                    mBinding.tipContainer.isVisible = true
                } else {
                    mBinding.tipContainer.isVisible = false
                }
                if (!isTouchInsideView(mBinding.phoneBottomSheet, ev)) {
                    val floatView = EasyFloat.getFloatView("sideMenu")
                    if (floatView != null && !isTouchInsideView(floatView, ev) && isSliding == true) {
                        hideMyBottomSheet()
                        isSliding = false
                    }
                }
            }
        }
        // Always passes the event on, so child views still receive the touch that closed the sheet
        // or tip.
        return super.dispatchTouchEvent(ev)
    }
}
