/*
 * Shows a screen where three switches reflect the runtime grant state of camera, fine location and
 * microphone, and a fourth holds a vibration flag stored in MMKV under "phoneVibrate". onResume
 * re-reads the grants and the stored flag each time the screen returns to the foreground, so
 * changes made in system settings appear here. Tapping a permission switch requests that
 * permission through PermissionUtils and sets the switch from the outcome; on failure a dialog
 * offers to open the system permission page. Tapping a row view instead goes through
 * checkOrRequestPermission, which asks XXPermissions directly and shows no dialog. The vibration
 * switch has no click handler, and its checked-change listener writes the value to MMKV.
 */
package com.gallafen.wuhenmao.main.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import com.base.common.dialog.MessageDialog
import com.base.framework.base.BaseDataBindActivity
import com.base.framework.utils.PermissionUtils
import com.base.framework.utils.StatusBarSettingHelper
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.gallafen.wuhenmao.main.databinding.ActivityPermissionBinding
import com.tencent.mmkv.MMKV

class PermissionActivity : BaseDataBindActivity<ActivityPermissionBinding>() {
    /**
     * The default MMKV instance is read in onResume and written in initCheckedChanged under the
     * same key, so both key strings must match for the flag to persist.
     */
    private val mmkv = MMKV.defaultMMKV()

    override fun initView(savedInstanceState: Bundle?) {
        initTouchListener()
        initOnClick()
        initListener()
        initCheckedChanged()

        StatusBarSettingHelper.setStatusBarTranslucent(this)
        StatusBarSettingHelper.statusBarLightMode(this, false)
    }

    override fun onResume() {
        super.onResume()
        // Grant states are queried anew on every resume rather than cached, so a permission
        // revoked in system settings unchecks its switch when the user comes back.
        val permissionUtils = PermissionUtils(this)
        mBinding.cameraPermissionSwitch.isChecked =
            permissionUtils.permissionIsGranted(Permission.CAMERA)
        mBinding.locationPermissionSwitch.isChecked =
            permissionUtils.permissionIsGranted(Permission.ACCESS_FINE_LOCATION)
        mBinding.microPermissionSwitch.isChecked =
            permissionUtils.permissionIsGranted(Permission.RECORD_AUDIO)
        // Setting isChecked here fires the vibration switch's checked-change listener when the
        // value differs, which writes back the value just read.
        mBinding.vibratePermissionSwitch.isChecked = mmkv.decodeBool("phoneVibrate")
    }

    /** Swallows drag gestures so the switches only toggle via click handling. */
    fun initTouchListener() {
        // A null event compares unequal to ACTION_MOVE and returns false, like DOWN and UP, so the
        // switch's normal handling still turns a tap into a click.
        val onTouchListener = View.OnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_MOVE) {
                return@OnTouchListener true
            }
            return@OnTouchListener false
        }
        mBinding.cameraPermissionSwitch.setOnTouchListener(onTouchListener)
        mBinding.locationPermissionSwitch.setOnTouchListener(onTouchListener)
        mBinding.microPermissionSwitch.setOnTouchListener(onTouchListener)
        mBinding.vibratePermissionSwitch.setOnTouchListener(onTouchListener)
    }

    private fun initListener() {
        // A single listener serves the three permission switches and picks the branch by view
        // identity. CompoundButton toggles itself before this listener runs, so a tap on an
        // unchecked switch shows it on, and a denial then sets it back off.
        val onClickListener = View.OnClickListener {
            when (it) {
                mBinding.cameraPermissionSwitch -> {
                    // The first lambda runs on grant; the second runs on failure and receives the
                    // permission list that the dialog's confirm button passes to
                    // XXPermissions.startPermissionActivity.
                    PermissionUtils(this).requestCameraPermission({
                        mBinding.cameraPermissionSwitch.isChecked = true
                    }, { _, permissions ->
                        mBinding.cameraPermissionSwitch.isChecked = false
                        val messageDialog = MessageDialog.Builder(this).apply {
                            setTitle("温馨提示")
                            setMessage("当前未开启摄像头权限，请前往【设置】-【应用管理】-【权限管理】开启相应权限")
                            setTextGravity(0)
                            setMessageTxtColor(Color.parseColor("#FFFFFF"))
                            setonCancelListener {
                                it?.dismiss()
                            }
                            setConfirm("前往设置")
                            setCancel("暂不开启")
                            setonConfirmListener {
                                // Inside apply, this is the dialog builder, so the activity must
                                // be named explicitly here.
                                XXPermissions.startPermissionActivity(
                                    this@PermissionActivity,
                                    permissions
                                )
                                it?.dismiss()
                            }
                        }
                        messageDialog.create().show()
                    })
                }

                // The location and microphone branches repeat the camera branch, with only the
                // request call and message text differing, so a change to the dialog has to be
                // made in all three.
                mBinding.locationPermissionSwitch -> {
                    PermissionUtils(this).requestLocationPermission({
                        mBinding.locationPermissionSwitch.isChecked = true
                    }, { _, permissions ->
                        mBinding.locationPermissionSwitch.isChecked = false
                        val messageDialog = MessageDialog.Builder(this).apply {
                            setTitle("温馨提示")
                            setMessage("当前未开启位置权限，请前往【设置】-【应用管理】-【权限管理】开启相应权限")
                            setTextGravity(0)
                            setMessageTxtColor(Color.parseColor("#FFFFFF"))
                            setonCancelListener {
                                it?.dismiss()
                            }
                            setConfirm("前往设置")
                            setCancel("暂不开启")
                            setonConfirmListener {
                                XXPermissions.startPermissionActivity(
                                    this@PermissionActivity,
                                    permissions
                                )
                                it?.dismiss()
                            }
                        }
                        messageDialog.create().show()
                    })
                }

                mBinding.microPermissionSwitch -> {
                    PermissionUtils(this).requestMicroPermission({
                        mBinding.microPermissionSwitch.isChecked = true
                    }, { _, permissions ->
                        mBinding.microPermissionSwitch.isChecked = false
                        val messageDialog = MessageDialog.Builder(this).apply {
                            setTitle("温馨提示")
                            setMessage("当前未开启麦克风权限，请前往【设置】-【应用管理】-【权限管理】开启相应权限")
                            setTextGravity(0)
                            setMessageTxtColor(Color.parseColor("#FFFFFF"))
                            setonCancelListener {
                                it?.dismiss()
                            }
                            setConfirm("前往设置")
                            setCancel("暂不开启")
                            setonConfirmListener {
                                XXPermissions.startPermissionActivity(
                                    this@PermissionActivity,
                                    permissions
                                )
                                it?.dismiss()
                            }
                        }
                        messageDialog.create().show()
                    })
                }
            }
        }
        // The vibration switch is left out here, so a tap on it only toggles it and
        // initCheckedChanged persists the result.
        mBinding.cameraPermissionSwitch.setOnClickListener(onClickListener)
        mBinding.locationPermissionSwitch.setOnClickListener(onClickListener)
        mBinding.microPermissionSwitch.setOnClickListener(onClickListener)
    }

    private fun initCheckedChanged() {
        mBinding.vibratePermissionSwitch.setOnCheckedChangeListener { _, isChecked ->
            mmkv.encode("phoneVibrate", isChecked)
        }
    }

    private fun initOnClick() {
        // These row views route through checkOrRequestPermission rather than PermissionUtils, so a
        // denial from a row tap unchecks the switch without showing the settings dialog.
        mBinding.locationPermission.setOnClickListener {
            checkOrRequestPermission(
                mBinding.locationPermissionSwitch, Permission.ACCESS_FINE_LOCATION
            )
        }
        mBinding.microPermission.setOnClickListener {
            checkOrRequestPermission(
                mBinding.microPermissionSwitch, Permission.RECORD_AUDIO
            )
        }
        mBinding.cameraPermission.setOnClickListener {
            checkOrRequestPermission(
                mBinding.cameraPermissionSwitch, Permission.CAMERA
            )
        }
    }

    private fun checkOrRequestPermission(compoundButton: CompoundButton, permission: String) {
        XXPermissions.with(this).permission(permission)
            .request(object : OnPermissionCallback {
                // A partial grant returns early and leaves the switch as it was. Only a full grant
                // checks it.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    compoundButton.isChecked = true
                }

                // Every denial unchecks the switch, whether or not doNotAskAgain is set, and
                // nothing sends the user to system settings from here.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    compoundButton.isChecked = false
                }
            })
    }


    companion object {
        /**
         * Launches the screen from any Context with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PermissionActivity::class.java))
        }
    }
}
